/*
 * Reacts to a click on a dialog button (the which argument is not read) by starting a background
 * task over the chosen files and safeFilesDir. It closes the clicked dialog and shows the separate
 * progress dialog held in the dialog field. It then attaches observers that push the view model's
 * currentFileName and progress values into the views wrapped in the ObjectRef fields. Finally it
 * launches the task with the background dispatcher and the given job, passing along the files,
 * target directory, fragment and progress dialog.
 */
package app.fileops;

import android.content.DialogInterface;

import com.velvatra.fileexplorer.filebrowser.fragment.SearchFragment;
import com.google.android.gms.internal.ads.Cl;

import concurrency.WorkDispatchers;
import concurrency.WorkHandle;
import concurrency.WorkHandleImpl;
import concurrency.WorkLauncher;
import dialogs.AppDialog;
import androidx.lifecycle.LifecycleOwner;
import observers.ObserverWrapper;
import runtime.NullChecks;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.ObjectRef;
import scheduling.PoolDispatcher;
import viewmodel.FileViewModel;

import java.io.File;
import java.util.ArrayList;

public final class SearchDialogClickListener2 implements DialogInterface.OnClickListener {
    /**
     * 0 picks the copy branch; any other value picks the move branch.
     */
    public final int clickKind;
    public final AppDialog dialog;
    public final SearchFragment fragment;
    /**
     * The job goes into the launch context of whatever task this listener starts.
     */
    public final WorkHandle job;
    /**
     * The views are held in ObjectRef wrappers, and the observers receive these wrappers rather
     * than the views themselves.
     */
    public final ObjectRef tvFileName;
    public final ObjectRef pbProgress;
    public final ObjectRef tvProgress;
    public final ArrayList files;
    public final File safeFilesDir;

    public SearchDialogClickListener2(AppDialog dialog, SearchFragment fragment, WorkHandleImpl job, ObjectRef tvFileName, ObjectRef pbProgress, ObjectRef tvProgress, ArrayList files, File safeFilesDir, int n) {
        this.clickKind = n;
        this.dialog = dialog;
        this.fragment = fragment;
        this.job = job;
        this.tvFileName = tvFileName;
        this.pbProgress = pbProgress;
        this.tvProgress = tvProgress;
        this.files = files;
        this.safeFilesDir = safeFilesDir;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Kind 0 copies the selected files into safeFilesDir; every other value moves them. The
        // two branches differ only in the task class and in the tag (21 or 20) handed to the
        // file-name setter and progress updater.
        switch (this.clickKind) {
            case 0: {
                AppDialog dialog = this.dialog;
                NullChecks.checkParameter("$dialog", dialog);
                SearchFragment fragment = this.fragment;
                NullChecks.checkParameter("this$0", fragment);
                WorkHandle job = this.job;
                NullChecks.checkParameter("$job", job);
                ObjectRef tvFileName = this.tvFileName;
                NullChecks.checkParameter("$tvFileName", tvFileName);
                ObjectRef pbProgress = this.pbProgress;
                NullChecks.checkParameter("$pbProgress", pbProgress);
                ObjectRef tvProgress = this.tvProgress;
                NullChecks.checkParameter("$tvProgress", tvProgress);
                ArrayList files = this.files;
                NullChecks.checkParameter("$files", files);
                File safeFilesDir = this.safeFilesDir;
                NullChecks.checkParameter("$safeFilesDir", safeFilesDir);
                // The clicked dialog is dismissed before the progress dialog is shown.
                dialogInterface.dismiss();
                dialog.show();
                FileViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    NullChecks.throwUninitialized("viewModel");
                    throw null;
                }
                // Observers are bound to the fragment's view lifecycle owner, so they follow the
                // fragment's view rather than the fragment object.
                LifecycleOwner owner = fragment.getViewLifecycleOwner();
                FileNameSetter fileNameSetter = new FileNameSetter(tvFileName, 21);
                ObserverWrapper fileNameObserver = new ObserverWrapper(11, fileNameSetter);
                // Both observers are registered before the task is launched, so the task's updates
                // from its start onward have observers in place.
                viewModel.currentFileName.observe(owner, fileNameObserver);
                FileViewModel viewModel1 = fragment.viewModel;
                if (viewModel1 == null) {
                    NullChecks.throwUninitialized("viewModel");
                    throw null;
                }
                LifecycleOwner owner1 = fragment.getViewLifecycleOwner();
                // One progress value feeds both the progress text and the bar through this
                // updater.
                ProgressOrFilesUpdater progressUpdater = new ProgressOrFilesUpdater(21, tvProgress, pbProgress);
                ObserverWrapper progressObserver = new ObserverWrapper(11, progressUpdater);
                viewModel1.progress.observe(owner1, progressObserver);
                PoolDispatcher dispatcher = WorkDispatchers.background;
                // Cl.p receives the background dispatcher twice and the job, and its result is the
                // context argument to WorkLauncher.launch. The lambda ignores its scope and passes
                // its continuation to the copy task.
                WorkLauncher.launch(Cl.p(dispatcher, dispatcher, job), null, (scope, continuation) -> SearchCopyContinuationKt.searchCopyContinuation(files, safeFilesDir, fragment, dialog, (Continuation) continuation), 3);
                return;
            }
            default: {
                AppDialog dialog = this.dialog;
                NullChecks.checkParameter("$dialog", dialog);
                SearchFragment fragment = this.fragment;
                NullChecks.checkParameter("this$0", fragment);
                WorkHandle job = this.job;
                NullChecks.checkParameter("$job", job);
                ObjectRef tvFileName = this.tvFileName;
                NullChecks.checkParameter("$tvFileName", tvFileName);
                ObjectRef pbProgress = this.pbProgress;
                NullChecks.checkParameter("$pbProgress", pbProgress);
                ObjectRef tvProgress = this.tvProgress;
                NullChecks.checkParameter("$tvProgress", tvProgress);
                ArrayList files = this.files;
                NullChecks.checkParameter("$files", files);
                File safeFilesDir = this.safeFilesDir;
                NullChecks.checkParameter("$safeFilesDir", safeFilesDir);
                dialogInterface.dismiss();
                dialog.show();
                // The steps match the copy branch one for one: dismiss, show, observe the file
                // name, observe progress, launch.
                FileViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    NullChecks.throwUninitialized("viewModel");
                    throw null;
                }
                LifecycleOwner owner = fragment.getViewLifecycleOwner();
                FileNameSetter fileNameSetter = new FileNameSetter(tvFileName, 20);
                ObserverWrapper fileNameObserver = new ObserverWrapper(11, fileNameSetter);
                viewModel.currentFileName.observe(owner, fileNameObserver);
                FileViewModel viewModel1 = fragment.viewModel;
                if (viewModel1 == null) {
                    NullChecks.throwUninitialized("viewModel");
                    throw null;
                }
                LifecycleOwner owner1 = fragment.getViewLifecycleOwner();
                ProgressOrFilesUpdater progressUpdater = new ProgressOrFilesUpdater(20, tvProgress, pbProgress);
                ObserverWrapper progressObserver = new ObserverWrapper(11, progressUpdater);
                // Each click registers new observers on currentFileName and progress; no observer
                // is removed here.
                viewModel1.progress.observe(owner1, progressObserver);
                PoolDispatcher dispatcher = WorkDispatchers.background;
                // Uses the same background dispatcher and job as the copy branch, so cancelling
                // the job also stops the move task.
                WorkLauncher.launch(Cl.p(dispatcher, dispatcher, job), null, (scope, continuation) -> SearchFilesDeleteTaskKt.SearchFilesDeleteTask(files, safeFilesDir, fragment, dialog, (Continuation) continuation), 3);
                return;
            }
        }
    }
}
