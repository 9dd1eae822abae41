/*
 * Refreshes the SafeFilesFragment list. FileListLoader.load runs with the fragment's context and
 * view model, the adapter is notified, the dialog is dismissed, and tvEmpty is hidden when files
 * is non-empty. If fragmentContext, viewModel, adapter, files or tvEmpty is null, the code calls
 * A7.i_2.j with that name and then throws null.
 */
package app.fileops;

import android.content.Context;
import android.view.View;

import app.files.FileListAdapter;
import app.loader.FileListLoader;
import viewmodel.FileViewModel;

import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment;

import java.util.ArrayList;

public final class SafeFilesRefreshCoroutine extends t7.h_2 implements z7.p_2 {
    public final j.f_2 $dialog;
    public final SafeFilesFragment this$0;

    public SafeFilesRefreshCoroutine(SafeFilesFragment safeFilesFragment, j.f_2 dialog, r7.d_2 continuation) {
        super(2, continuation);
        this.this$0 = safeFilesFragment;
        this.$dialog = dialog;
    }

    /**
     * Builds a new instance with the same fragment and dialog and the given continuation; obj is
     * ignored.
     */
    @Override
    public final r7.d_2 d(Object obj, r7.d_2 continuation) {
        return new SafeFilesRefreshCoroutine(this.this$0, this.$dialog, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Throws ClassCastException unless obj is a J7.w_2 and obj2 is an r7.d_2.
        return ((SafeFilesRefreshCoroutine) d((J7.w_2) obj, (r7.d_2) obj2)).l(o7.j_2.a);
    }

    @Override
    public final Object l(Object obj) {
        C5.b_2.H(obj);
        Context fragmentContext = this.this$0.fragmentContext;
        if (fragmentContext != null) {
            FileViewModel viewModel = this.this$0.viewModel;
            if (viewModel != null) {
                // A null adapter throws only after this load has already run.
                FileListLoader.load(fragmentContext, viewModel);
                FileListAdapter adapter = this.this$0.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    // The dialog closes before files is checked, so a null files list throws with
                    // the dialog already gone.
                    this.$dialog.dismiss();
                    ArrayList files = this.this$0.files;
                    if (files == null) {
                        A7.i_2.j("files");
                        throw null;
                    }
                    if (!files.isEmpty()) {
                        View tvEmpty = this.this$0.tvEmpty;
                        if (tvEmpty != null) {
                            tvEmpty.setVisibility(View.GONE);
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
