/*
 * Runs a file deletion as a Kotlin suspend lambda. invoke builds a fresh copy through create and
 * runs invokeSuspend on it. invokeSuspend deletes every file in the list in order, then queues
 * ShowKeyboardTask on the main looper. The list that was deleted from is the same list object
 * later passed to that task.
 */
package app.fileops;

import android.os.Handler;
import android.os.Looper;

import app.files2.FileOperations;
import app.tasks3.ShowKeyboardTask;
import com.velvatra.fileexplorer.filebrowser.fragment.CategorizedFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.ArrayList;

// Deletes the given files in the background, then hands the list back to the fragment on the main thread after a short delay.
public final class DeleteFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CategorizedFragment fragment;
    public final ArrayList files ;
    public DeleteFilesCoroutine(ArrayList arrayList, CategorizedFragment categorizedFragment,
                                Continuation continuation) {
        super(2, continuation);
        this.files = arrayList;
        this.fragment = categorizedFragment ;

    }



    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteFilesCoroutine(this.files, this.fragment, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteFilesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE );
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        C5.b_2.H(obj);

        // Elements must be File objects; any other element stops the loop with a
        // ClassCastException, and the files after it are not deleted.
        java.util.Iterator it = this.files.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            FileOperations.deleteFile((File) next);
        }
        // Because this Handler is bound to the main looper, the task runs on the main thread 2200
        // ms later, whichever thread did the deletions.
        new Handler(Looper.getMainLooper()).postDelayed(new ShowKeyboardTask
            (this.fragment, 20, this.files), 2200L);
        return Unit.INSTANCE;
    }
}
