/*
 * Handles the confirming click for an action on a search result. It replaces the confirmation
 * dialog with a progress dialog, attaches observers that feed the shared Ref.ObjectRef holders
 * from the fragment's view-model LiveData, and then launches a coroutine whose body is a call to
 * one of two suspend functions. The variant picks the function, and the holders, files and dialog
 * are captured at construction. The fragment's viewModel must be set before the click, or onClick
 * throws UninitializedPropertyAccessException.
 */
package app.fileops;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.velvatra.fileexplorer.filebrowser.fragment.SearchFragment;
import com.google.android.gms.internal.ads.Cl;

import coroutines.CoroutineDispatchers;
import coroutines.Coroutines;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;

import observers.ObserverWrapper;
import viewmodel.FileViewModel;

public final class SearchDialogClickListener implements DialogInterface.OnClickListener {
    // 0 launches SearchCopyJob, any other value SearchDeleteJob
    public final int variant;
    /**
     * Progress dialog, shown on click and passed to the launched function.
     */
    public final AlertDialog dialog;
    public final SearchFragment fragment;
    /**
     * Handed with the main dispatcher to Cl.p at launch; the constructor requires a
     * CompletableJob.
     */
    public final Job job;
    /**
     * Shared Kotlin Ref.ObjectRef slots, so values written into element by one closure are visible
     * to every other holder of the same ref.
     */
    public final Ref.ObjectRef fileNameRef;
    public final Ref.ObjectRef progressBarRef;
    public final Ref.ObjectRef progressTextRef;
    /**
     * Source file and second directory, both forwarded unchanged to the launched function.
     */
    public final File file;
    public final File safeFilesDir;

    public SearchDialogClickListener(AlertDialog alertDialog, SearchFragment searchFragment, CompletableJob job, Ref.ObjectRef objectRef, Ref.ObjectRef objectRef2, Ref.ObjectRef objectRef3, File file, File file2, int i) {
        this.variant = i;
        this.dialog = alertDialog;
        this.fragment = searchFragment;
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
                SearchFragment searchFragment = this.fragment;
                Job job = this.job;
                Ref.ObjectRef objectRef = this.fileNameRef;
                Ref.ObjectRef objectRef2 = this.progressBarRef;
                Ref.ObjectRef objectRef3 = this.progressTextRef;
                File file = this.file;
                File file2 = this.safeFilesDir;
                // The clicked confirmation dialog is dismissed before the progress dialog is
                // shown.
                dialogInterface.dismiss();
                alertDialog2.show();
                FileViewModel fileViewModel = searchFragment.viewModel;
                if (fileViewModel != null) {
                    // Observers follow the fragment's view lifecycle, so LiveData stops calling
                    // them once that view is destroyed, and both are attached before the coroutine
                    // starts.
                    fileViewModel.filesLiveData.observe(searchFragment.getViewLifecycleOwner(), new ObserverWrapper(11, new FileNameSetter(objectRef, 22)));
                    FileViewModel fileViewModel2 = searchFragment.viewModel;
                    if (fileViewModel2 != null) {
                        // The updater receives the progress-text holder before the progress-bar
                        // holder, the reverse of the constructor order.
                        fileViewModel2.progressLiveData.observe(searchFragment.getViewLifecycleOwner(), new ObserverWrapper(11, new ProgressOrFilesUpdater(22, objectRef3, objectRef2)));
                        // The lambda ignores its scope and forwards the continuation, so
                        // SearchCopyJob runs as the coroutine body and its return value becomes
                        // the coroutine's result.
                        Coroutines.launch(Cl.p(CoroutineDispatchers.main, CoroutineDispatchers.main, job), null, (scope, continuation) -> SearchCopyJobKt.SearchCopyJob(file, file2, searchFragment, alertDialog2, (Continuation) continuation), 3);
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
                SearchFragment searchFragment2 = this.fragment;
                Job job2 = this.job;
                Ref.ObjectRef objectRef4 = this.fileNameRef;
                Ref.ObjectRef objectRef5 = this.progressBarRef;
                Ref.ObjectRef objectRef6 = this.progressTextRef;
                File file3 = this.file;
                File file4 = this.safeFilesDir;
                dialogInterface.dismiss();
                alertDialog22.show();
                FileViewModel fileViewModel3 = searchFragment2.viewModel;
                if (fileViewModel3 != null) {
                    // Same sequence as the zero branch, with different variant numbers for the
                    // observers.
                    fileViewModel3.filesLiveData.observe(searchFragment2.getViewLifecycleOwner(), new ObserverWrapper(11, new FileNameSetter(objectRef4, 23)));
                    FileViewModel fileViewModel4 = searchFragment2.viewModel;
                    if (fileViewModel4 != null) {
                        fileViewModel4.progressLiveData.observe(searchFragment2.getViewLifecycleOwner(), new ObserverWrapper(11, new ProgressOrFilesUpdater(23, objectRef6, objectRef5)));
                        // A non-zero variant forwards the same four arguments and the continuation
                        // to searchResultMove.
                        Coroutines.launch(Cl.p(CoroutineDispatchers.main, CoroutineDispatchers.main, job2), null, (scope, continuation) -> SearchResultMoveContinuationKt.searchResultMove(file3, file4, searchFragment2, alertDialog22, (Continuation) continuation), 3);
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
