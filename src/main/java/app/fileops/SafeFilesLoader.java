/*
 * Brings a safe-files fragment up to date once a dialog's work is finished. l reloads its files
 * through FileListLoader, notifies the adapter, closes the dialog and hides the empty view if
 * there are files. d wraps the same fragment and dialog with a new continuation, and g hands off
 * to that copy's l. The fragment's context, view model, adapter, file list and empty view are each
 * read when l runs and must be set by then.
 */
package app.fileops;

import android.content.Context;
import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment;

import app.files.FileListAdapter;
import app.loader.FileListLoader;
import viewmodel.FileViewModel;

import java.util.ArrayList;

public final class SafeFilesLoader
    extends t7.h_2
    implements z7.p_2 {
    public final j.f_2 dialog;
    public final SafeFilesFragment fragment;

    public SafeFilesLoader(SafeFilesFragment safeFilesFragment, j.f_2 alertDialog2, r7.d_2 continuation) {
        super(2, continuation);
        this.fragment = safeFilesFragment;
        this.dialog = alertDialog2;
    }



    @Override
    public final r7.d_2 d(Object obj, r7.d_2 continuation) {
        return new SafeFilesLoader(this.fragment, this.dialog, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((SafeFilesLoader) d((J7.w_2) obj, (r7.d_2) obj2)).l(o7.j_2.a);
    }

    // Reloads the file list, refreshes the adapter and closes the dialog;
    // a missing fragment property is reported by name before throwing.
    @Override
    public final Object l(Object obj) {
        C5.b_2.H(obj);
        SafeFilesFragment safeFilesFragment = this.fragment;

        Context context = safeFilesFragment.fragmentContext;
        if (context != null) {
            FileViewModel fileViewModel = safeFilesFragment.viewModel;
            if (fileViewModel != null) {
                FileListLoader.load(context, fileViewModel);
                FileListAdapter fileListAdapter = safeFilesFragment.adapter;
                if (fileListAdapter != null) {
                    fileListAdapter.notifyDataSetChanged();
                    // This is reached only after load and the adapter check succeed, so any
                    // failure before here leaves the dialog on screen.
                    this.dialog.dismiss();
                    ArrayList arrayList = safeFilesFragment.files;
                    if (arrayList == null) {
                        A7.i_2.j("files");
                        throw null;
                    }
                    // For example, three reloaded files hide the empty view, while zero files
                    // leave it in whatever state it already had.
                    if (!arrayList.isEmpty()) {
                        View view = safeFilesFragment.tvEmpty;
                        if (view == null) {
                            A7.i_2.j("tvEmpty");
                            throw null;
                        }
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
