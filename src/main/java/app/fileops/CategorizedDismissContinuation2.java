/*
 * Passes the categorized fragment's context and view model to FileListLoader.reload, then
 * dismisses the dialog given at construction. d builds a fresh instance holding the same fragment
 * and dialog with a new completion, and g builds one and runs l on it. The fragment's fields are
 * therefore read when l runs, not when the instance is made.
 */
package app.fileops;

import android.content.Context;

import com.velvatra.fileexplorer.filebrowser.fragment.CategorizedFragment;

import app.loader.FileListLoader;
import viewmodel.FileViewModel;

// Reloads the file list and closes the dialog.
public final class CategorizedDismissContinuation2 extends t7.h_2 implements z7.p_2 {
    public final CategorizedFragment fragment;
    public final j.f_2 dialog;

    public CategorizedDismissContinuation2(CategorizedFragment categorizedFragment, j.f_2 alertDialog, r7.d_2 completion) {
        super(2, completion);
        this.fragment = categorizedFragment;
        this.dialog = alertDialog;
    }

    @Override
    public final r7.d_2 d(Object value, r7.d_2 completion) {
        return new CategorizedDismissContinuation2(this.fragment, this.dialog, completion);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        CategorizedDismissContinuation2 continuation = (CategorizedDismissContinuation2) d((J7.w_2) obj, (r7.d_2) obj2);
        o7.j_2 unit = o7.j_2.a;
        continuation.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        C5.b_2.H(obj);
        Context context = this.fragment.fragmentContext;
        // Reload needs both fields set. If either is still null, its name goes to the helper and a
        // NullPointerException follows before dismiss, so the dialog stays open.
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
