/*
 * Refreshes the SdCardFragment list by loading through FileListLoader, notifying the adapter,
 * dismissing an androidx AlertDialog and then hiding tvEmpty when files has entries.
 */
package app.fileops;

import android.content.Context;
import android.view.View;

import app.files.FileListAdapter;
import app.loader.FileListLoader;
import viewmodel.FileViewModel;

import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment;

import java.util.ArrayList;

public final class SdCardRefreshCoroutine extends t7.h_2 implements z7.p_2 {
    /**
     * Because of this type, the dialog passed in must be an androidx AlertDialog.
     */
    public final androidx.appcompat.app.AlertDialog $dialog;
    public final SdCardFragment this$0;

    /**
     * The fragment and dialog are kept so that each copy made by d carries the same pair.
     */
    public SdCardRefreshCoroutine(SdCardFragment sdCardFragment, androidx.appcompat.app.AlertDialog dialog, r7.d_2 continuation) {
        super(2, continuation);
        this.this$0 = sdCardFragment;
        this.$dialog = dialog;
    }

    @Override
    public final r7.d_2 d(Object obj, r7.d_2 continuation) {
        return new SdCardRefreshCoroutine(this.this$0, this.$dialog, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Builds a copy through d, then runs l on that copy with o7.j_2.a.
        return ((SdCardRefreshCoroutine) d((J7.w_2) obj, (r7.d_2) obj2)).l(o7.j_2.a);
    }

    @Override
    public final Object l(Object obj) {
        C5.b_2.H(obj);
        Context fragmentContext = this.this$0.fragmentContext;
        // The checks are nested, so the first null among fragmentContext and viewModel decides
        // which name reaches A7.i_2.j, and in that case nothing is loaded.
        if (fragmentContext != null) {
            FileViewModel viewModel = this.this$0.viewModel;
            if (viewModel != null) {
                FileListLoader.load(fragmentContext, viewModel);
                FileListAdapter adapter = this.this$0.adapter;
                if (adapter != null) {
                    // The adapter is notified only after load returns, and a null adapter throws
                    // after loading has already happened.
                    adapter.notifyDataSetChanged();
                    this.$dialog.dismiss();
                    ArrayList files = this.this$0.files;
                    if (files == null) {
                        A7.i_2.j("files");
                        throw null;
                    }
                    // A non-empty list hides tvEmpty. An empty list
                    // leaves the view as it is, and a null files list throws after the dialog has
                    // already been closed.
                    if (!files.isEmpty()) {
                        View tvEmpty = this.this$0.tvEmpty;
                        if (tvEmpty != null) {
                            tvEmpty.setVisibility(View.GONE);
                        } else {
                            A7.i_2.j("tvEmpty");
                            throw null;
                        }
                    }
                    // Reached only when every field checked above is non-null.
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
