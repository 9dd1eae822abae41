/*
 * Handles the confirm button that starts a file operation with a progress display. On a click it
 * closes the confirming dialog and shows the progress dialog. It then subscribes the file-name and
 * progress labels to the fragment's view model. Last, it hands the file, safeFilesDir, fragment
 * and progress dialog to a coroutine body. Index 0 runs PathSyncDisplayCoroutine with label
 * updaters at index 3; every other index runs DeletePathSyncDisplayCoroutine with updaters at
 * index 2.
 */
package app.deletion;

import android.content.DialogInterface;

import viewmodel.FileViewModel;

import com.velvatra.fileexplorer.filebrowser.ImagesFragment;
import com.google.android.gms.internal.ads.Cl;

import java.io.File;

import androidx.lifecycle.LifecycleOwner;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    /**
     * Holder whose w field ProgressTextUpdater casts to the ProgressBar.
     */
    public final A7.p_2 pbProgress;
    /**
     * Kotlin reference holder for the file-name label, passed as the holder itself to
     * FileNameTextSetter.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef tvFileName;
    /**
     * Holder whose w field ProgressTextUpdater casts to the TextView that shows the percentage.
     */
    public final A7.p_2 tvProgress;
    public final File file;
    public final File safeFilesDir;
    /**
     * The progress dialog shown on click. It is separate from the DialogInterface passed to
     * onClick, which is the one that gets dismissed.
     */
    public final j.f_2 dialog;
    public final com.velvatra.fileexplorer.filebrowser.ImagesFragment fragment;
    public final J7.n_2 job;
    /**
     * Picks the branch in onClick: 0 runs PathSyncDisplayCoroutine, and any other value runs
     * DeletePathSyncDisplayCoroutine.
     */
    public final int index;

    public DeleteConfirmListener(
        j.f_2 dialog,
        com.velvatra.fileexplorer.filebrowser.ImagesFragment fragment,
        J7.Y_2 job,
        kotlin.jvm.internal.Ref.ObjectRef tvFileName,
        A7.p_2 pbProgress,
        A7.p_2 tvProgress,
        File file,
        File safeFilesDir,
        int index
    ) {
        this.index = index;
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
    public final void onClick(DialogInterface dialog, int which) {
        A7.p_2 tvProgressRef = this.tvProgress;
        A7.p_2 pbProgressRef = this.pbProgress;
        kotlin.jvm.internal.Ref.ObjectRef tvFileNameRef = this.tvFileName;
        File file = this.file;
        File safeFilesDir = this.safeFilesDir;
        j.f_2 progressDialog = this.dialog;
        com.velvatra.fileexplorer.filebrowser.ImagesFragment imagesFragment = this.fragment;
        J7.n_2 job = this.job;
        // The two branches differ only in the updater index (3 or 2) and in the coroutine body
        // they hand over; the which argument is not read.
        switch (this.index) {
            case 0:
                A7.i_2.f("$dialog", progressDialog);
                A7.i_2.f("this$0", imagesFragment);
                A7.i_2.f("$job", job);
                A7.i_2.f("$tvFileName", tvFileNameRef);
                A7.i_2.f("$pbProgress", pbProgressRef);
                A7.i_2.f("$tvProgress", tvProgressRef);
                A7.i_2.f("$file", file);
                A7.i_2.f("$safeFilesDir", safeFilesDir);
                // The confirmation is closed before the progress dialog is shown, so only one of
                // them is on screen.
                dialog.dismiss();
                progressDialog.show();
                // This check comes after show(), so when the view model is null the progress
                // dialog is already on screen as the branch ends in throw null.
                FileViewModel fileViewModel = imagesFragment.viewModel;
                if (fileViewModel == null) {
                    A7.i_2.j("viewModel");
                    throw null;
                }
                // Both subscriptions are tied to the fragment's view lifecycle owner rather than
                // to the fragment itself. getViewLifecycleOwner throws IllegalStateException if
                // the fragment has no view. Each click registers a new pair of observers.
                LifecycleOwner lifecycleOwner = imagesFragment.getViewLifecycleOwner();
                observers.ObserverWrapper observerWrapper = new observers.ObserverWrapper(1, new FileNameTextSetter(tvFileNameRef, 3));
                fileViewModel.fileName.observe(lifecycleOwner, observerWrapper);
                FileViewModel fileViewModel2 = imagesFragment.viewModel;
                if (fileViewModel2 == null) {
                    A7.i_2.j("viewModel");
                    throw null;
                }
                LifecycleOwner lifecycleOwner2 = imagesFragment.getViewLifecycleOwner();
                observers.ObserverWrapper observerWrapper2 = new observers.ObserverWrapper(1, new ProgressTextUpdater(pbProgressRef, tvProgressRef, 3));
                fileViewModel2.progress.observe(lifecycleOwner2, observerWrapper2);
                // The coroutine body is handed to J7.y_2.l only after both observers are
                // registered, so the labels are subscribed before the work starts.
                Q7.d_2 dispatcher = J7.G_2.a;
                J7.y_2.l(Cl.p(dispatcher, dispatcher, job), null, (scope, continuation) -> PathSyncDisplayCoroutineKt.PathSyncDisplayCoroutine(file, safeFilesDir, imagesFragment, progressDialog, (kotlin.coroutines.Continuation) continuation), 3);
                break;
            default:
                A7.i_2.f("$dialog", progressDialog);
                A7.i_2.f("this$0", imagesFragment);
                A7.i_2.f("$job", job);
                A7.i_2.f("$tvFileName", tvFileNameRef);
                A7.i_2.f("$pbProgress", pbProgressRef);
                A7.i_2.f("$tvProgress", tvProgressRef);
                A7.i_2.f("$file", file);
                A7.i_2.f("$safeFilesDir", safeFilesDir);
                dialog.dismiss();
                progressDialog.show();
                FileViewModel fileViewModel3 = imagesFragment.viewModel;
                if (fileViewModel3 == null) {
                    A7.i_2.j("viewModel");
                    throw null;
                }
                LifecycleOwner lifecycleOwner3 = imagesFragment.getViewLifecycleOwner();
                observers.ObserverWrapper observerWrapper3 = new observers.ObserverWrapper(1, new FileNameTextSetter(tvFileNameRef, 2));
                fileViewModel3.fileName.observe(lifecycleOwner3, observerWrapper3);
                FileViewModel fileViewModel4 = imagesFragment.viewModel;
                if (fileViewModel4 == null) {
                    A7.i_2.j("viewModel");
                    throw null;
                }
                LifecycleOwner lifecycleOwner4 = imagesFragment.getViewLifecycleOwner();
                observers.ObserverWrapper observerWrapper4 = new observers.ObserverWrapper(1, new ProgressTextUpdater(pbProgressRef, tvProgressRef, 2));
                fileViewModel4.progress.observe(lifecycleOwner4, observerWrapper4);
                Q7.d_2 dispatcher2 = J7.G_2.a;
                // Passes the same four arguments as the index-0 branch; only the body that is
                // called differs.
                J7.y_2.l(Cl.p(dispatcher2, dispatcher2, job), null, (scope, continuation) -> DeletePathSyncDisplayCoroutineKt.DeletePathSyncDisplayCoroutine(file, safeFilesDir, imagesFragment, progressDialog, (kotlin.coroutines.Continuation) continuation), 3);
                break;
        }
    }
}
