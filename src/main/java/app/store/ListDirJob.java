/*
 * Coroutine body that lists two directories and returns one new ArrayList holding the entries of
 * first and then those of second, in the order FileListLoader.listFiles gives them. create copies
 * both directories into a fresh instance, and invoke runs it at once with Unit and returns the
 * list.
 */
package app.store;

import java.io.File;
import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.loader.FileListLoader;
import functions.SuspendFunction2;
import results.CoroutineContexts;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ListDirJob extends SuspendLambda implements SuspendFunction2 {
   public final File first;
   public final File second;

   public ListDirJob(File first, File second, Continuation continuation) {
      super(2, continuation);
      this.first = first;
      this.second = second;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      File first = this.first;
      File second = this.second;
      return new ListDirJob(first, second, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ListDirJob)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineContexts.throwOnFailure(result);
      ArrayList list = new ArrayList();
      // addAll keeps duplicates, so a file listed for both directories appears twice.
      list.addAll(FileListLoader.listFiles(this.first));
      list.addAll(FileListLoader.listFiles(this.second));
      return list;
   }
}
