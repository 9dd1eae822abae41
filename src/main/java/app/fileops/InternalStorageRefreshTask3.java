/*
 * Refreshes InternalStorageFragment's list after an operation. l tells the adapter all data
 * changed, dismisses the dialog passed in, and hides tvEmpty once the fragment's files list holds
 * entries. d builds a fresh instance over the same fragment and dialog with a new d_2, and g runs
 * l on that copy and returns j_2.a. The files list is read as it stands and is not reloaded.
 */
package app.fileops;

import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment;

import java.util.Collection;

import A7.i_2;
import C5.b_2;
import J7.w_2;
import app.files.FileListAdapter;
import j.f_2;
import o7.j_2;
import r7.d_2;
import t7.h_2;
import z7.p_2;

public final class InternalStorageRefreshTask3 extends h_2 implements p_2 {
    public final f_2 dialog;
    public final InternalStorageFragment fragment;

    public InternalStorageRefreshTask3(InternalStorageFragment internalStorageFragment, f_2 alertDialog, d_2 continuation) {
        super(2, continuation);
        this.fragment = internalStorageFragment;
        this.dialog = alertDialog;
    }

    @Override
    public final d_2 d(Object obj, d_2 continuation) {
        return new InternalStorageRefreshTask3(this.fragment, this.dialog, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // The work runs on the instance that d returns, not on this one; both share the same
        // fragment and dialog.
        InternalStorageRefreshTask3 internalStorageRefreshTask3 = (InternalStorageRefreshTask3) d((w_2) obj, (d_2) obj2);
        j_2 unit = j_2.a;
        internalStorageRefreshTask3.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        b_2.H(obj);
        FileListAdapter fileListAdapter = this.fragment.adapter;
        if (fileListAdapter == null) {
            i_2.j("adapter");
            throw null;
        }
        fileListAdapter.notifyDataSetChanged();
        this.dialog.dismiss();
        Collection collection = this.fragment.files;
        if (collection == null) {
            i_2.j("files");
            throw null;
        }
        // tvEmpty is only ever hidden here. With an empty list it keeps whatever visibility it
        // already had.
        if (!collection.isEmpty()) {
            View view = this.fragment.tvEmpty;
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
