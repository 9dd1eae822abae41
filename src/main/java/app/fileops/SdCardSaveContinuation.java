/*
 * Reloads the SD-card fragment's file list and then dismisses the held dialog. g builds a fresh
 * instance through d with the given completion and calls its l with the unit value. That l passes
 * the fragment's context and view model to FileListLoader.loadFiles before dismissing.
 */
package app.fileops;

import android.content.Context;

import app.loader.FileListLoader;
import viewmodel.FileViewModel;

import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment;

public final class SdCardSaveContinuation extends t7.h_2 implements z7.p_2 {
    public final SdCardFragment fragment;
    public final j.f_2 dialog;

    @Override
    public final Object g(Object scope, Object completion) {
        SdCardSaveContinuation task = (SdCardSaveContinuation) d((J7.w_2) scope, (r7.d_2) completion);
        o7.j_2 unit = o7.j_2.a;
        task.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        C5.b_2.H(result);
        SdCardFragment sdCardFragment = this.fragment;
        Context context = sdCardFragment.fragmentContext;
        if (context != null) {
            FileViewModel fileViewModel = sdCardFragment.viewModel;
            if (fileViewModel != null) {
                FileListLoader.loadFiles(context, fileViewModel);
                // Dismissal waits until loadFiles returns. A null context or view model ends in an
                // exception before it, leaving the dialog open.
                this.dialog.dismiss();
                return o7.j_2.a;
            }
            A7.i_2.j("viewModel");
            throw null;
        }
        A7.i_2.j("fragmentContext");
        throw null;
    }

    @Override
    public final r7.d_2 d(Object value, r7.d_2 completion) {
        // d ignores value and copies only the fragment and the dialog into the new instance.
        return new SdCardSaveContinuation(this.fragment, this.dialog, completion);
    }

    public SdCardSaveContinuation(SdCardFragment sdCardFragment, j.f_2 alertDialog, r7.d_2 completion) {
        super(2, completion);
        this.fragment = sdCardFragment;
        this.dialog = alertDialog;
    }
}
