/*
 * Brings an SdCardFragment up to date after a file job. l reloads the list with FileListLoader,
 * has the adapter redraw all rows, closes the dialog and hides tvEmpty if files has entries. d
 * clones the object with a fresh completion, and g runs that clone's l with the unit value.
 */
package app.fileops;

import android.content.Context;
import android.view.View;

import app.loader.FileListLoader;
import viewmodel.FileViewModel;

import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment;

import java.util.ArrayList;

public final class SdCardRefreshContinuation2 extends t7.h_2 implements z7.p_2 {
    /**
     * Holds fragmentContext, viewModel, adapter, files and tvEmpty for l; any of them that is null
     * stops l at the throw after its check.
     */
    public final SdCardFragment fragment;
    public final j.f_2 dialog;

    public SdCardRefreshContinuation2(SdCardFragment fragment, j.f_2 dialog, r7.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final r7.d_2 d(Object value, r7.d_2 completion) {
        return new SdCardRefreshContinuation2(fragment, dialog, completion);
    }

    /**
     * The result of l is discarded and the unit value is returned.
     */
    @Override
    public final Object g(Object p1, Object p2) {
        SdCardRefreshContinuation2 continuation = (SdCardRefreshContinuation2) d((J7.w_2) p1, (r7.d_2) p2);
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
                    // A full data-set change is signalled because the whole list was just
                    // reloaded.
                    adapter.notifyDataSetChanged();
                    dialog.dismiss();
                    ArrayList files = fragment.files;
                    if (files == null) {
                        A7.i_2.j("files");
                        throw null;
                    } else {
                        // With one or more files tvEmpty becomes GONE; with none its visibility is
                        // left as it was.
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
