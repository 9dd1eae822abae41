/*
 * Coroutine body that returns what FileListLoader.listFiles gives for the file given at
 * construction. create copies it into a fresh instance, and invoke runs that instance at once with
 * Unit.
 */
package app.store;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.loader.FileListLoader;
import functions.SuspendFunction2;
import results.CoroutineContexts;
import A7.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ScanFilesJob extends SuspendLambda implements SuspendFunction2 {
   public final File file;

   public ScanFilesJob(File file, Continuation continuation) {
      super(2, continuation);
      this.file = file;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ScanFilesJob(this.file, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ScanFilesJob)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineContexts.throwOnFailure(result);
      File file = this.file;
      // A null file throws here, before any listing.
      Intrinsics.checkNotNull(file);
      return FileListLoader.listFiles(file);
   }
}
