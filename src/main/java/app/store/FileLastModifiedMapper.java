/*
 * Function object wrapping File.lastModified. invoke casts its argument to File, throws on null
 * and returns the modification time in milliseconds as a boxed Long, or 0 for a missing file.
 * LAST_MODIFIED_STATIC is the shared instance that FileMetricFunction uses for kind 1.
 */
package app.store;

import java.io.File;

import functions.ContinuationCallback;
import runtime.FunctionReference;
import A7.Intrinsics;

public final class FileLastModifiedMapper extends FunctionReference implements ContinuationCallback {
   public static final FileLastModifiedMapper LAST_MODIFIED_STATIC = new FileLastModifiedMapper(1, File.class, "lastModified", "lastModified()J", 0);

   public FileLastModifiedMapper(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object value) {
      File file = (File)value;
      Intrinsics.checkNotNullParameter("p0", file);
      return file.lastModified();
   }
}
