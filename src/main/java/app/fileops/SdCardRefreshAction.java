/*
 * Refreshes an SdCardFragment's screen the same way the safe-files step does, but holds an
 * androidx AlertDialog. In l, the list is redrawn, the dialog dismissed, and the empty-state view
 * hidden once files has any entry. d rebinds the same fragment and dialog to a new completion, and
 * g runs l on that copy and returns the unit value.
 */
package app.fileops;

import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment;

import java.util.Collection;

public final class SdCardRefreshAction extends t7.h_2 implements z7.p_2 {
    public final SdCardFragment fragment;
    /**
     * Typed as androidx AlertDialog, so this step can only be built with an AppCompat dialog.
     */
    public final androidx.appcompat.app.AlertDialog alertDialog;

    @Override
    public final r7.d_2 d(Object obj, r7.d_2 completion) {
        return new SdCardRefreshAction(fragment, alertDialog, completion);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        SdCardRefreshAction sdCardRefreshAction = (SdCardRefreshAction) d((J7.w_2) obj, (r7.d_2) obj2);
        o7.j_2 unit = o7.j_2.a;
        sdCardRefreshAction.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        C5.b_2.H(obj);
        final SdCardFragment sdCardFragment = fragment;
        app.files.FileListAdapter fileListAdapter = sdCardFragment.adapter;
        if (fileListAdapter == null) {
            A7.i_2.j("adapter");
            throw null;
        }
        // Redrawing happens first: if adapter is null, the throw above leaves the dialog open.
        fileListAdapter.notifyDataSetChanged();
        alertDialog.dismiss();
        Collection collection = sdCardFragment.files;
        // The fragment must have set files and tvEmpty before this runs; a null in either ends l
        // with a throw after the dialog is already dismissed.
        if (collection == null) {
            A7.i_2.j("files");
            throw null;
        }
        // With an empty files collection, tvEmpty keeps whatever visibility it had.
        if (!collection.isEmpty()) {
            View view = sdCardFragment.tvEmpty;
            if (view == null) {
                A7.i_2.j("tvEmpty");
                throw null;
            }
            view.setVisibility(View.GONE);
        }
        return o7.j_2.a;
    }

    public SdCardRefreshAction(SdCardFragment sdCardFragment, androidx.appcompat.app.AlertDialog alertDialog2, r7.d_2 completion) {
        super(2, completion);
        this.fragment = sdCardFragment;
        this.alertDialog = alertDialog2;
    }
}
