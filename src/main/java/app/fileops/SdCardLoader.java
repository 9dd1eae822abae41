/*
 * Updates an SD-card fragment after a dialog finishes. l reloads the file list through
 * FileListLoader using the fragment's context and view model, notifies the adapter, dismisses the
 * dialog and hides the empty-state view when files exist. d creates a copy with the same fragment
 * and dialog and a new continuation, and g calls d and then that copy's l. Each fragment property
 * is checked right before use, so the first unset one stops l there.
 */
package app.fileops;

import android.content.Context;
import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment;

import app.files.FileListAdapter;
import app.loader.FileListLoader;
import viewmodel.FileViewModel;

import java.util.ArrayList;

public final class SdCardLoader
    extends t7.h_2
    implements z7.p_2 {
    public SdCardLoader(SdCardFragment sdCardFragment, j.f_2 alertDialog2, r7.d_2 continuation) {
        super(2, continuation);
        this.fragment = sdCardFragment;
        this.dialog = alertDialog2;
    }

    /**
     * This is kept so d can pass the same dialog to every new instance it makes.
     */
    public final j.f_2 dialog;
    public final SdCardFragment fragment;


    @Override
    public final r7.d_2 d(Object obj, r7.d_2 continuation) {
        return new SdCardLoader(this.fragment, this.dialog, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((SdCardLoader) d((J7.w_2) obj, (r7.d_2) obj2)).l(o7.j_2.a);
    }

    // Reloads the file list, refreshes the adapter and closes the dialog;
    // a missing fragment property is reported by name before throwing.
    @Override
    public final Object l(Object obj) {
        C5.b_2.H(obj);
        SdCardFragment sdCardFragment = this.fragment;

        Context context = sdCardFragment.fragmentContext;
        if (context != null) {
            FileViewModel fileViewModel = sdCardFragment.viewModel;
            if (fileViewModel != null) {
                FileListLoader.load(context, fileViewModel);
                FileListAdapter fileListAdapter = sdCardFragment.adapter;
                if (fileListAdapter != null) {
                    fileListAdapter.notifyDataSetChanged();
                    this.dialog.dismiss();
                    // An unset file list is caught after dismiss, so the dialog is closed even
                    // though l then throws.
                    ArrayList arrayList = sdCardFragment.files;
                    if (arrayList == null) {
                        A7.i_2.j("files");
                        throw null;
                    }
                    if (!arrayList.isEmpty()) {
                        View view = sdCardFragment.tvEmpty;
                        if (view == null) {
                            A7.i_2.j("tvEmpty");
                            throw null;
                        }
                        // Only GONE is ever set here, so a view hidden by an earlier run stays
                        // hidden even if this reload finds no files.
                        view.setVisibility(View.GONE);
                    }
                    return o7.j_2.a;
                }
                A7.i_2.j("adapter");
                throw null;
            }
            A7.i_2.j("viewModel");
            throw null;
        }
        A7.i_2.j("fragmentContext");
        throw null;
    }
}
