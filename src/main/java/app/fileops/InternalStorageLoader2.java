/*
 * Refreshes an internal-storage fragment after a dialog action. l reloads the files through
 * FileListLoader with the fragment's context and view model, notifies the adapter, closes the
 * dialog, and hides the empty-state view when the file list has entries. d copies the fragment and
 * dialog into a new instance for a new continuation, and g runs that copy's l. Fragment properties
 * are checked in the order they are used, so an unset one halts the sequence with the earlier
 * steps already done.
 */
package app.fileops;

import android.content.Context;
import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment;

import app.files.FileListAdapter;
import app.loader.FileListLoader;
import viewmodel.FileViewModel;

import java.util.ArrayList;

public final class InternalStorageLoader2 extends t7.h_2 implements z7.p_2 {
    public final j.f_2 dialog;
    public final InternalStorageFragment fragment;

    public InternalStorageLoader2(InternalStorageFragment fragmentInternalStorageFragment, j.f_2 dialogAlertDialog, r7.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragmentInternalStorageFragment;
        this.dialog = dialogAlertDialog;
    }


    @Override
    public final r7.d_2 d(Object obj, r7.d_2 continuation) {
        return new InternalStorageLoader2(fragment, dialog, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((InternalStorageLoader2) d((J7.w_2) obj, (r7.d_2) obj2)).l(o7.j_2.a);
    }

    // Reloads the file list, refreshes the adapter and closes the dialog;
    // a missing fragment property is reported by name before throwing.
    @Override
    public final Object l(Object obj) {
        C5.b_2.H(obj);
        InternalStorageFragment fragment = this.fragment;

        Context context = fragment.fragmentContext;
        if (context != null) {
            FileViewModel fileViewModel = fragment.viewModel;
            if (fileViewModel != null) {
                FileListLoader.load(context, fileViewModel);
                FileListAdapter fileListAdapter = fragment.adapter;
                if (fileListAdapter != null) {
                    // If the adapter is unset, load has already run but the dialog stays open.
                    fileListAdapter.notifyDataSetChanged();
                    dialog.dismiss();
                    // The list is checked only after dismiss, so an unset list throws with the
                    // dialog already closed.
                    ArrayList arrayList = fragment.files;
                    if (arrayList == null) {
                        A7.i_2.j("files");
                        throw null;
                    }
                    // An empty list leaves the empty view as it was; this code only hides it and
                    // never shows it.
                    if (!arrayList.isEmpty()) {
                        View view = fragment.tvEmpty;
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
