/*
 * Coroutine body that lists the files in directory and then, when both shared refs hold values,
 * those in secondary's directory. It sorts the combined list by name ascending and returns it. The
 * refs are read when the job runs, so their values at that moment decide whether the second folder
 * is included.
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
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ListSourceJob extends SuspendLambda implements SuspendFunction2 {
   public final File directory;
   public final ObjectRef primary;
   public final ObjectRef secondary;

   public ListSourceJob(File directory, ObjectRef primary, ObjectRef secondary, Continuation continuation) {
      super(2, continuation);
      this.directory = directory;
      this.primary = primary;
      this.secondary = secondary;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      ObjectRef primary = this.primary;
      ObjectRef secondary = this.secondary;
      return new ListSourceJob(this.directory, primary, secondary, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ListSourceJob)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineContexts.throwOnFailure(result);
      ArrayList list = new ArrayList();
      list.addAll(FileListLoader.listFilesInFolder(this.directory));
      // primary only gates the second listing and is never listed itself; with primary set and
      // secondary null, only directory is listed.
      if (this.primary.element != null) {
         Object secondaryDir = this.secondary.element;
         if (secondaryDir != null) {
            list.addAll(FileListLoader.listFilesInFolder((File)secondaryDir));
         }
      }

      // Returns the same list object that was passed to sortFiles with the key
      // "sortByNameAscending".
      FileListLoader.sortFiles("sortByNameAscending", list);
      return list;
   }
}
