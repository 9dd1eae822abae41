/*
 * Refreshes a SafeFilesFragment's screen as a step object: l redraws the file list, dismisses the
 * dialog, and hides the empty-state view when the fragment's files are not empty. d makes a fresh
 * copy bound to a new completion, and g runs d and then l on that copy with the unit value. The
 * constructor passes 2 and the completion to the superclass.
 */
package app.fileops;

import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment;

import java.util.Collection;

public final class SafeFilesRefreshAction extends t7.h_2 implements z7.p_2 {
    public final SafeFilesFragment fragment;
    public final j.f_2 alertDialog;

    @Override
    public final r7.d_2 d(Object obj, r7.d_2 completion) {
        return new SafeFilesRefreshAction(fragment, alertDialog, completion);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        SafeFilesRefreshAction safeFilesRefreshAction = (SafeFilesRefreshAction) d((J7.w_2) obj, (r7.d_2) obj2);
        o7.j_2 unit = o7.j_2.a;
        safeFilesRefreshAction.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        C5.b_2.H(obj);
        final SafeFilesFragment safeFilesFragment = fragment;
        app.files.FileListAdapter fileListAdapter = safeFilesFragment.adapter;
        if (fileListAdapter == null) {
            A7.i_2.j("adapter");
            throw null;
        }
        // The adapter is notified before the dialog closes, so the list already shows current data
        // when the dialog goes away.
        fileListAdapter.notifyDataSetChanged();
        alertDialog.dismiss();
        // A null adapter, files or tvEmpty each stops the step with a throw after naming the
        // field. A null adapter stops it before the dialog is dismissed.
        Collection collection = safeFilesFragment.files;
        if (collection == null) {
            A7.i_2.j("files");
            throw null;
        }
        // tvEmpty is only ever hidden here, never shown, so an empty list leaves its visibility
        // unchanged.
        if (!collection.isEmpty()) {
            View view = safeFilesFragment.tvEmpty;
            if (view == null) {
                A7.i_2.j("tvEmpty");
                throw null;
            }
            view.setVisibility(View.GONE);
        }
        return o7.j_2.a;
    }

    public SafeFilesRefreshAction(SafeFilesFragment safeFilesFragment, j.f_2 alertDialog2, r7.d_2 completion) {
        super(2, completion);
        this.fragment = safeFilesFragment;
        this.alertDialog = alertDialog2;
    }
}
