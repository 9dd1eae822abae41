/*
 * Function object wrapping File.lastModified. invoke casts its argument to File, throws on null
 * and returns the time in milliseconds as a boxed Long. LAST_MODIFIED serves FileMetricFunction
 * for every kind other than 0, 1 and 2.
 */
package app.store;

import java.io.File;

import functions.ContinuationCallback;
import runtime.FunctionReference;
import A7.Intrinsics;

public final class FileTimeMapper extends FunctionReference implements ContinuationCallback {
   public static final FileTimeMapper LAST_MODIFIED = new FileTimeMapper(1, File.class, "lastModified", "lastModified()J", 0);

   public FileTimeMapper(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object value) {
      File file = (File)value;
      Intrinsics.checkNotNullParameter("p0", file);
      return file.lastModified();
   }
}
