/*
 * Dismisses the captured AlertDialog, removes the captured entries from the SD-card fragment's
 * list and notifies the adapter. It then passes context and view model to FileListLoader.reload,
 * and shows the empty view when the fragment's list ends up empty. Fragment fields are checked in
 * the order adapter, fragmentContext, viewModel, tvEmpty. The first null one ends the run with a
 * NullPointerException, and any earlier steps stay in effect.
 */
package app.fileops;

import android.content.Context;
import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment;

import java.util.ArrayList;

import app.loader.FileListLoader;
import viewmodel.FileViewModel;

// Closes the dialog, refreshes the list and shows the empty view when no files are left.
public final class SdCardDeleteContinuation extends t7.h_2 implements z7.p_2 {
    public final androidx.appcompat.app.AlertDialog dialog;
    public final SdCardFragment fragment;
    /**
     * Entries to drop. removeAll deletes every element of the fragment's list that this list
     * contains, so an entry appearing twice there goes both times.
     */
    public final ArrayList files;

    public SdCardDeleteContinuation(SdCardFragment sdCardFragment, androidx.appcompat.app.AlertDialog alertDialog, ArrayList arrayList, r7.d_2 completion) {
        super(2, completion);
        this.dialog = alertDialog;
        this.fragment = sdCardFragment;
        this.files = arrayList;
    }

    @Override
    public final r7.d_2 d(Object value, r7.d_2 completion) {
        return new SdCardDeleteContinuation(this.fragment, this.dialog, this.files, completion);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        SdCardDeleteContinuation continuation = (SdCardDeleteContinuation) d((J7.w_2) obj, (r7.d_2) obj2);
        o7.j_2 unit = o7.j_2.a;
        continuation.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        C5.b_2.H(obj);
        this.dialog.dismiss();
        app.files.FileListAdapter adapter = this.fragment.adapter;
        if (adapter != null) {
            // The deleted entries leave the shown list before the adapter redraws it.
            this.fragment.files.removeAll(this.files);
            adapter.notifyDataSetChanged();
            Context context = this.fragment.fragmentContext;
            if (context != null) {
                FileViewModel viewModel = this.fragment.viewModel;
                if (viewModel != null) {
                    FileListLoader.reload(context, viewModel);
                    // The empty label shows when nothing is left in the folder.
                    if (this.fragment.files.isEmpty()) {
                        View tvEmpty = this.fragment.tvEmpty;
                        if (tvEmpty != null) {
                            tvEmpty.setVisibility(View.VISIBLE);
                        } else {
                            A7.i_2.j("tvEmpty");
                            throw null;
                        }
                    }
                    return o7.j_2.a;
                }
                A7.i_2.j("viewModel");
                throw null;
            }
            A7.i_2.j("fragmentContext");
            throw null;
        }
        A7.i_2.j("adapter");
        throw null;
    }
}
