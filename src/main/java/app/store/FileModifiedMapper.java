/*
 * Function object wrapping File.lastModified. invoke casts its argument to File, throws on null
 * and returns the modification time in milliseconds as a boxed Long, or 0 for a missing file.
 * LAST_MODIFIED_INSTANCE serves FileMetricFunction's kind 0.
 */
package app.store;

import java.io.File;

import functions.ContinuationCallback;
import runtime.FunctionReference;
import A7.Intrinsics;

public final class FileModifiedMapper extends FunctionReference implements ContinuationCallback {
   public static final FileModifiedMapper LAST_MODIFIED_INSTANCE = new FileModifiedMapper(1, File.class, "lastModified", "lastModified()J", 0);

   public FileModifiedMapper(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object value) {
      File file = (File)value;
      Intrinsics.checkNotNullParameter("p0", file);
      return file.lastModified();
   }
}
