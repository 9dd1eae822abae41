/*
 * Runs as a two-argument task object after files are deleted from search results. `g` gets a new
 * instance from `d`, carrying the same fragment and dialog, and calls its `l` with o7.j_2.a. `l`
 * closes the dialog first, then checks the result list and the empty view. It then shows a short
 * Toast and finally reloads the list through FileListLoader. The context is read twice and checked
 * each time, and any missing fragment field ends the run with an exception.
 */
package app.fileops;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.velvatra.fileexplorer.filebrowser.fragment.SearchFragment;

import java.util.ArrayList;

import app.loader.FileListLoader;
import viewmodel.FileViewModel;

// Closes the dialog, shows the empty view if no results remain, reports the deletion and reloads the list.
public final class SearchDeleteTask extends t7.h_2 implements z7.p_2 {
    public final j.f_2 dialog;
    public final SearchFragment fragment;

    public SearchDeleteTask(SearchFragment fragment, j.f_2 dialog, r7.d_2 continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public r7.d_2 d(Object obj, r7.d_2 continuation) {
        // The first argument is ignored. Only the continuation changes in the new instance.
        j.f_2 dialog = this.dialog;
        return new SearchDeleteTask(fragment, dialog, continuation);
    }

    @Override
    public Object g(Object obj, Object obj2) {
        return ((SearchDeleteTask) d((J7.w_2) obj, (r7.d_2) obj2)).l(o7.j_2.a);
    }

    @Override
    public Object l(Object obj) {
        C5.b_2.H(obj);
        // The dialog is dismissed before any check, so it closes even if a later step throws.
        dialog.dismiss();
        ArrayList arrayList = fragment.filteredList;
        if (arrayList == null) {
            A7.i_2.j("filteredList");
            throw null;
        }
        // An empty result list shows the empty view. It is never hidden here.
        if (arrayList.isEmpty()) {
            View view = fragment.tvEmpty;
            if (view == null) {
                A7.i_2.j("tvEmpty");
                throw null;
            }
            view.setVisibility(View.VISIBLE);
        }
        Context context = fragment.fragmentContext;
        if (context == null) {
            A7.i_2.j("fragmentContext");
            throw null;
        }
        // The message uses Toast.LENGTH_SHORT and is shown before the reload starts.
        Toast.makeText(context, "Files deleted", Toast.LENGTH_SHORT).show();
        // `fragmentContext` is read again rather than reusing `context`, and this second read gets
        // its own null check.
        Context context2 = fragment.fragmentContext;
        if (context2 != null) {
            FileViewModel fileViewModel = fragment.viewModel;
            if (fileViewModel != null) {
                // The reload runs last, after the empty-view check, so that check sees
                // `filteredList` as it stood before this reload call.
                FileListLoader.load(context2, fileViewModel);
                return o7.j_2.a;
            }
            A7.i_2.j("viewModel");
            throw null;
        }
        A7.i_2.j("fragmentContext");
        throw null;
    }
}
