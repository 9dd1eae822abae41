/*
 * Runs after a file job on an InternalStorageFragment. l reloads the list through FileListLoader,
 * has the adapter redraw, dismisses the dialog and hides tvEmpty when files is non-empty. d clones
 * the object with a new completion, keeping the fragment and dialog, and g runs that clone's l
 * with the unit value.
 */
package app.fileops;

import android.content.Context;
import android.view.View;

import app.loader.FileListLoader;
import viewmodel.FileViewModel;

import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment;

import java.util.ArrayList;

public final class InternalStorageRefreshTask4 extends t7.h_2 implements z7.p_2 {
    /**
     * Provides fragmentContext, viewModel, adapter, files and tvEmpty; a null one is caught by its
     * check in l and ends l at the throw.
     */
    public final InternalStorageFragment fragment;
    public final j.f_2 dialog;

    public InternalStorageRefreshTask4(InternalStorageFragment fragment, j.f_2 dialog, r7.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final r7.d_2 d(Object value, r7.d_2 completion) {
        return new InternalStorageRefreshTask4(fragment, dialog, completion);
    }

    /**
     * The unit value is always returned; l's own result is ignored.
     */
    @Override
    public final Object g(Object p1, Object p2) {
        InternalStorageRefreshTask4 continuation = (InternalStorageRefreshTask4) d((J7.w_2) p1, (r7.d_2) p2);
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
                    // A full notifyDataSetChanged follows the reload so every visible row is
                    // rebound.
                    adapter.notifyDataSetChanged();
                    dialog.dismiss();
                    ArrayList files = fragment.files;
                    if (files == null) {
                        A7.i_2.j("files");
                        throw null;
                    } else {
                        // tvEmpty changes only for a non-empty list: two files hide it with GONE,
                        // and an empty list leaves its current visibility alone.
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
