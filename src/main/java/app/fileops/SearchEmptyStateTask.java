/*
 * Finishes a search step. l dismisses the dialog, shows tvEmpty when filteredList is empty, then
 * calls FileListLoader.loadFiles with the fragment's context and view model. Unlike the refresh
 * tasks, it never hides tvEmpty and never notifies the adapter. d builds a fresh copy over the
 * same fragment and dialog, and g runs l on it.
 */
package app.fileops;

import android.content.Context;
import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.SearchFragment;

import java.util.ArrayList;

import A7.i_2;
import C5.b_2;
import J7.w_2;
import app.loader.FileListLoader;
import viewmodel.FileViewModel;
import j.f_2;
import o7.j_2;
import r7.d_2;
import t7.h_2;
import z7.p_2;

public final class SearchEmptyStateTask extends h_2 implements p_2 {
    public final f_2 dialog;
    public final SearchFragment fragment;

    public SearchEmptyStateTask(SearchFragment searchFragment, f_2 alertDialog, d_2 continuation) {
        super(2, continuation);
        this.dialog = alertDialog;
        this.fragment = searchFragment;
    }

    @Override
    public final d_2 d(Object obj, d_2 continuation) {
        return new SearchEmptyStateTask(this.fragment, this.dialog, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        SearchEmptyStateTask searchEmptyStateTask = (SearchEmptyStateTask) d((w_2) obj, (d_2) obj2);
        j_2 unit = j_2.a;
        searchEmptyStateTask.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        b_2.H(obj);
        // The dialog closes before any null check, so it is dismissed even if a field read later
        // turns out to be unset.
        this.dialog.dismiss();
        SearchFragment searchFragment = this.fragment;
        ArrayList arrayList = searchFragment.filteredList;
        if (arrayList == null) {
            i_2.j("filteredList");
            throw null;
        }
        // Only makes tvEmpty visible; a non-empty list leaves it as it was.
        if (arrayList.isEmpty()) {
            View view = searchFragment.tvEmpty;
            if (view == null) {
                i_2.j("tvEmpty");
                throw null;
            }
            view.setVisibility(View.VISIBLE);
        }
        // The reload comes after the empty check, so the check sees filteredList as it stood
        // before loadFiles ran.
        Context context = this.fragment.fragmentContext;
        if (context == null) {
            i_2.j("fragmentContext");
            throw null;
        }
        FileViewModel fileViewModel = this.fragment.viewModel;
        if (fileViewModel != null) {
            FileListLoader.loadFiles(context, fileViewModel);
            return j_2.a;
        }
        i_2.j("viewModel");
        throw null;
    }
}
