/*
 * Coroutine body that resolves the public Downloads directory, stores it in the shared ObjectRef
 * holder and returns what FileListLoader.listDownloads gives for it. create copies the holder
 * reference, so the caller that passed the holder sees the directory too.
 */
package app.store;

import android.os.Environment;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.loader.FileListLoader;
import functions.SuspendFunction2;
import results.CoroutineContexts;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ListScanJob extends SuspendLambda implements SuspendFunction2 {
   public final ObjectRef holder;

   public ListScanJob(ObjectRef holder, Continuation continuation) {
      super(2, continuation);
      this.holder = holder;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ListScanJob(this.holder, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ListScanJob)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineContexts.throwOnFailure(result);
      File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
      // The holder is written before listing, so it is set even if listDownloads throws.
      this.holder.element = downloads;
      return FileListLoader.listDownloads(downloads);
   }
}
