/*
 * Function object wrapping File.length. invoke casts its argument to File, throws on null and
 * returns the size in bytes as a boxed Long, or 0 for a missing file. LENGTH is the shared
 * instance that FileMetricFunction uses for kind 2.
 */
package app.store;

import java.io.File;

import functions.ContinuationCallback;
import runtime.FunctionReference;
import A7.Intrinsics;

public final class FileLengthFunction extends FunctionReference implements ContinuationCallback {
   public static final FileLengthFunction LENGTH = new FileLengthFunction(1, File.class, "length", "length()J", 0);

   public FileLengthFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object value) {
      File file = (File)value;
      Intrinsics.checkNotNullParameter("p0", file);
      return file.length();
   }
}
