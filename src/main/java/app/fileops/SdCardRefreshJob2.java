/*
 * Updates the SD-card screen after a change. It dismisses the dialog, redraws the fragment's
 * adapter, reloads the files into the view model, and shows tvEmpty when the fragment's own files
 * list is empty. Unlike the internal-storage jobs it takes no list from its caller. d builds a
 * copy with a new continuation, and g runs l on that copy.
 */
package app.fileops;

import android.content.Context;
import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment;

import java.util.ArrayList;

import app.loader.FileListLoader;
import viewmodel.FileViewModel;

public final class SdCardRefreshJob2 extends t7.h_2 implements z7.p_2 {

    public final j.f_2 dialog;
    public final SdCardFragment fragment;

    public SdCardRefreshJob2(SdCardFragment fragment, j.f_2 dialog, r7.d_2 continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final r7.d_2 d(Object value, r7.d_2 continuation) {
        j.f_2 dialog = this.dialog;
        // Only the fragment and the dialog are carried into the copy, because this job keeps no
        // list of its own.
        return new SdCardRefreshJob2(fragment, dialog, continuation);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        SdCardRefreshJob2 copy = (SdCardRefreshJob2) d(scope, (r7.d_2) continuation);
        o7.j_2 result = o7.j_2.a;
        copy.l(result);
        return result;
    }

    @Override
    public final Object l(Object result) {
        C5.b_2.H(result);
        // Dismissing first means the dialog closes even if one of the null checks below throws.
        this.dialog.dismiss();
        SdCardFragment fragment = this.fragment;
        app.files.FileListAdapter adapter = fragment.adapter;
        if (adapter == null) {
            A7.i_2.j("adapter");
            throw null;
        }
        adapter.notifyDataSetChanged();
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
        // fragment.files is read after loadFiles, so the check sees the list as it stands at that
        // point. A null list stops the method with a NullPointerException.
        ArrayList files = fragment.files;
        if (files == null) {
            A7.i_2.j("files");
            throw null;
        }
        if (files.isEmpty()) {
            View tvEmpty = fragment.tvEmpty;
            if (tvEmpty == null) {
                A7.i_2.j("tvEmpty");
                throw null;
            }
            // The empty view is never hidden again here.
            tvEmpty.setVisibility(View.VISIBLE);
        }
        return o7.j_2.a;
    }
}
