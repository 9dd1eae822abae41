/*
 * Reloads the file list shown by a categorized-files fragment and then closes the dialog this
 * instance was built with. The constructor keeps the fragment and the dialog. d makes a fresh
 * instance that holds the same two and a new continuation, g chains d into l, and l does the work
 * after passing its argument to C5.b_2.H. The fragment's context and view model are read when l
 * runs, not at construction.
 */
package app.fileops;

import android.content.Context;

import com.velvatra.fileexplorer.filebrowser.fragment.CategorizedFragment;

import app.loader.FileListLoader;
import viewmodel.FileViewModel;

public final class CategorizedLoader extends t7.h_2 implements z7.p_2 {
    public final CategorizedFragment fragment;
    public final j.f_2 dialog;

    public CategorizedLoader(CategorizedFragment fragment, j.f_2 dialog, r7.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.dialog = dialog;
    }


    @Override
    public final r7.d_2 d(Object obj, r7.d_2 continuation) {
        return new CategorizedLoader(fragment, dialog, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((CategorizedLoader) d((J7.w_2) obj, (r7.d_2) obj2)).l(o7.j_2.a);
    }

    // Reloads the file list and closes the dialog;
    // a missing fragment property is reported by name before throwing.
    @Override
    public final Object l(Object obj) {
        C5.b_2.H(obj);
        CategorizedFragment fragment = this.fragment;

        Context context = fragment.fragmentContext;
        if (context != null) {
            FileViewModel fileViewModel = fragment.viewModel;
            if (fileViewModel != null) {
                FileListLoader.load(context, fileViewModel);
                // Dismissal comes after load, so the dialog stays open if load throws.
                dialog.dismiss();
                return o7.j_2.a;
            }
            A7.i_2.j("viewModel");
            throw null;
        }
        A7.i_2.j("fragmentContext");
        throw null;
    }
}
