/*
 * Passes the internal-storage fragment's context and view model to FileListLoader.reload, then
 * dismisses the dialog captured at construction. The fragment and dialog stay fixed for an
 * instance's life. d carries them into each new instance built with another completion, and g
 * builds one and runs l on it.
 */
package app.fileops;

import android.content.Context;

import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment;

import app.loader.FileListLoader;
import viewmodel.FileViewModel;

// Reloads the file list and closes the dialog.
public final class InternalStorageSaveContinuation extends t7.h_2 implements z7.p_2 {
    public final InternalStorageFragment fragment;
    public final j.f_2 dialog;

    public InternalStorageSaveContinuation(InternalStorageFragment internalStorageFragment, j.f_2 alertDialog, r7.d_2 completion) {
        super(2, completion);
        this.fragment = internalStorageFragment;
        this.dialog = alertDialog;
    }

    @Override
    public final r7.d_2 d(Object value, r7.d_2 completion) {
        return new InternalStorageSaveContinuation(this.fragment, this.dialog, completion);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        InternalStorageSaveContinuation continuation = (InternalStorageSaveContinuation) d((J7.w_2) obj, (r7.d_2) obj2);
        o7.j_2 unit = o7.j_2.a;
        continuation.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        C5.b_2.H(obj);
        Context context = this.fragment.fragmentContext;
        // The context is checked before the view model, so with both null only fragmentContext is
        // named before the NullPointerException.
        if (context != null) {
            FileViewModel viewModel = this.fragment.viewModel;
            if (viewModel != null) {
                FileListLoader.reload(context, viewModel);
                this.dialog.dismiss();
                return o7.j_2.a;
            }
            A7.i_2.j("viewModel");
            throw null;
        }
        A7.i_2.j("fragmentContext");
        throw null;
    }
}
