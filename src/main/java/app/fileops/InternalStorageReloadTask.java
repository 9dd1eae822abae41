/*
 * Reloads InternalStorageFragment's files and then refreshes its screen. l calls
 * FileListLoader.loadFiles with the fragment's context and view model, notifies the adapter of a
 * full data change, dismisses the dialog and hides tvEmpty when files has entries.
 * fragmentContext, viewModel, adapter and files must all be set, since any of them being null ends
 * the run with an exception. As in the other tasks, g runs l on the fresh copy that d creates.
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
import app.loader.FileListLoader;
import viewmodel.FileViewModel;
import j.f_2;
import o7.j_2;
import r7.d_2;
import t7.h_2;
import z7.p_2;

public final class InternalStorageReloadTask extends h_2 implements p_2 {
    public final f_2 dialog;
    public final InternalStorageFragment fragment;

    public InternalStorageReloadTask(InternalStorageFragment internalStorageFragment, f_2 alertDialog, d_2 continuation) {
        super(2, continuation);
        this.fragment = internalStorageFragment;
        this.dialog = alertDialog;
    }

    @Override
    public final d_2 d(Object obj, d_2 continuation) {
        return new InternalStorageReloadTask(this.fragment, this.dialog, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        InternalStorageReloadTask internalStorageReloadTask = (InternalStorageReloadTask) d((w_2) obj, (d_2) obj2);
        j_2 unit = j_2.a;
        internalStorageReloadTask.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        b_2.H(obj);
        InternalStorageFragment internalStorageFragment = this.fragment;
        Context context = internalStorageFragment.fragmentContext;
        if (context == null) {
            i_2.j("fragmentContext");
            throw null;
        }
        FileViewModel fileViewModel = internalStorageFragment.viewModel;
        if (fileViewModel == null) {
            i_2.j("viewModel");
            throw null;
        }
        // Loading comes before notifyDataSetChanged, so the adapter is told of the change only
        // after loadFiles has returned.
        FileListLoader.loadFiles(context, fileViewModel);
        FileListAdapter fileListAdapter = this.fragment.adapter;
        if (fileListAdapter == null) {
            i_2.j("adapter");
            throw null;
        }
        fileListAdapter.notifyDataSetChanged();
        this.dialog.dismiss();
        ArrayList arrayList = this.fragment.files;
        if (arrayList == null) {
            i_2.j("files");
            throw null;
        }
        // Only hides the empty view; a reload that yields no files leaves tvEmpty as it was.
        if (!arrayList.isEmpty()) {
            View view = this.fragment.tvEmpty;
            if (view == null) {
                i_2.j("tvEmpty");
                throw null;
            }
            view.setVisibility(View.GONE);
        }
        return j_2.a;
    }
}
