/*
 * Runs as a two-argument task object once a file operation on the SD card screen has finished. `g`
 * obtains a new instance from `d`, which keeps the same fragment and dialog, and calls its `l`
 * with o7.j_2.a. `l` checks the fragment's context, view model and adapter before reloading and
 * notifying, then checks the file list and the empty view. Any null among these stops the run with
 * an exception, leaving the dialog open if the check fails before the dismiss.
 */
package app.fileops;

import android.content.Context;
import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment;

import java.util.ArrayList;

import app.loader.FileListLoader;
import viewmodel.FileViewModel;

// Reloads the fragment's file list, closes the dialog and hides the empty view when files remain.
public final class SdCardRefreshTask3 extends t7.h_2 implements z7.p_2 {
    public final j.f_2 dialog;
    public final SdCardFragment fragment;

    public SdCardRefreshTask3(SdCardFragment fragment, j.f_2 dialog, r7.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public r7.d_2 d(Object obj, r7.d_2 continuation) {
        // The first argument plays no part. Only the continuation differs between instances.
        return new SdCardRefreshTask3(fragment, dialog, continuation);
    }

    @Override
    public Object g(Object obj, Object obj2) {
        return ((SdCardRefreshTask3) d((J7.w_2) obj, (r7.d_2) obj2)).l(o7.j_2.a);
    }

    @Override
    public Object l(Object obj) {
        // C5.b_2.H is given the incoming result before the fragment is touched.
        C5.b_2.H(obj);
        Context context = fragment.fragmentContext;
        if (context != null) {
            FileViewModel fileViewModel = fragment.viewModel;
            if (fileViewModel != null) {
                // Reloading comes before the adapter notification, so the adapter is refreshed
                // after the loader call.
                FileListLoader.load(context, fileViewModel);
                app.files.FileListAdapter fileListAdapter = fragment.adapter;
                if (fileListAdapter != null) {
                    fileListAdapter.notifyDataSetChanged();
                    // Dismissal happens only once reload and notification have both run. An
                    // earlier null check that fails keeps the dialog on screen.
                    dialog.dismiss();
                    ArrayList arrayList = fragment.files;
                    if (arrayList == null) {
                        A7.i_2.j("files");
                        throw null;
                    }
                    // When no files remain, the empty view's visibility is left untouched.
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
