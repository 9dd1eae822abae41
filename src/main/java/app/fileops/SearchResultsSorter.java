/*
 * Orders a SearchFragment's filtered results by file name inside a coroutine, then shows or hides
 * the empty label and asks the adapter to redraw. The comparator is ComparatorAdapter variant 0
 * wrapped around FileNameComparator, so each comparison lower-cases both names under Locale.ROOT
 * and compares them.
 */
package app.fileops;

import com.velvatra.fileexplorer.filebrowser.fragment.SearchFragment;

import java.util.ArrayList;

import collections.CollectionUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.files.FileListAdapter;
import results.ResultUtils;
import A7.Intrinsics;

public final class SearchResultsSorter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchFragment fragment;

    public SearchResultsSorter(SearchFragment searchFragment, Continuation completion) {
        super(2, completion);
        this.fragment = searchFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SearchResultsSorter(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SearchResultsSorter) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        SearchFragment searchFragment = this.fragment;
        ArrayList arrayList = searchFragment.filteredList;
        if (arrayList == null) {
            Intrinsics.throwUninitializedProperty("filteredList");
            throw null;
        }
        // Sorting comes before the adapter is notified, so the redraw shows the new order; for
        // example, "b.txt" and "A.txt" compare as "a.txt" before "b.txt".
        CollectionUtils.sortWith(arrayList, new ComparatorAdapter(new FileNameComparator(0), 0));
        // 0 and 8 are View.VISIBLE and View.GONE, so the label shows only when the list has no
        // items.
        searchFragment.tvEmpty.setVisibility(arrayList.isEmpty() ? 0 : 8);
        FileListAdapter fileListAdapter = searchFragment.adapter;
        if (fileListAdapter != null) {
            fileListAdapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedProperty("adapter");
        throw null;
    }
}
