/*
 * Dismisses the captured dialog, tells the SD-card fragment's adapter its data changed and passes
 * context and view model to FileListLoader.reload. It sets the empty view to VISIBLE when the list
 * captured at construction is empty, and never modifies the fragment's own list. Fragment fields
 * are checked in the order adapter, fragmentContext, viewModel, tvEmpty. The first null one stops
 * the run with a NullPointerException, with the dialog already dismissed.
 */
package app.fileops;

import android.content.Context;
import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment;

import java.util.ArrayList;

import app.loader.FileListLoader;
import viewmodel.FileViewModel;

// Closes the dialog, refreshes the list and shows the empty view when no files are left.
public final class SdCardRefreshContinuation3 extends t7.h_2 implements z7.p_2 {
    public final j.f_2 dialog;
    public final SdCardFragment fragment;
    /**
     * Only this list's emptiness is read, in l. It decides the label on its own, regardless of
     * what the fragment's list holds.
     */
    public final ArrayList files;

    public SdCardRefreshContinuation3(SdCardFragment sdCardFragment, j.f_2 alertDialog, ArrayList arrayList, r7.d_2 completion) {
        super(2, completion);
        this.dialog = alertDialog;
        this.fragment = sdCardFragment;
        this.files = arrayList;
    }

    @Override
    public final r7.d_2 d(Object value, r7.d_2 completion) {
        // The same list reference goes into the new instance, so changes made to it before l runs
        // change the empty-view decision.
        return new SdCardRefreshContinuation3(this.fragment, this.dialog, this.files, completion);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        SdCardRefreshContinuation3 continuation = (SdCardRefreshContinuation3) d((J7.w_2) obj, (r7.d_2) obj2);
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
            // Redraws the list the caller has already refilled; the reload below only reads the
            // removable-storage flag again.
            adapter.notifyDataSetChanged();
            Context context = this.fragment.fragmentContext;
            if (context != null) {
                FileViewModel viewModel = this.fragment.viewModel;
                if (viewModel != null) {
                    FileListLoader.reload(context, viewModel);
                    if (this.files.isEmpty()) {
                        View tvEmpty = this.fragment.tvEmpty;
                        if (tvEmpty != null) {
                            // Nothing here hides the view again when the list is not empty.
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
