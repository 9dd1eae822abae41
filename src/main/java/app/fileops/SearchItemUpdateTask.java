/*
 * Drops one file from SearchFragment's filteredList and reports that single row to the adapter. d
 * copies the task over the same fragment and file with a new d_2, and g runs l on that copy. Both
 * the adapter and filteredList must be set.
 */
package app.fileops;

import com.velvatra.fileexplorer.filebrowser.fragment.SearchFragment;

import java.io.File;
import java.util.ArrayList;

import A7.i_2;
import C5.b_2;
import J7.w_2;
import app.files.FileListAdapter;
import o7.j_2;
import r7.d_2;
import t7.h_2;
import z7.p_2;

/**
 * Removes the single search result row for the given file after it is moved away.
 */
public final class SearchItemUpdateTask extends h_2 implements p_2 {
    /**
     * Matched against filteredList entries by File.equals, which compares abstract pathnames.
     */
    public final File file;
    public final SearchFragment fragment;

    public SearchItemUpdateTask(SearchFragment searchFragment, File file, d_2 continuation) {
        super(2, continuation);
        this.fragment = searchFragment;
        this.file = file;
    }

    @Override
    public final d_2 d(Object obj, d_2 continuation) {
        return new SearchItemUpdateTask(this.fragment, this.file, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        SearchItemUpdateTask searchItemUpdateTask = (SearchItemUpdateTask) d((w_2) obj, (d_2) obj2);
        j_2 unit = j_2.a;
        searchItemUpdateTask.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        b_2.H(obj);
        FileListAdapter fileListAdapter = this.fragment.adapter;
        if (fileListAdapter == null) {
            i_2.j("adapter");
            throw null;
        }
        ArrayList arrayList = this.fragment.filteredList;
        if (arrayList != null) {
            // The row's index is taken before the file leaves filteredList, so the removed row is
            // the one announced.
            int index = arrayList.indexOf(this.file);
            // remove(Object) drops only the first entry equal to file, which is the same one
            // indexOf found; any later duplicate stays in the list.
            arrayList.remove(this.file);
            // notifyItemRemoved updates just that position instead of rebinding the whole list as
            // notifyDataSetChanged would.
            fileListAdapter.notifyItemRemoved(index);
            return j_2.a;
        }
        i_2.j("filteredList");
        throw null;
    }
}
