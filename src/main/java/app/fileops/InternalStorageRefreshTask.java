/*
 * Clears the file list of an internal storage fragment, tells its adapter, closes the given dialog
 * and hides the empty label when entries remain. d copies the task with the same fragment and
 * dialog over a new second argument, and g runs that copy's l with j_2.a. In l, each fragment
 * field is checked just before use. A null one ends the run in an exception, leaving earlier
 * steps, such as the clear, in place.
 */
package app.fileops;

import android.content.Context;
import android.view.View;

import A7.i_2;
import C5.b_2;
import J7.w_2;
import app.files.FileListAdapter;
import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment;
import j.f_2;
import app.loader.FileListLoader;
import o7.j_2;
import r7.d_2;
import t7.h_2;
import viewmodel.FileViewModel;
import z7.p_2;

import java.util.ArrayList;

public final class InternalStorageRefreshTask extends h_2 implements p_2 {
    public final f_2 dialog;
    public final InternalStorageFragment fragment;

    public InternalStorageRefreshTask(InternalStorageFragment internalStorageFragment, f_2 alertDialog2, d_2 continuation) {
        super(2, continuation);
        this.fragment = internalStorageFragment;
        this.dialog = alertDialog2;
    }

    @Override // t7.h_2
    public final d_2 d(Object obj, d_2 continuation) {
        return new InternalStorageRefreshTask(this.fragment, this.dialog, continuation);
    }

    @Override // z7.p_2
    public final Object g(Object obj, Object obj2) {
        InternalStorageRefreshTask internalStorageRefreshTask = (InternalStorageRefreshTask) d((w_2) obj, (d_2) obj2);
        j_2 unit = j_2.a;
        internalStorageRefreshTask.l(unit);
        return unit;
    }

    @Override // t7.h_2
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
        // The clear must finish before notifyDataSetChanged, so the adapter is told only after
        // FileListLoader.clearFiles returns.
        FileListLoader.clearFiles(context, fileViewModel);
        FileListAdapter fileListAdapter = internalStorageFragment.adapter;
        if (fileListAdapter == null) {
            i_2.j("adapter");
            throw null;
        }
        fileListAdapter.notifyDataSetChanged();
        // Dismissal comes after the adapter call; a missing adapter therefore keeps the dialog
        // showing.
        this.dialog.dismiss();
        ArrayList itemHandler = internalStorageFragment.files;
        if (itemHandler == null) {
            i_2.j("files");
            throw null;
        }
        // A non-empty files list hides tvEmpty, for example two entries left after the clear. An
        // empty list leaves the label's visibility untouched.
        if (!itemHandler.isEmpty()) {
            View view = internalStorageFragment.tvEmpty;
            if (view != null) {
                view.setVisibility(View.GONE);
                return j_2.a;
            }
            i_2.j("tvEmpty");
            throw null;
        }
        return j_2.a;
    }
}
