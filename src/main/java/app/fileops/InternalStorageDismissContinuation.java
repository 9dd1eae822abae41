/*
 * Reloads the file list of an InternalStorageFragment and then closes a dialog. The work sits in
 * l; d clones the object with a fresh completion, keeping the fragment and dialog, and g runs that
 * clone's l with the unit value.
 */
package app.fileops;

import android.content.Context;

import app.loader.FileListLoader;
import viewmodel.FileViewModel;

import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment;

public final class InternalStorageDismissContinuation extends t7.h_2 implements z7.p_2 {
    /**
     * Must have fragmentContext and viewModel set by the time l runs.
     */
    public final InternalStorageFragment fragment;
    public final j.f_2 dialog;

    public InternalStorageDismissContinuation(InternalStorageFragment fragment, j.f_2 dialog, r7.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.dialog = dialog;
    }

    /**
     * Only the completion changes between the original and the copy.
     */
    @Override
    public final r7.d_2 d(Object value, r7.d_2 completion) {
        return new InternalStorageDismissContinuation(fragment, dialog, completion);
    }

    /**
     * The value returned by l is dropped; g always yields the unit value.
     */
    @Override
    public final Object g(Object p1, Object p2) {
        InternalStorageDismissContinuation continuation = (InternalStorageDismissContinuation) d((J7.w_2) p1, (r7.d_2) p2);
        o7.j_2 unit = o7.j_2.a;
        continuation.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        C5.b_2.H(result);
        Context context = fragment.fragmentContext;
        // A null fragmentContext or viewModel stops l at the throw, before any refresh, and the
        // dialog stays open.
        if (context == null) {
            A7.i_2.j("fragmentContext");
            throw null;
        } else {
            FileViewModel viewModel = fragment.viewModel;
            if (viewModel == null) {
                A7.i_2.j("viewModel");
                throw null;
            } else {
                // Dismissing only after refreshFiles returns keeps the dialog visible for the
                // whole reload.
                FileListLoader.refreshFiles(context, viewModel);
                dialog.dismiss();
                return o7.j_2.a;
            }
        }
    }
}
