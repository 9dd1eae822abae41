/*
 * Brings an InternalStorageFragment up to date after a file job. l reloads the list with
 * FileListLoader, tells the fragment's adapter to redraw, dismisses the dialog and hides tvEmpty
 * when the fragment's files list has entries. d clones the object with a new completion, and g
 * runs that clone's l with the unit value.
 */
package app.fileops;

import android.content.Context;
import android.view.View;

import app.loader.FileListLoader;
import viewmodel.FileViewModel;

import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment;

import java.util.ArrayList;

public final class InternalStorageRefreshContinuation3 extends t7.h_2 implements z7.p_2 {
    /**
     * Supplies fragmentContext, viewModel, adapter, files and tvEmpty; each is null-checked in l,
     * and a null one ends l at the throw that follows its check.
     */
    public final InternalStorageFragment fragment;
    public final j.f_2 dialog;

    public InternalStorageRefreshContinuation3(InternalStorageFragment fragment, j.f_2 dialog, r7.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final r7.d_2 d(Object value, r7.d_2 completion) {
        return new InternalStorageRefreshContinuation3(fragment, dialog, completion);
    }

    /**
     * g drops l's result and always returns the unit value.
     */
    @Override
    public final Object g(Object p1, Object p2) {
        InternalStorageRefreshContinuation3 continuation = (InternalStorageRefreshContinuation3) d((J7.w_2) p1, (r7.d_2) p2);
        o7.j_2 unit = o7.j_2.a;
        continuation.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        C5.b_2.H(result);
        Context context = fragment.fragmentContext;
        if (context == null) {
            A7.i_2.j("fragmentContext");
            throw null;
        } else {
            FileViewModel viewModel = fragment.viewModel;
            if (viewModel == null) {
                A7.i_2.j("viewModel");
                throw null;
            } else {
                FileListLoader.refreshFiles(context, viewModel);
                app.files.FileListAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    A7.i_2.j("adapter");
                    throw null;
                } else {
                    // notifyDataSetChanged redraws every row rather than a changed range, which
                    // fits a full reload of the list.
                    adapter.notifyDataSetChanged();
                    dialog.dismiss();
                    ArrayList files = fragment.files;
                    if (files == null) {
                        A7.i_2.j("files");
                        throw null;
                    } else {
                        // Only a non-empty list touches tvEmpty: with three entries it becomes
                        // GONE, and with none its visibility is left as it was, so l never makes
                        // tvEmpty visible.
                        if (!files.isEmpty()) {
                            View tvEmpty = (View) fragment.tvEmpty;
                            if (tvEmpty == null) {
                                A7.i_2.j("tvEmpty");
                                throw null;
                            }

                            tvEmpty.setVisibility(View.GONE);
                        }

                        return o7.j_2.a;
                    }
                }
            }
        }
    }
}
