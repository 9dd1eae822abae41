/*
 * Reloads an ImagesFragment's file list through FileListLoader, then closes a dialog, packaged as
 * a resumable task object. d copies the task onto a new continuation. g builds that copy and runs
 * its l step at once with a fixed result value. l does the work: the reload first, then the
 * dismiss.
 */
package app.deletion;

import android.content.Context;

import app.loader.FileListLoader;
import viewmodel.FileViewModel;

import com.velvatra.fileexplorer.filebrowser.ImagesFragment;

public final class CleanupDialogCoroutine extends t7.h_2 implements z7.p_2 {
    public final j.f_2 dialog;
    public final com.velvatra.fileexplorer.filebrowser.ImagesFragment fragment;

    public CleanupDialogCoroutine(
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
        return new CleanupDialogCoroutine(this.fragment, this.dialog, continuation);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        CleanupDialogCoroutine cleanupDialogCoroutine = (CleanupDialogCoroutine) d((J7.w_2) scope, (r7.d_2) continuation);
        o7.j_2 unit = o7.j_2.a;
        cleanupDialogCoroutine.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        C5.b_2.H(result);
        com.velvatra.fileexplorer.filebrowser.ImagesFragment imagesFragment = this.fragment;
        // requireContext throws IllegalStateException when the fragment is not attached, so in
        // that case nothing is reloaded or dismissed.
        Context context = imagesFragment.requireContext();
        FileViewModel fileViewModel = imagesFragment.viewModel;
        // A null view model skips both the reload and the dismiss, and the method then ends in
        // throw null.
        if (fileViewModel != null) {
            FileListLoader.loadFiles(context, fileViewModel);
            this.dialog.dismiss();
            return o7.j_2.a;
        }
        A7.i_2.j("viewModel");
        throw null;
    }
}
