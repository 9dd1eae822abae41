/*
 * Turns a confirmed prompt into a running file task, using values fixed at construction that never
 * change afterwards. The order is: dismiss the clicked prompt, show the second dialog, attach the
 * file-name and progress observers to the fragment's view model, then launch the task. The task
 * receives the file, the folder, the fragment and the dialog. If `branch` is 0 it runs
 * CategorizedMoveTask, and any other value runs CategorizedMoveFile. A null view model ends the
 * click with an exception before any observer is attached or any task starts.
 */
package app.fileops;

import android.content.DialogInterface;

import com.velvatra.fileexplorer.filebrowser.fragment.CategorizedFragment;
import com.google.android.gms.internal.ads.Cl;

import java.io.File;

import androidx.lifecycle.LifecycleOwner;

import app.deletion.ProgressTextUpdater;
import kotlin.coroutines.Continuation;
import observers.ObserverWrapper;
import viewmodel.FileViewModel;

// Closes the prompt, shows the progress dialog, binds the file name and progress to the view model
// and launches the file task; the branch picks which task runs.
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    /**
     * Set once by the creator. 0 selects the CategorizedMoveTask path, and every other int,
     * including negative values, selects the CategorizedMoveFile path.
     */
    public final int branch;
    /**
     * Shown after the prompt closes and passed on to the launched task. This class never dismisses
     * it.
     */
    public final j.f_2 dialog;
    public final CategorizedFragment fragment;
    /**
     * Combined with J7.G_2.a through Cl.p when the task is launched. It is never read anywhere
     * else.
     */
    public final J7.n_2 job;
    public final A7.p_2 tvFileName;
    public final A7.p_2 pbProgress;
    public final A7.p_2 tvProgress;
    /**
     * The two File values handed to the task in this order: `file` first, then `safeFilesDir`.
     */
    public final File file;
    public final File safeFilesDir;

    public DeleteConfirmListener(
        j.f_2 dialog,
        CategorizedFragment fragment,
        J7.Y_2 job,
        A7.p_2 tvFileName,
        A7.p_2 pbProgress,
        A7.p_2 tvProgress,
        File file,
        File safeFilesDir,
        int branch) {
        this.branch = branch;
        this.dialog = dialog;
        this.fragment = fragment;
        this.job = job;
        this.tvFileName = tvFileName;
        this.pbProgress = pbProgress;
        this.tvProgress = tvProgress;
        this.file = file;
        this.safeFilesDir = safeFilesDir;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Copies the fields into locals so the lambdas below capture these values. Both branches
        // use the same set.
        j.f_2 dialog = this.dialog;
        File safeFilesDir = this.safeFilesDir;
        File file = this.file;
        A7.p_2 tvProgress = this.tvProgress;
        A7.p_2 pbProgress = this.pbProgress;
        A7.p_2 tvFileName = this.tvFileName;
        J7.n_2 job = this.job;
        CategorizedFragment fragment = this.fragment;
        switch (this.branch) {
            case 0:
                A7.i_2.f("$dialog", dialog);
                A7.i_2.f("this$0", fragment);
                A7.i_2.f("$job", job);
                A7.i_2.f("$tvFileName", tvFileName);
                A7.i_2.f("$pbProgress", pbProgress);
                A7.i_2.f("$tvProgress", tvProgress);
                A7.i_2.f("$file", file);
                A7.i_2.f("$safeFilesDir", safeFilesDir);
                // The clicked prompt is dismissed before the second dialog is shown, so the second
                // dialog appears in its place.
                dialogInterface.dismiss();
                dialog.show();
                // A null view model goes to A7.i_2.j with the field name. If that call returns,
                // `throw null` raises NullPointerException, so no observer or task is set up.
                FileViewModel fileViewModel = fragment.viewModel;
                if (fileViewModel != null) {
                    LifecycleOwner fragmentViewLifecycleOwner = fragment.getViewLifecycleOwner();
                    // The observers are bound to the fragment's view lifecycle owner, not to the
                    // fragment. Each click registers a new pair. Case 0 passes 11 to both callback
                    // objects.
                    ObserverWrapper observerWrapper = new ObserverWrapper(5, new FileNameSetter2(tvFileName, 11));
                    fileViewModel.currentFileName.observe(fragmentViewLifecycleOwner, observerWrapper);
                    // `viewModel` is read from the fragment and null-checked a second time instead
                    // of reusing the first read.
                    FileViewModel fileViewModel2 = fragment.viewModel;
                    if (fileViewModel2 != null) {
                        LifecycleOwner fragmentViewLifecycleOwner2 = fragment.getViewLifecycleOwner();
                        ObserverWrapper observerWrapper2 = new ObserverWrapper(5, new ProgressTextUpdater(pbProgress, tvProgress, 11));
                        fileViewModel2.progress.observe(fragmentViewLifecycleOwner2, observerWrapper2);
                        Q7.d_2 context = J7.G_2.a;
                        // The lambda ignores its scope argument and forwards the continuation,
                        // cast to Continuation, as the task's last argument. The task starts only
                        // after both observers are attached.
                        J7.y_2.l(Cl.p(context, context, job), null, (scope, continuation) -> CategorizedMoveTaskKt.CategorizedMoveTask(file, safeFilesDir, fragment, dialog, (Continuation) continuation), 3);
                        return;
                    }
                    A7.i_2.j("viewModel");
                    throw null;
                }
                A7.i_2.j("viewModel");
                throw null;
            // Every branch value except 0 ends up here. The steps match case 0, except that 9 is
            // passed to the callbacks and a different task is launched.
            default:
                A7.i_2.f("$dialog", dialog);
                A7.i_2.f("this$0", fragment);
                A7.i_2.f("$job", job);
                A7.i_2.f("$tvFileName", tvFileName);
                A7.i_2.f("$pbProgress", pbProgress);
                A7.i_2.f("$tvProgress", tvProgress);
                A7.i_2.f("$file", file);
                A7.i_2.f("$safeFilesDir", safeFilesDir);
                dialogInterface.dismiss();
                dialog.show();
                FileViewModel fileViewModel3 = fragment.viewModel;
                if (fileViewModel3 != null) {
                    LifecycleOwner fragmentViewLifecycleOwner3 = fragment.getViewLifecycleOwner();
                    ObserverWrapper observerWrapper3 = new ObserverWrapper(5, new FileNameSetter2(tvFileName, 9));
                    fileViewModel3.currentFileName.observe(fragmentViewLifecycleOwner3, observerWrapper3);
                    FileViewModel fileViewModel4 = fragment.viewModel;
                    if (fileViewModel4 != null) {
                        LifecycleOwner fragmentViewLifecycleOwner4 = fragment.getViewLifecycleOwner();
                        ObserverWrapper observerWrapper4 = new ObserverWrapper(5, new ProgressTextUpdater(pbProgress, tvProgress, 9));
                        fileViewModel4.progress.observe(fragmentViewLifecycleOwner4, observerWrapper4);
                        Q7.d_2 context2 = J7.G_2.a;
                        // The same four values as in case 0 go to CategorizedMoveFile instead of
                        // CategorizedMoveTask.
                        J7.y_2.l(Cl.p(context2, context2, job), null, (scope, continuation) -> CategorizedMoveFileKt.CategorizedMoveFile(file, safeFilesDir, fragment, dialog, (Continuation) continuation), 3);
                        return;
                    }
                    A7.i_2.j("viewModel");
                    throw null;
                }
                A7.i_2.j("viewModel");
                throw null;
        }
    }
}
