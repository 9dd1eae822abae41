/*
 * Reloads the internal-storage fragment's file list into its view model, then dismisses the given
 * dialog. d copies the job with a new continuation, and g runs l on that copy and returns
 * o7.j_2.a. l reads fragmentContext and viewModel from the fragment and stops with a
 * NullPointerException if either is null.
 */
package app.fileops;

import android.content.Context;

import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment;

import app.loader.FileListLoader;
import viewmodel.FileViewModel;

public final class InternalStorageCacheJob extends t7.h_2 implements z7.p_2 {
    public final InternalStorageFragment fragment;

    public final j.f_2 dialog;

    public InternalStorageCacheJob(InternalStorageFragment fragment, j.f_2 dialog, r7.d_2 continuation) {
            super(2, continuation);
            this.fragment = fragment;
            this.dialog = dialog;
    }

    @Override
    public final r7.d_2 d(Object value, r7.d_2 continuation) {
        return new InternalStorageCacheJob(fragment, dialog, continuation);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        // The work always happens on the copy that d returns, and this instance only supplies the
        // fragment and the dialog.
        InternalStorageCacheJob copy = (InternalStorageCacheJob) d(scope, (r7.d_2) continuation);
        o7.j_2 result = o7.j_2.a;
        copy.l(result);
        return result;
    }

    @Override
    public final Object l(Object result) {
        C5.b_2.H(result);

        InternalStorageFragment fragment = this.fragment;
        Context context = fragment.fragmentContext;
        if (context == null) {
            A7.i_2.j("fragmentContext");
            throw null;
        }
        FileViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            A7.i_2.j("viewModel");
            throw null;
        }
        FileListLoader.loadFiles(context, viewModel);
        // Dismissal comes after the reload, so if either null check above throws, the dialog stays
        // open.
        this.dialog.dismiss();
        return o7.j_2.a;
    }
}
