/*
 * On a click, connects the fragment's view model to the three captured references and starts one
 * background operation. Each branch passes its captured values to A7.i_2.f and hands tvProgress
 * and both dialogs to CommonHelpers.checkDialogArgs. It then observes the view model's fileName
 * and progress with the fragment's view lifecycle owner, and only after that launches the task
 * through J7.y_2.l. The launch context comes from Cl.p, given the dispatcher J7.G_2.a twice and
 * the stored job. A null viewModel at either read ends in an exception before the task launches.
 */
package app.fileops;

import android.content.DialogInterface;

import observers.ObserverWrapper;
import viewmodel.FileViewModel;

import kotlin.coroutines.Continuation;

import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment;
import com.google.android.gms.internal.ads.Cl;

/**
 * Click handler for the progress dialog shared by the safe-files operations; caseIndex picks the
 * operation: 0 extract, 1 move, 2 copy, 3 copy a list, 4 move a list, any other value compress. All six
 * branches run the same steps and differ only in the task class and in the tag passed to the
 * observers.
 */
public final class ProgressDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * The dialog handed to the task; it also goes to CommonHelpers.checkDialogArgs together with
     * the clicked dialogInterface.
     */
    public final j.f_2 dialog;
    public final SafeFilesFragment fragment;
    /**
     * Stored as a J7.n_2 though the constructor takes a J7.Y_2; every launch passes it to Cl.p.
     */
    public final J7.n_2 job;
    /**
     * pbProgress, tvFileName and tvProgress are the references given to the observers: tvFileName
     * to FileNameSetter2, the other two to ProgressUpdater.
     */
    public final A7.p_2 pbProgress;
    public final A7.p_2 tvFileName;
    public final A7.p_2 tvProgress;
    /**
     * Selects both the task and the observer tag; values outside 0 to 4 all fall through to the
     * compress branch.
     */
    public final int caseIndex;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Observer tag by case: 0 gives 20, 1 gives 21, 2 gives 19, 3 gives 24, 4 gives 22 and any
        // other value 23. The tags don't follow case order, and each branch uses the same tag for
        // both observers.
        switch (this.caseIndex) {
            // Extract: tag 20, task SafeFilesExtractJob.
            case 0: {
                j.f_2 alertDialog = this.dialog;
                A7.i_2.f("$dialog", alertDialog);
                SafeFilesFragment safeFilesFragment = this.fragment;
                A7.i_2.f("this$0", safeFilesFragment);
                J7.n_2 copyJob = this.job;
                A7.i_2.f("$job", copyJob);
                // fileNameRef, progressBarRef and progressTextRef are the same objects as the
                // fields, under local names.
                A7.p_2 fileNameRef = this.tvFileName;
                A7.i_2.f("$tvFileName", fileNameRef);
                A7.p_2 progressBarRef = this.pbProgress;
                A7.i_2.f("$pbProgress", progressBarRef);
                A7.p_2 progressTextRef = this.tvProgress;
                // Unlike the other captures, tvProgress is passed to CommonHelpers.checkDialogArgs
                // together with dialogInterface and the stored dialog.
                CommonHelpers.checkDialogArgs(progressTextRef, "$tvProgress", dialogInterface, alertDialog);
                FileViewModel fileViewModel = safeFilesFragment.viewModel;
                if (fileViewModel != null) {
                    // FileNameSetter2 and ProgressUpdater are each wrapped in an ObserverWrapper
                    // built with 9. Both observers are tied to the view lifecycle owner, not to
                    // the fragment itself.
                    fileViewModel.fileName.observe(safeFilesFragment.getViewLifecycleOwner(), new ObserverWrapper(9, new FileNameSetter2(fileNameRef, 20)));
                    FileViewModel viewModel = safeFilesFragment.viewModel;
                    if (viewModel != null) {
                        viewModel.progress.observe(safeFilesFragment.getViewLifecycleOwner(), new ObserverWrapper(9, new ProgressUpdater(progressBarRef, progressTextRef, 20)));
                        Q7.d_2 dispatcher = J7.G_2.a;
                        // Launched only after both observers are attached. The task is constructed
                        // with the fragment and the dialog, and the last argument to J7.y_2.l is 3
                        // in every branch.
                        J7.y_2.l(Cl.p(dispatcher, dispatcher, copyJob), null, new SafeFilesExtractJob(safeFilesFragment, alertDialog), 3);
                        return;
                    }
                    // Reached when the second read of viewModel finds null; the fileName observer
                    // is already attached by then.
                    A7.i_2.j("viewModel");
                    throw null;
                }
                // Reached when the first read finds null, before any observer is attached.
                A7.i_2.j("viewModel");
                throw null;
            }
            // Move: tag 21, and the only branch whose task is a lambda rather than a task object.
            case 1: {
                j.f_2 alertDialog = this.dialog;
                A7.i_2.f("$dialog", alertDialog);
                SafeFilesFragment safeFilesFragment = this.fragment;
                A7.i_2.f("this$0", safeFilesFragment);
                J7.n_2 copyJob = this.job;
                A7.i_2.f("$job", copyJob);
                A7.p_2 fileNameRef = this.tvFileName;
                A7.i_2.f("$tvFileName", fileNameRef);
                A7.p_2 progressBarRef = this.pbProgress;
                A7.i_2.f("$pbProgress", progressBarRef);
                A7.p_2 progressTextRef = this.tvProgress;
                CommonHelpers.checkDialogArgs(progressTextRef, "$tvProgress", dialogInterface, alertDialog);
                FileViewModel fileViewModel = safeFilesFragment.viewModel;
                if (fileViewModel != null) {
                    fileViewModel.fileName.observe(safeFilesFragment.getViewLifecycleOwner(), new ObserverWrapper(9, new FileNameSetter2(fileNameRef, 21)));
                    FileViewModel viewModel = safeFilesFragment.viewModel;
                    if (viewModel != null) {
                        viewModel.progress.observe(safeFilesFragment.getViewLifecycleOwner(), new ObserverWrapper(9, new ProgressUpdater(progressBarRef, progressTextRef, 21)));
                        Q7.d_2 dispatcher = J7.G_2.a;
                        // The lambda ignores scope and calls SafeFilesMoveJobKt.SafeFilesMoveJob
                        // with the fragment, the dialog and the continuation cast to Continuation.
                        J7.y_2.l(Cl.p(dispatcher, dispatcher, copyJob), null, (scope, continuation) -> SafeFilesMoveJobKt.SafeFilesMoveJob(safeFilesFragment, alertDialog, (Continuation) continuation), 3);
                        return;
                    }
                    A7.i_2.j("viewModel");
                    throw null;
                }
                A7.i_2.j("viewModel");
                throw null;
            }
            // Copy: tag 19, the lowest of the six, with task SafeFilesCopyJob built from the
            // fragment and dialog.
            case 2: {
                j.f_2 alertDialog = this.dialog;
                A7.i_2.f("$dialog", alertDialog);
                SafeFilesFragment safeFilesFragment = this.fragment;
                A7.i_2.f("this$0", safeFilesFragment);
                J7.n_2 copyJob = this.job;
                A7.i_2.f("$job", copyJob);
                A7.p_2 fileNameRef = this.tvFileName;
                A7.i_2.f("$tvFileName", fileNameRef);
                A7.p_2 progressBarRef = this.pbProgress;
                A7.i_2.f("$pbProgress", progressBarRef);
                A7.p_2 progressTextRef = this.tvProgress;
                CommonHelpers.checkDialogArgs(progressTextRef, "$tvProgress", dialogInterface, alertDialog);
                FileViewModel fileViewModel = safeFilesFragment.viewModel;
                if (fileViewModel != null) {
                    fileViewModel.fileName.observe(safeFilesFragment.getViewLifecycleOwner(), new ObserverWrapper(9, new FileNameSetter2(fileNameRef, 19)));
                    FileViewModel viewModel = safeFilesFragment.viewModel;
                    if (viewModel != null) {
                        viewModel.progress.observe(safeFilesFragment.getViewLifecycleOwner(), new ObserverWrapper(9, new ProgressUpdater(progressBarRef, progressTextRef, 19)));
                        Q7.d_2 dispatcher = J7.G_2.a;
                        J7.y_2.l(Cl.p(dispatcher, dispatcher, copyJob), null, new SafeFilesCopyJob(safeFilesFragment, alertDialog), 3);
                        return;
                    }
                    A7.i_2.j("viewModel");
                    throw null;
                }
                A7.i_2.j("viewModel");
                throw null;
            }
            // Copy a list: tag 24, task SafeFilesPasteTask.
            case 3: {
                j.f_2 alertDialog = this.dialog;
                A7.i_2.f("$dialog", alertDialog);
                SafeFilesFragment safeFilesFragment = this.fragment;
                A7.i_2.f("this$0", safeFilesFragment);
                J7.n_2 copyJob = this.job;
                A7.i_2.f("$job", copyJob);
                A7.p_2 fileNameRef = this.tvFileName;
                A7.i_2.f("$tvFileName", fileNameRef);
                A7.p_2 progressBarRef = this.pbProgress;
                A7.i_2.f("$pbProgress", progressBarRef);
                A7.p_2 progressTextRef = this.tvProgress;
                CommonHelpers.checkDialogArgs(progressTextRef, "$tvProgress", dialogInterface, alertDialog);
                FileViewModel fileViewModel = safeFilesFragment.viewModel;
                if (fileViewModel != null) {
                    fileViewModel.fileName.observe(safeFilesFragment.getViewLifecycleOwner(), new ObserverWrapper(9, new FileNameSetter2(fileNameRef, 24)));
                    FileViewModel viewModel = safeFilesFragment.viewModel;
                    if (viewModel != null) {
                        viewModel.progress.observe(safeFilesFragment.getViewLifecycleOwner(), new ObserverWrapper(9, new ProgressUpdater(progressBarRef, progressTextRef, 24)));
                        Q7.d_2 dispatcher = J7.G_2.a;
                        J7.y_2.l(Cl.p(dispatcher, dispatcher, copyJob), null, new SafeFilesPasteTask(safeFilesFragment, alertDialog), 3);
                        return;
                    }
                    A7.i_2.j("viewModel");
                    throw null;
                }
                A7.i_2.j("viewModel");
                throw null;
            }
            // Move a list: tag 22, task SafeFilesMoveBack.
            case 4: {
                j.f_2 alertDialog = this.dialog;
                A7.i_2.f("$dialog", alertDialog);
                SafeFilesFragment safeFilesFragment = this.fragment;
                A7.i_2.f("this$0", safeFilesFragment);
                J7.n_2 copyJob = this.job;
                A7.i_2.f("$job", copyJob);
                A7.p_2 fileNameRef = this.tvFileName;
                A7.i_2.f("$tvFileName", fileNameRef);
                A7.p_2 progressBarRef = this.pbProgress;
                A7.i_2.f("$pbProgress", progressBarRef);
                A7.p_2 progressTextRef = this.tvProgress;
                CommonHelpers.checkDialogArgs(progressTextRef, "$tvProgress", dialogInterface, alertDialog);
                FileViewModel fileViewModel = safeFilesFragment.viewModel;
                if (fileViewModel != null) {
                    fileViewModel.fileName.observe(safeFilesFragment.getViewLifecycleOwner(), new ObserverWrapper(9, new FileNameSetter2(fileNameRef, 22)));
                    FileViewModel viewModel = safeFilesFragment.viewModel;
                    if (viewModel != null) {
                        viewModel.progress.observe(safeFilesFragment.getViewLifecycleOwner(), new ObserverWrapper(9, new ProgressUpdater(progressBarRef, progressTextRef, 22)));
                        Q7.d_2 dispatcher = J7.G_2.a;
                        J7.y_2.l(Cl.p(dispatcher, dispatcher, copyJob), null, new SafeFilesMoveBack(safeFilesFragment, alertDialog), 3);
                        return;
                    }
                    A7.i_2.j("viewModel");
                    throw null;
                }
                A7.i_2.j("viewModel");
                throw null;
            }
            default: {
                j.f_2 alertDialog = this.dialog;
                A7.i_2.f("$dialog", alertDialog);
                SafeFilesFragment safeFilesFragment = this.fragment;
                A7.i_2.f("this$0", safeFilesFragment);
                J7.n_2 copyJob = this.job;
                A7.i_2.f("$job", copyJob);
                A7.p_2 fileNameRef = this.tvFileName;
                A7.i_2.f("$tvFileName", fileNameRef);
                A7.p_2 progressBarRef = this.pbProgress;
                A7.i_2.f("$pbProgress", progressBarRef);
                A7.p_2 progressTextRef = this.tvProgress;
                CommonHelpers.checkDialogArgs(progressTextRef, "$tvProgress", dialogInterface, alertDialog);
                FileViewModel fileViewModel = safeFilesFragment.viewModel;
                if (fileViewModel != null) {
                    // Compress, the default branch, uses tag 23 for both observers.
                    fileViewModel.fileName.observe(safeFilesFragment.getViewLifecycleOwner(), new ObserverWrapper(9, new FileNameSetter2(fileNameRef, 23)));
                    FileViewModel viewModel = safeFilesFragment.viewModel;
                    if (viewModel != null) {
                        viewModel.progress.observe(safeFilesFragment.getViewLifecycleOwner(), new ObserverWrapper(9, new ProgressUpdater(progressBarRef, progressTextRef, 23)));
                        Q7.d_2 dispatcher = J7.G_2.a;
                        // Compress launches SafeFilesCompressJob with the same fragment and dialog
                        // as the other branches.
                        J7.y_2.l(Cl.p(dispatcher, dispatcher, copyJob), null, new SafeFilesCompressJob(safeFilesFragment, alertDialog), 3);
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

    /**
     * The three A7.p_2 arguments arrive as file name, progress bar and progress text, in that
     * order, and map to tvFileName, pbProgress and tvProgress. Passing them in another order would
     * route them to the wrong observers.
     */
    public ProgressDialogClickListener(j.f_2 alertDialog, SafeFilesFragment safeFilesFragment, J7.Y_2 copyJob, A7.p_2 fileNameRef, A7.p_2 progressBarRef, A7.p_2 progressTextRef, int i) {
        this.caseIndex = i;
        this.job = copyJob;
        this.tvProgress = progressTextRef;
        this.tvFileName = fileNameRef;
        this.pbProgress = progressBarRef;
        this.fragment = safeFilesFragment;
        this.dialog = alertDialog;
    }
}
