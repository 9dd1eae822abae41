/*
 * Handles the confirm button of a dialog on the internal storage screen by starting a background
 * operation over a list of files: mode 0 runs the batch delete job, and any other mode runs the
 * move job. Both branches follow the same order. They dismiss the confirming dialog, show the
 * progress dialog, and attach observers on the view model's current file name and progress so the
 * progress views follow the job. Then they launch the coroutine with the background dispatcher and
 * the given copy job. The observers are registered against the fragment's view lifecycle owner.
 */
package app.fileops;

import android.content.DialogInterface;

import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment;
import com.google.android.gms.internal.ads.Cl;

import java.io.File;
import java.util.ArrayList;

import app.deletion.ProgressTextUpdater;
import dialogs.AlertDialog2;
import jobs.CopyJob;
import jobs.CopyJobImpl;
import coroutines.CoroutineDispatchers;
import coroutines.Coroutines;
import observers.ObserverWrapper;
import runtime.NullChecks;
import A7.p_2;
import kotlin.coroutines.Continuation;
import scheduling.CoroutineContextHolder;
import viewmodel.FileViewModel;

public final class ProgressDialogClickListener3 implements DialogInterface.OnClickListener {

    /**
     * 0 chooses the delete branch; every other value chooses the move branch.
     */
    public final int mode;
    public final AlertDialog2 dialog;
    public final InternalStorageFragment fragment;
    /**
     * Handed, together with the background dispatcher holder, to the call that builds the context
     * the coroutine is launched in.
     */
    public final CopyJob job;
    public final p_2 tvFileName;
    public final p_2 pbProgress;
    public final p_2 tvProgress;
    public final ArrayList files;
    /**
     * Directory passed through to the delete or move job along with the file list.
     */
    public final File safeFilesDir;

    /**
     * The copy job is stored under its CopyJob type, and the final int becomes the mode.
     */
    public ProgressDialogClickListener3(AlertDialog2 alertDialog2, InternalStorageFragment internalStorageFragment, CopyJobImpl copyJob, p_2 tvFileName, p_2 pbProgress, p_2 tvProgress, ArrayList arrayList, File file, int i) {
        this.mode = i;
        this.dialog = alertDialog2;
        this.fragment = internalStorageFragment;
        this.job = copyJob;
        this.tvFileName = tvFileName;
        this.pbProgress = pbProgress;
        this.tvProgress = tvProgress;
        this.files = arrayList;
        this.safeFilesDir = file;
    }

    @Override  
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0 -> {
                AlertDialog2 alertDialog2 = this.dialog;
                // Each captured value is checked for null before use, so a listener built with a
                // null argument fails at click time rather than inside the background job.
                NullChecks.checkParameter("$dialog", alertDialog2);
                InternalStorageFragment internalStorageFragment = this.fragment;
                NullChecks.checkParameter("this$0", internalStorageFragment);
                CopyJob copyJob = this.job;
                NullChecks.checkParameter("$job", copyJob);
                p_2 tvFileName = this.tvFileName;
                NullChecks.checkParameter("$tvFileName", tvFileName);
                p_2 pbProgress = this.pbProgress;
                NullChecks.checkParameter("$pbProgress", pbProgress);
                p_2 tvProgress = this.tvProgress;
                NullChecks.checkParameter("$tvProgress", tvProgress);
                ArrayList arrayList = this.files;
                NullChecks.checkParameter("$files", arrayList);
                File file = this.safeFilesDir;
                NullChecks.checkParameter("$safeFilesDir", file);
                // The confirming dialog is dismissed before the progress dialog is shown, so only
                // one dialog is on screen while the job runs.
                dialogInterface.dismiss();
                alertDialog2.show();
                FileViewModel fileViewModel = internalStorageFragment.viewModel;
                if (fileViewModel == null) {
                    NullChecks.throwUninitialized("viewModel");
                    throw null;
                }
                // Observers are attached before the job is launched, so the file name and progress
                // views follow the job from its start.
                fileViewModel.currentFileName.observe(internalStorageFragment.getViewLifecycleOwner(), new ObserverWrapper(8, new FileNameSetter2(tvFileName, 19)));
                FileViewModel fileViewModel2 = internalStorageFragment.viewModel;
                if (fileViewModel2 == null) {
                    NullChecks.throwUninitialized("viewModel");
                    throw null;
                }
                fileViewModel2.progress.observe(internalStorageFragment.getViewLifecycleOwner(), new ObserverWrapper(8, new ProgressTextUpdater(pbProgress, tvProgress, 20)));
                CoroutineContextHolder coroutineContextHolder = CoroutineDispatchers.background;
                // The lambda ignores the scope it is given and forwards only the continuation, so
                // the delete job runs as this coroutine's body with the file list, target
                // directory, fragment and progress dialog.
                Coroutines.launch(Cl.p(coroutineContextHolder, coroutineContextHolder, copyJob), null, (scope, continuation) -> InternalStorageBatchDeleteJobKt.internalStorageBatchDeleteJob(arrayList, file, internalStorageFragment, (j.f_2) alertDialog2, (Continuation) continuation), 3);
            }
            default -> {
                AlertDialog2 alertDialog2 = this.dialog;
                NullChecks.checkParameter("$dialog", alertDialog2);
                InternalStorageFragment internalStorageFragment = this.fragment;
                NullChecks.checkParameter("this$0", internalStorageFragment);
                CopyJob copyJob = this.job;
                NullChecks.checkParameter("$job", copyJob);
                p_2 tvFileName = this.tvFileName;
                NullChecks.checkParameter("$tvFileName", tvFileName);
                p_2 pbProgress = this.pbProgress;
                NullChecks.checkParameter("$pbProgress", pbProgress);
                p_2 tvProgress = this.tvProgress;
                NullChecks.checkParameter("$tvProgress", tvProgress);
                ArrayList arrayList = this.files;
                NullChecks.checkParameter("$files", arrayList);
                File file = this.safeFilesDir;
                NullChecks.checkParameter("$safeFilesDir", file);
                dialogInterface.dismiss();
                alertDialog2.show();
                FileViewModel fileViewModel = internalStorageFragment.viewModel;
                if (fileViewModel == null) {
                    NullChecks.throwUninitialized("viewModel");
                    throw null;
                }
                // Same sequence as the delete branch; it differs only in the mode values given to
                // the observer helpers and in the job launched.
                fileViewModel.currentFileName.observe(internalStorageFragment.getViewLifecycleOwner(), new ObserverWrapper(8, new FileNameSetter2(tvFileName, 17)));
                FileViewModel fileViewModel2 = internalStorageFragment.viewModel;
                if (fileViewModel2 == null) {
                    NullChecks.throwUninitialized("viewModel");
                    throw null;
                }
                fileViewModel2.progress.observe(internalStorageFragment.getViewLifecycleOwner(), new ObserverWrapper(8, new ProgressTextUpdater(pbProgress, tvProgress, 18)));
                CoroutineContextHolder coroutineContextHolder = CoroutineDispatchers.background;
                // Launches the move job with the same file list, directory, fragment and progress
                // dialog the delete branch passes, the dialog here going in under its own type.
                Coroutines.launch(Cl.p(coroutineContextHolder, coroutineContextHolder, copyJob), null, (scope, continuation) -> InternalStorageMoveFiles2Kt.InternalStorageMoveFiles2(arrayList, file, internalStorageFragment, alertDialog2, (Continuation) continuation), 3);
            }
        }
    }
}
