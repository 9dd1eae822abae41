/*
 * After an operation on internal storage, closes the dialog, redraws the fragment's adapter and
 * reloads the file list into the view model. It then makes tvEmpty visible if the caller's list is
 * empty. d returns a copy tied to the new continuation, and g runs l on that copy and returns
 * o7.j_2.a.
 */
package app.fileops;

import android.content.Context;
import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment;

import java.util.ArrayList;

import app.loader.FileListLoader;
import viewmodel.FileViewModel;

public final class InternalStorageReloadJob extends t7.h_2 implements z7.p_2 {

    public final j.f_2 dialog;

    public final InternalStorageFragment fragment;

    public final ArrayList files;

    public InternalStorageReloadJob(InternalStorageFragment fragment, j.f_2 dialog, ArrayList files, r7.d_2 continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.fragment = fragment;
        this.files = files;
    }

    @Override
    public final r7.d_2 d(Object value, r7.d_2 continuation) {
        InternalStorageFragment fragment = this.fragment;
        // The new job shares this job's fragment, dialog and files list, and differs only in its
        // continuation.
        InternalStorageReloadJob reloadJob = new InternalStorageReloadJob(fragment, dialog, this.files, continuation);
        return reloadJob;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        InternalStorageReloadJob copy = (InternalStorageReloadJob) d(scope, (r7.d_2) continuation);
        o7.j_2 result = o7.j_2.a;
        copy.l(result);
        return result;
    }

    @Override
    public final Object l(Object result) {
        C5.b_2.H(result);
        // The dialog is closed first, so a NullPointerException from any missing field below still
        // leaves it dismissed.
        this.dialog.dismiss();
        InternalStorageFragment fragment = this.fragment;
        app.files.FileListAdapter adapter = fragment.adapter;
        if (adapter == null) {
            A7.i_2.j("adapter");
            throw null;
        }
        // The adapter is told to redraw before the reload, so it redraws with the data it already
        // holds.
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
        // The caller's list decides the empty view, not the freshly loaded data, and tvEmpty is
        // only ever made visible here.
        if (this.files.isEmpty()) {
            View tvEmpty = fragment.tvEmpty;
            if (tvEmpty == null) {
                A7.i_2.j("tvEmpty");
                throw null;
            }
            tvEmpty.setVisibility(View.VISIBLE);
        }
        return o7.j_2.a;
    }
}
