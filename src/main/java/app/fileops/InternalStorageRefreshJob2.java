/*
 * Updates the internal-storage screen after a change. It dismisses the dialog, asks the adapter to
 * redraw, reloads the fragment's files into its view model, and shows tvEmpty when the list
 * supplied by the caller is empty. d rebuilds the job with a new continuation, g runs l on that
 * copy, and l reaches each fragment field with a null check that throws.
 */
package app.fileops;

import android.content.Context;
import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment;

import java.util.ArrayList;

import app.loader.FileListLoader;
import viewmodel.FileViewModel;

public final class InternalStorageRefreshJob2 extends t7.h_2 implements z7.p_2 {

    public final j.f_2 dialog;
    public final InternalStorageFragment fragment;
    public final ArrayList files;

    public InternalStorageRefreshJob2(InternalStorageFragment fragment, j.f_2 dialog, ArrayList files, r7.d_2 continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.fragment = fragment;
        this.files = files;
    }

    @Override
    public final r7.d_2 d(Object value, r7.d_2 continuation) {
        InternalStorageFragment fragment = this.fragment;
        ArrayList files = this.files;
        return new InternalStorageRefreshJob2(fragment, dialog, files, continuation);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        // The copy built by d carries over the fragment, the dialog and the same files list
        // object.
        InternalStorageRefreshJob2 copy = (InternalStorageRefreshJob2) d(scope, (r7.d_2) continuation);
        o7.j_2 result = o7.j_2.a;
        copy.l(result);
        return result;
    }

    @Override
    public final Object l(Object result) {
        C5.b_2.H(result);
        // The dialog is dismissed before the adapter null check, so it closes even if the adapter
        // is missing.
        this.dialog.dismiss();
        InternalStorageFragment fragment = this.fragment;
        app.files.FileListAdapter adapter = fragment.adapter;
        if (adapter == null) {
            A7.i_2.j("adapter");
            throw null;
        }
        // notifyDataSetChanged runs before loadFiles, so this redraw uses whatever data the
        // adapter held at that moment.
        adapter.notifyDataSetChanged();
        Context context = fragment.fragmentContext;
        if (context == null) {
            A7.i_2.j("fragmentContext");
            throw null;
        }
        FileViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            A7.i_2.j("viewModel");
            throw null;
        }
        FileListLoader.loadFiles(context, viewModel);
        // Emptiness is judged on the list given to the constructor, not on the result of
        // loadFiles.
        if (this.files.isEmpty()) {
            View tvEmpty = fragment.tvEmpty;
            if (tvEmpty == null) {
                A7.i_2.j("tvEmpty");
                throw null;
            }
            // Nothing here hides tvEmpty again when the list is non-empty.
            tvEmpty.setVisibility(View.VISIBLE);
        }
        return o7.j_2.a;
    }
}
