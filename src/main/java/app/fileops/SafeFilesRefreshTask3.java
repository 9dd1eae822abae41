/*
 * Runs as a two-argument task object once a file operation on the safe-files screen has finished.
 * `g` calls `d` to build a fresh copy with the same fragment and dialog, then runs that copy's `l`
 * with o7.j_2.a. `l` reads the fragment's context, view model, adapter, file list and empty view
 * in turn, checking each for null before use. A missing one ends the run with an exception,
 * leaving the dialog open if the check fails before the dismiss.
 */
package app.fileops;

import android.content.Context;
import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment;

import java.util.ArrayList;

import app.loader.FileListLoader;
import viewmodel.FileViewModel;

// Reloads the fragment's file list, closes the dialog and hides the empty view when files remain.
public final class SafeFilesRefreshTask3 extends t7.h_2 implements z7.p_2 {
    public final j.f_2 dialog;
    public final SafeFilesFragment fragment;

    public SafeFilesRefreshTask3(SafeFilesFragment fragment, j.f_2 dialog, r7.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public r7.d_2 d(Object obj, r7.d_2 continuation) {
        // The first argument is ignored. Copies differ only in the continuation they hold.
        return new SafeFilesRefreshTask3(fragment, dialog, continuation);
    }

    @Override
    public Object g(Object obj, Object obj2) {
        return ((SafeFilesRefreshTask3) d((J7.w_2) obj, (r7.d_2) obj2)).l(o7.j_2.a);
    }

    @Override
    public Object l(Object obj) {
        // C5.b_2.H receives the incoming result before any fragment state is read.
        C5.b_2.H(obj);
        Context context = fragment.fragmentContext;
        if (context != null) {
            FileViewModel fileViewModel = fragment.viewModel;
            if (fileViewModel != null) {
                // The list is reloaded first, so `notifyDataSetChanged` runs only after the loader
                // call returns.
                FileListLoader.load(context, fileViewModel);
                app.files.FileListAdapter fileListAdapter = fragment.adapter;
                if (fileListAdapter != null) {
                    fileListAdapter.notifyDataSetChanged();
                    // The dialog is dismissed only after the reload and the adapter notification.
                    // A null context, view model or adapter throws earlier and leaves the dialog
                    // showing.
                    dialog.dismiss();
                    ArrayList arrayList = fragment.files;
                    if (arrayList == null) {
                        A7.i_2.j("files");
                        throw null;
                    }
                    // An empty list leaves the empty view as it was. This method only ever hides
                    // it and never shows it.
                    if (!arrayList.isEmpty()) {
                        View view = fragment.tvEmpty;
                        if (view != null) {
                            view.setVisibility(View.GONE);
                        } else {
                            A7.i_2.j("tvEmpty");
                            throw null;
                        }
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
