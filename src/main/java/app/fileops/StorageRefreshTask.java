/*
 * Refreshes the internal storage screen. It updates the view model through
 * FileListLoader.updateViewModel, redraws the whole adapter, dismisses the dialog and hides the
 * empty view when the fragment's files list has entries. g builds a copy through d bound to the
 * given continuation and runs l on it with j_2.a. It does not clear or reload files itself; it
 * shows whatever the list holds when l runs.
 */
package app.fileops;

import android.content.Context;
import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment;

import java.util.ArrayList;

import A7.i_2;
import C5.b_2;
import J7.w_2;
import app.files.FileListAdapter;
import j.f_2;
import o7.j_2;
import r7.d_2;
import t7.h_2;
import app.loader.FileListLoader;
import viewmodel.FileViewModel;
import z7.p_2;

public final class StorageRefreshTask extends h_2 implements p_2 {
    public final InternalStorageFragment fragment;
    public final f_2 dialog;

    public StorageRefreshTask(InternalStorageFragment fragment, f_2 dialog, d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final d_2 d(Object value, d_2 continuation) {
        // The copy keeps the same fragment and dialog, so work done through it acts on the same
        // screen.
        return new StorageRefreshTask(this.fragment, this.dialog, continuation);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        StorageRefreshTask task = (StorageRefreshTask) d((w_2) scope, (d_2) continuation);
        j_2 unit = j_2.a;
        task.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        b_2.H(result);
        InternalStorageFragment fragment = this.fragment;
        Context context = fragment.fragmentContext;
        if (context == null) {
            i_2.j("fragmentContext");
            throw null;
        }
        FileViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            i_2.j("viewModel");
            throw null;
        }
        // Runs before the adapter redraw and the dismiss, so the dialog stays open until
        // updateViewModel returns.
        FileListLoader.updateViewModel(context, viewModel);
        FileListAdapter adapter = fragment.adapter;
        if (adapter == null) {
            i_2.j("adapter");
            throw null;
        }
        adapter.notifyDataSetChanged();
        // The dialog closes only after notifyDataSetChanged. If any earlier field is unset, l
        // stops and the dialog is not dismissed.
        this.dialog.dismiss();
        ArrayList list = fragment.files;
        if (list == null) {
            i_2.j("files");
            throw null;
        }
        // An empty list leaves tvEmpty as it was; only a non-empty list hides it.
        if (!list.isEmpty()) {
            View tvEmpty = fragment.tvEmpty;
            if (tvEmpty == null) {
                i_2.j("tvEmpty");
                throw null;
            }
            tvEmpty.setVisibility(View.GONE);
        }
        return j_2.a;
    }
}
