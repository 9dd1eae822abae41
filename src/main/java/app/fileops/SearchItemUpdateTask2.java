/*
 * Handles a change to one file in the search results. It closes the dialog, redraws that file's
 * row, updates the view model through FileListLoader, and shows the empty view if the filtered
 * list has become empty. Control enters at g, which calls d to build a new instance bound to the
 * given continuation and then runs l on that copy with j_2.a. l reads each fragment field at the
 * moment it runs.
 */
package app.fileops;

import android.content.Context;
import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.SearchFragment;

import java.io.File;
import java.util.ArrayList;

import A7.i_2;
import C5.b_2;
import J7.w_2;
import app.files.FileListAdapter;
import j.f_2;
import o7.j_2;
import r7.d_2;
import t7.h_2;
import app.loader.FileListLoader;
import viewmodel.FileViewModel;
import z7.p_2;

public final class SearchItemUpdateTask2 extends h_2 implements p_2 {
    public final f_2 dialog;
    public final SearchFragment fragment;
    public final File file;

    /**
     * Passes 2 and the continuation to the superclass and keeps the three values so that d can
     * copy them into a new instance.
     */
    public SearchItemUpdateTask2(f_2 dialog, SearchFragment fragment, File file, d_2 continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public final d_2 d(Object value, d_2 continuation) {
        SearchFragment fragment = this.fragment;
        File file = this.file;
        return new SearchItemUpdateTask2(this.dialog, fragment, file, continuation);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        // The scope is cast to w_2, but d ignores its first argument, so only the continuation
        // reaches the new instance.
        SearchItemUpdateTask2 task = (SearchItemUpdateTask2) d((w_2) scope, (d_2) continuation);
        j_2 unit = j_2.a;
        task.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        b_2.H(result);
        // The dialog is dismissed before any fragment field is checked, so it closes even if a
        // later check stops l.
        dialog.dismiss();
        SearchFragment fragment = this.fragment;
        FileListAdapter adapter = fragment.adapter;
        // Each unset fragment field is passed by name to i_2.j. If that call returns, throw null
        // raises a NullPointerException and every later step is skipped.
        if (adapter == null) {
            i_2.j("adapter");
            throw null;
        }
        ArrayList list = fragment.filteredList;
        if (list == null) {
            i_2.j("filteredList");
            throw null;
        }
        // Only the row holding file is redrawn. indexOf finds it by equals, so a file at index 2
        // refreshes row 2. If file is not in filteredList, -1 is passed on as is.
        adapter.notifyItemChanged(list.indexOf(file));
        Context context = fragment.fragmentContext;
        if (context == null) {
            i_2.j("fragmentContext");
            throw null;
        }
        FileViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            i_2.j("viewModel");
            throw null;
        }
        FileListLoader.updateViewModel(context, viewModel);
        ArrayList list2 = fragment.filteredList;
        if (list2 == null) {
            i_2.j("filteredList");
            throw null;
        }
        // This only shows the empty view when nothing is left; it never hides it.
        if (list2.isEmpty()) {
            View view = fragment.tvEmpty;
            if (view == null) {
                i_2.j("tvEmpty");
                throw null;
            }
            view.setVisibility(View.VISIBLE);
        }
        return j_2.a;
    }
}
