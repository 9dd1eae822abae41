/*
 * Does the same work as CleanupDialogCoroutine, step for step: for a given ImagesFragment it
 * reloads the file list through FileListLoader, then dismisses the stored dialog. g creates a
 * fresh instance through d with the new continuation and calls that instance's l step directly, so
 * the object g is called on is not the one that runs.
 */
package app.deletion;

import android.content.Context;

import app.loader.FileListLoader;
import viewmodel.FileViewModel;

import com.velvatra.fileexplorer.filebrowser.ImagesFragment;

public final class CleanupDialogCoroutine2 extends t7.h_2 implements z7.p_2 {
    public final j.f_2 dialog;
    public final com.velvatra.fileexplorer.filebrowser.ImagesFragment fragment;

    public CleanupDialogCoroutine2(
        com.velvatra.fileexplorer.filebrowser.ImagesFragment imagesFragment,
        j.f_2 dialog,
        r7.d_2 continuation
    ) {
        super(2, continuation);
        this.fragment = imagesFragment;
        this.dialog = dialog;
    }

    @Override
    public final r7.d_2 d(Object value, r7.d_2 continuation) {
        // Each copy keeps the same fragment and dialog; only the continuation changes.
        return new CleanupDialogCoroutine2(this.fragment, this.dialog, continuation);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        CleanupDialogCoroutine2 cleanupDialogCoroutine2 = (CleanupDialogCoroutine2) d((J7.w_2) scope, (r7.d_2) continuation);
        o7.j_2 unit = o7.j_2.a;
        cleanupDialogCoroutine2.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        C5.b_2.H(result);
        com.velvatra.fileexplorer.filebrowser.ImagesFragment imagesFragment = this.fragment;
        Context context = imagesFragment.requireContext();
        FileViewModel fileViewModel = imagesFragment.viewModel;
        if (fileViewModel != null) {
            // The dismiss waits until loadFiles returns, so the dialog stays open while loadFiles
            // runs.
            FileListLoader.loadFiles(context, fileViewModel);
            this.dialog.dismiss();
            return o7.j_2.a;
        }
        A7.i_2.j("viewModel");
        throw null;
    }
}
