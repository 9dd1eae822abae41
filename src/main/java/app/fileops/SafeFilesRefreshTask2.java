/*
 * Refreshes SafeFilesFragment's list without reloading it. l notifies the adapter of a full data
 * change, dismisses the dialog, and hides tvEmpty once files has entries. d copies the task over
 * the same fragment and dialog with a new d_2, and g runs l on that copy. The fragment's adapter
 * and files must be set, and tvEmpty too when files is non-empty.
 */
package app.fileops;

import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment;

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

public final class SafeFilesRefreshTask2 extends h_2 implements p_2 {
    public final f_2 dialog;
    public final SafeFilesFragment fragment;

    public SafeFilesRefreshTask2(SafeFilesFragment safeFilesFragment, f_2 alertDialog, d_2 continuation) {
        super(2, continuation);
        this.fragment = safeFilesFragment;
        this.dialog = alertDialog;
    }

    @Override
    public final d_2 d(Object obj, d_2 continuation) {
        return new SafeFilesRefreshTask2(this.fragment, this.dialog, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        SafeFilesRefreshTask2 safeFilesRefreshTask2 = (SafeFilesRefreshTask2) d((w_2) obj, (d_2) obj2);
        j_2 unit = j_2.a;
        safeFilesRefreshTask2.l(unit);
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
        // No branch here shows tvEmpty; an empty list leaves it unchanged.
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
