/*
 * Handles a dialog button by starting a long operation on file and safeFilesDir. caseIndex 0 hands
 * the work to InternalStorageCopyJob2Kt.internalStorageCopyJob2, and any other value hands it to
 * MoveFilesRefreshCoroutineKt.moveFilesRefresh. Both branches close the clicked dialog, show the
 * progress dialog, and subscribe to the view model's currentFileName and progressPercentage so the
 * name, bar and percentage references follow the work. The work lambda then goes to y_2.l with a
 * context that Cl.p builds from G_2.a and job, and it also receives the fragment and the progress
 * dialog.
 */
package app.fileops;

import android.content.DialogInterface;

import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment;
import com.google.android.gms.internal.ads.Cl;

import java.io.File;

import A7.i_2;
import A7.p_2;
import J7.G_2;
import J7.Y_2;
import J7.n_2;
import J7.y_2;
import Q7.d_2;
import app.deletion.ProgressTextUpdater;
import observers.ObserverWrapper;
import viewmodel.FileViewModel;
import j.f_2;
import androidx.lifecycle.LifecycleOwner;
import kotlin.coroutines.Continuation;

public final class ProgressDialogClickListener2 implements DialogInterface.OnClickListener {
    public final int caseIndex;
    /**
     * This dialog is shown on click and passed to the work function along with the fragment.
     */
    public final f_2 dialog;
    public final InternalStorageFragment fragment;
    /**
     * Stored from the constructor's Y_2 argument and combined with the dispatcher when the work
     * starts.
     */
    public final n_2 job;
    /**
     * These three p_2 references are handed to the observers and are not read directly here.
     */
    public final p_2 tvFileName;
    public final p_2 pbProgress;
    public final p_2 tvProgress;
    public final File file;
    /**
     * Passed together with file to the work function in both branches.
     */
    public final File safeFilesDir;

    public ProgressDialogClickListener2(f_2 alertDialog, InternalStorageFragment internalStorageFragment, Y_2 copyJob, p_2 fileNameRef, p_2 progressBarRef, p_2 progressTextRef, File file, File safeFilesDir, int index) {
        this.caseIndex = index;
        this.dialog = alertDialog;
        this.fragment = internalStorageFragment;
        this.job = copyJob;
        this.tvFileName = fileNameRef;
        this.pbProgress = progressBarRef;
        this.tvProgress = progressTextRef;
        this.file = file;
        this.safeFilesDir = safeFilesDir;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (caseIndex) {
            case 0:
                {
                    // The clicked dialog is closed before the progress dialog appears, so the two
                    // are not on screen together.
                    dialogInterface.dismiss();
                    dialog.show();
                    FileViewModel viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        i_2.j("viewModel");
                        throw null;
                    }
                    // The observers are registered against the fragment's view lifecycle owner
                    // rather than against the fragment itself.
                    LifecycleOwner fileNameOwner = fragment.getViewLifecycleOwner();
                    // The integer tags 14 and 15 here, and 18 and 19 in the other branch, are the
                    // only difference in observer setup between the branches.
                    FileNameSetter2 fileNameSetter = new FileNameSetter2(tvFileName, 14);
                    ObserverWrapper fileNameObserver = new ObserverWrapper(8, fileNameSetter);
                    viewModel.currentFileName.observe(fileNameOwner, fileNameObserver);
                    FileViewModel progressViewModel = fragment.viewModel;
                    if (progressViewModel == null) {
                        i_2.j("viewModel");
                        throw null;
                    }
                    LifecycleOwner progressOwner = fragment.getViewLifecycleOwner();
                    ProgressTextUpdater progressUpdater = new ProgressTextUpdater(pbProgress, tvProgress, 15);
                    ObserverWrapper progressObserver = new ObserverWrapper(8, progressUpdater);
                    progressViewModel.progressPercentage.observe(progressOwner, progressObserver);
                    d_2 dispatcher = G_2.a;
                    // The lambda ignores its scope argument and forwards the continuation, so the
                    // copy function runs inside whatever y_2.l starts.
                    y_2.l(Cl.p(dispatcher, dispatcher, job), null, (scope, continuation) -> InternalStorageCopyJob2Kt.internalStorageCopyJob2(file, safeFilesDir, fragment, dialog, (Continuation) continuation), 3);
                    return;
                }
            default:
                {
                    dialogInterface.dismiss();
                    dialog.show();
                    FileViewModel viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        i_2.j("viewModel");
                        throw null;
                    }
                    LifecycleOwner fileNameOwner = fragment.getViewLifecycleOwner();
                    FileNameSetter2 fileNameSetter = new FileNameSetter2(tvFileName, 18);
                    ObserverWrapper fileNameObserver = new ObserverWrapper(8, fileNameSetter);
                    viewModel.currentFileName.observe(fileNameOwner, fileNameObserver);
                    FileViewModel progressViewModel = fragment.viewModel;
                    if (progressViewModel == null) {
                        i_2.j("viewModel");
                        throw null;
                    }
                    LifecycleOwner progressOwner = fragment.getViewLifecycleOwner();
                    ProgressTextUpdater progressUpdater = new ProgressTextUpdater(pbProgress, tvProgress, 19);
                    ObserverWrapper progressObserver = new ObserverWrapper(8, progressUpdater);
                    progressViewModel.progressPercentage.observe(progressOwner, progressObserver);
                    d_2 dispatcher = G_2.a;
                    // Same wiring as the copy branch, with the move function as the work.
                    y_2.l(Cl.p(dispatcher, dispatcher, job), null, (scope, continuation) -> MoveFilesRefreshCoroutineKt.moveFilesRefresh(file, safeFilesDir, fragment, dialog, (Continuation) continuation), 3);
                    return;
                }
        }
    }
}
