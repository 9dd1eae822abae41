/*
 * Passes the internal-storage fragment's context and view model to FileListLoader.reload, then
 * tells the fragment's adapter its data changed and dismisses the captured dialog. When the
 * fragment's file list has entries, it also sets the empty-state view to GONE. Each fragment field
 * is read when l runs and must be non-null. The first null one is named to a helper and ends the
 * run with a NullPointerException, skipping every later step. d copies the fragment and dialog
 * into a new instance, and g runs l on it.
 */
package app.fileops;

import android.content.Context;
import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment;

import java.util.ArrayList;

import app.loader.FileListLoader;
import viewmodel.FileViewModel;

// Reloads the list, closes the dialog and hides the empty view when files are present.
public final class InternalStorageRefreshContinuation4 extends t7.h_2 implements z7.p_2 {
    public final InternalStorageFragment fragment;
    public final j.f_2 dialog;

    public InternalStorageRefreshContinuation4(InternalStorageFragment internalStorageFragment, j.f_2 alertDialog, r7.d_2 completion) {
        super(2, completion);
        this.fragment = internalStorageFragment;
        this.dialog = alertDialog;
    }

    @Override
    public final r7.d_2 d(Object value, r7.d_2 completion) {
        return new InternalStorageRefreshContinuation4(this.fragment, this.dialog, completion);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        InternalStorageRefreshContinuation4 continuation = (InternalStorageRefreshContinuation4) d((J7.w_2) obj, (r7.d_2) obj2);
        o7.j_2 unit = o7.j_2.a;
        continuation.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        C5.b_2.H(obj);
        Context context = this.fragment.fragmentContext;
        if (context != null) {
            FileViewModel viewModel = this.fragment.viewModel;
            if (viewModel != null) {
                FileListLoader.reload(context, viewModel);
                // The adapter is checked only after reload has run, so a null adapter leaves the
                // reload done but the dialog still open.
                app.files.FileListAdapter adapter = this.fragment.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    this.dialog.dismiss();
                    // The files list is read after the dialog is dismissed, so a null list throws
                    // with the dialog already closed. An empty list skips the view change
                    // entirely.
                    ArrayList files = this.fragment.files;
                    if (files == null) {
                        A7.i_2.j("files");
                        throw null;
                    } else if (!files.isEmpty()) {
                        View tvEmpty = this.fragment.tvEmpty;
                        if (tvEmpty != null) {
                            // Nothing here makes the view visible again when the list is empty.
                            tvEmpty.setVisibility(View.GONE);
                        } else {
                            A7.i_2.j("tvEmpty");
                            throw null;
                        }
                    }
                    return o7.j_2.a;
                }
                A7.i_2.j("adapter");
                throw null;
            }
            A7.i_2.j("viewModel");
            throw null;
        }
        A7.i_2.j("fragmentContext");
        throw null;
    }
}
