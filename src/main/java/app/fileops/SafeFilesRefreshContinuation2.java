/*
 * Brings a SafeFilesFragment up to date after a file job. l reloads the list through
 * FileListLoader, asks the adapter to redraw, dismisses the dialog and hides tvEmpty once files
 * has entries. d clones the object with a new completion, and g runs the clone's l with the unit
 * value.
 */
package app.fileops;

import android.content.Context;
import android.view.View;

import app.loader.FileListLoader;
import viewmodel.FileViewModel;

import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment;

import java.util.ArrayList;

public final class SafeFilesRefreshContinuation2 extends t7.h_2 implements z7.p_2 {
    /**
     * Source of fragmentContext, viewModel, adapter, files and tvEmpty, each checked for null in
     * l; any null one ends l at the throw after its check.
     */
    public final SafeFilesFragment fragment;
    public final j.f_2 dialog;

    public SafeFilesRefreshContinuation2(SafeFilesFragment fragment, j.f_2 dialog, r7.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final r7.d_2 d(Object value, r7.d_2 completion) {
        return new SafeFilesRefreshContinuation2(fragment, dialog, completion);
    }

    /**
     * Always returns the unit value whatever l yields.
     */
    @Override
    public final Object g(Object p1, Object p2) {
        SafeFilesRefreshContinuation2 continuation = (SafeFilesRefreshContinuation2) d((J7.w_2) p1, (r7.d_2) p2);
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
                // The reload comes before the adapter redraw and the dismiss, so the dialog stays
                // open while refreshFiles runs.
                FileListLoader.refreshFiles(context, viewModel);
                app.files.FileListAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    A7.i_2.j("adapter");
                    throw null;
                } else {
                    adapter.notifyDataSetChanged();
                    dialog.dismiss();
                    ArrayList files = fragment.files;
                    if (files == null) {
                        A7.i_2.j("files");
                        throw null;
                    } else {
                        // tvEmpty is set to GONE only when files has at least one entry; for an
                        // empty list l leaves it unchanged.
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
