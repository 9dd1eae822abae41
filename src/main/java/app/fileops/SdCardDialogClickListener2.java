/*
 * Handles the confirming click for an SD-card copy or delete. It swaps the confirmation dialog for
 * a progress dialog, hooks the fragment's view-model LiveData up to shared holders, and then
 * launches the chosen job through Coroutines.launch. The three Ref.ObjectRef holders come from the
 * listener's creator, so the observers act on whatever that code placed in them. The fragment's
 * viewModel must be set before the click, or onClick throws UninitializedPropertyAccessException.
 */
package app.fileops;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment;
import com.google.android.gms.internal.ads.Cl;

import coroutines.CoroutineDispatchers;
import coroutines.Coroutines;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;

import observers.ObserverWrapper;
import viewmodel.FileViewModel;

public final class SdCardDialogClickListener2 implements DialogInterface.OnClickListener {
    // 0 launches SdCardCopyJob, any other value SdCardDeleteJob
    public final int variant;
    /**
     * Progress dialog, shown on click and passed to the launched job.
     */
    public final AlertDialog dialog;
    public final SdCardFragment fragment;
    /**
     * Passed with the main dispatcher to Cl.p when launching; the constructor accepts only a
     * CompletableJob.
     */
    public final Job job;
    /**
     * Kotlin Ref.ObjectRef holders are mutable slots shared by reference, so a value one closure
     * writes into element is seen by every other holder of the same ref.
     */
    public final Ref.ObjectRef fileNameRef;
    public final Ref.ObjectRef progressBarRef;
    public final Ref.ObjectRef progressTextRef;
    /**
     * Source file, forwarded unchanged to the launched job together with safeFilesDir.
     */
    public final File file;
    public final File safeFilesDir;

    public SdCardDialogClickListener2(AlertDialog alertDialog, SdCardFragment sdCardFragment, CompletableJob job, Ref.ObjectRef objectRef, Ref.ObjectRef objectRef2, Ref.ObjectRef objectRef3, File file, File file2, int i) {
        this.variant = i;
        this.dialog = alertDialog;
        this.fragment = sdCardFragment;
        this.job = job;
        this.fileNameRef = objectRef;
        this.progressBarRef = objectRef2;
        this.progressTextRef = objectRef3;
        this.file = file;
        this.safeFilesDir = file2;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0:
                AlertDialog alertDialog2 = this.dialog;
                SdCardFragment sdCardFragment = this.fragment;
                Job job = this.job;
                Ref.ObjectRef objectRef = this.fileNameRef;
                Ref.ObjectRef objectRef2 = this.progressBarRef;
                Ref.ObjectRef objectRef3 = this.progressTextRef;
                File file = this.file;
                File file2 = this.safeFilesDir;
                // The clicked confirmation dialog closes before the progress dialog appears, so
                // the two are never shown together.
                dialogInterface.dismiss();
                alertDialog2.show();
                FileViewModel fileViewModel = sdCardFragment.viewModel;
                if (fileViewModel != null) {
                    // Both observers are tied to the view lifecycle owner, so LiveData stops
                    // delivering to them once the fragment's view is destroyed. They are
                    // registered before the job is launched.
                    fileViewModel.filesLiveData.observe(sdCardFragment.getViewLifecycleOwner(), new ObserverWrapper(10, new FileNameSetter(objectRef, 11)));
                    FileViewModel fileViewModel2 = sdCardFragment.viewModel;
                    if (fileViewModel2 != null) {
                        // The updater gets the progress-text holder before the progress-bar
                        // holder, the reverse of the constructor's order.
                        fileViewModel2.progressLiveData.observe(sdCardFragment.getViewLifecycleOwner(), new ObserverWrapper(10, new ProgressOrFilesUpdater(12, objectRef3, objectRef2)));
                        // The trailing 3 and the Cl.p result are passed as given; the job receives
                        // the file, the directory, the fragment and the progress dialog.
                        Coroutines.launch(Cl.p(CoroutineDispatchers.main, CoroutineDispatchers.main, job), null, new SdCardCopyJob(file, file2, sdCardFragment, alertDialog2, null), 3);
                        return;
                    }
                    // Reached if viewModel is unset at the second read.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            default:
                AlertDialog alertDialog22 = this.dialog;
                SdCardFragment sdCardFragment2 = this.fragment;
                Job job2 = this.job;
                Ref.ObjectRef objectRef4 = this.fileNameRef;
                Ref.ObjectRef objectRef5 = this.progressBarRef;
                Ref.ObjectRef objectRef6 = this.progressTextRef;
                File file3 = this.file;
                File file4 = this.safeFilesDir;
                dialogInterface.dismiss();
                alertDialog22.show();
                FileViewModel fileViewModel3 = sdCardFragment2.viewModel;
                if (fileViewModel3 != null) {
                    // Same sequence as the copy branch, with other variant numbers for the
                    // observers and the delete job launched at the end.
                    fileViewModel3.filesLiveData.observe(sdCardFragment2.getViewLifecycleOwner(), new ObserverWrapper(10, new FileNameSetter(objectRef4, 13)));
                    FileViewModel fileViewModel4 = sdCardFragment2.viewModel;
                    if (fileViewModel4 != null) {
                        fileViewModel4.progressLiveData.observe(sdCardFragment2.getViewLifecycleOwner(), new ObserverWrapper(10, new ProgressOrFilesUpdater(14, objectRef6, objectRef5)));
                        // Launched with the same shared job and main dispatcher as the copy
                        // branch.
                        Coroutines.launch(Cl.p(CoroutineDispatchers.main, CoroutineDispatchers.main, job2), null, new SdCardDeleteJob(file3, file4, sdCardFragment2, alertDialog22, null), 3);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
        }
    }
}
