/*
 * Finishes a categorized-file operation in one run. It dismisses the given dialog, reloads the
 * fragment's files into its view model, stores the first visible row in fragment.lastPosition, and
 * shows tvEmpty when the supplied list is empty. d makes a fresh copy bound to a new continuation,
 * g runs l on such a copy, and l does the work on the fragment's fields.
 */
package app.fileops;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatra.fileexplorer.filebrowser.fragment.CategorizedFragment;

import java.util.ArrayList;

import app.loader.FileListLoader;
import viewmodel.FileViewModel;

public final class CategorizedLayoutJob extends t7.h_2 implements z7.p_2 {
    public final j.f_2 dialog;

    public final CategorizedFragment fragment;

    /**
     * This is the list handed in by the caller, not fragment.files, and it is checked only for
     * emptiness.
     */
    public final ArrayList files;

    public CategorizedLayoutJob(j.f_2 dialog, CategorizedFragment fragment, ArrayList files, r7.d_2 continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.fragment = fragment;
        this.files = files;
    }

    @Override
    public final r7.d_2 d(Object value, r7.d_2 continuation) {
        CategorizedFragment fragment = this.fragment;
        CategorizedLayoutJob categorizedLayoutJob = new CategorizedLayoutJob(this.dialog, fragment, this.files, continuation);
        return categorizedLayoutJob;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        // g never runs l on this instance. It builds a copy through d, runs l on the copy, and
        // returns o7.j_2.a whatever l returns.
        CategorizedLayoutJob copy = (CategorizedLayoutJob) d(scope, (r7.d_2) continuation);
        o7.j_2 result = o7.j_2.a;
        copy.l(result);
        return result;
    }

    @Override
    public final Object l(Object result) {
        C5.b_2.H(result);
        // The dialog is dismissed before any null check, so it closes even when a missing field
        // throws below.
        this.dialog.dismiss();
        CategorizedFragment fragment = this.fragment;
        Context context = fragment.fragmentContext;
        if (context == null) {
            A7.i_2.j("fragmentContext");
            throw null;
        }

        FileViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            A7.i_2.j("viewModel");
            throw null;
        }

        FileListLoader.loadFiles(context, viewModel);

        LinearLayoutManager lyManager = fragment.layoutManager;
        if (lyManager == null) {
            A7.i_2.j("layoutManager");
            throw null;
        }
        // This is read after loadFiles. findFirstVisibleItemPosition returns
        // RecyclerView.NO_POSITION (-1) when no row is visible, and that -1 is stored as is.
        fragment.lastPosition = lyManager.findFirstVisibleItemPosition();

        if (this.files.isEmpty()) {
            View tvEmpty = fragment.tvEmpty;
            if (tvEmpty == null) {
                A7.i_2.j("tvEmpty");
                throw null;
            }
            tvEmpty.setVisibility(View.VISIBLE);
        }
        return o7.j_2.a;
    }
}
