/*
 * Empties the file list shown by an internal storage fragment, refreshes its adapter and closes a
 * dialog. g builds a fresh task through d, holding the same fragment and dialog, then runs l with
 * j_2.a. l reads the fragment's context, view model, adapter and file list in turn. If any of them
 * is null, the run ends in an exception at that point, and the steps before it have already taken
 * effect.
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

public final class InternalStorageClearTask extends h_2 implements p_2 {
    public final f_2 dialog;
    public final InternalStorageFragment fragment;

    public InternalStorageClearTask(InternalStorageFragment internalStorageFragment, f_2 alertDialog2, d_2 continuation) {
        super(2, continuation);
        this.fragment = internalStorageFragment;
        this.dialog = alertDialog2;
    }

    @Override // t7.h_2
    public final d_2 d(Object obj, d_2 continuation) {
        return new InternalStorageClearTask(this.fragment, this.dialog, continuation);
    }

    @Override // z7.p_2
    public final Object g(Object obj, Object obj2) {
        InternalStorageClearTask internalStorageClearTask = (InternalStorageClearTask) d((w_2) obj, (d_2) obj2);
        j_2 unit = j_2.a;
        internalStorageClearTask.l(unit);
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
        // notifyDataSetChanged follows the clear, so the redraw is requested only after
        // FileListLoader.clearFiles has returned.
        FileListLoader.clearFiles(context, fileViewModel);
        FileListAdapter fileListAdapter = internalStorageFragment.adapter;
        if (fileListAdapter == null) {
            i_2.j("adapter");
            throw null;
        }
        fileListAdapter.notifyDataSetChanged();
        // The dialog closes only after the adapter has been told, so a null adapter leaves the
        // dialog open.
        this.dialog.dismiss();
        ArrayList itemHandler = internalStorageFragment.files;
        if (itemHandler == null) {
            i_2.j("files");
            throw null;
        }
        // tvEmpty is hidden only when files still holds entries. With three entries it turns GONE;
        // with none it keeps whatever visibility it already had.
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
