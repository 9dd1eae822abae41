/*
 * java.util.function.Function that maps a File to a Long chosen by kind. Kind 2 gives the length,
 * so a 4096-byte file yields 4096L. Kind 0, kind 1 and any other value give the last-modified
 * time, each through its own wrapper.
 */
package app.store;

import java.util.function.Function;

public final class FileMetricFunction implements Function {
   public final int kind;

   public FileMetricFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object apply(Object file) {
      Long value;
      switch(this.kind) {
      case 0:
         value = (Long)FileModifiedMapper.LAST_MODIFIED_INSTANCE.invoke(file);
         break;
      case 1:
         value = (Long)FileLastModifiedMapper.LAST_MODIFIED_STATIC.invoke(file);
         break;
      case 2:
         value = (Long)FileLengthFunction.LENGTH.invoke(file);
         break;
      default:
         value = (Long)FileTimeMapper.LAST_MODIFIED.invoke(file);
      }

      return value;
   }
}
