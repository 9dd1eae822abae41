/*
 * A coroutine body, in suspend-lambda form, that takes one file out of a SearchFragment's filtered
 * results and tells the adapter which row went away. Only that row is animated out, without
 * redrawing the whole list. create copies the fragment and file into a new instance bound to the
 * given continuation, and invoke runs it with Unit.
 */
package app.fileops;

import A7.Intrinsics;
import results.CoroutineContexts;
import kotlinx.coroutines.CoroutineScope;
import app.files.FileListAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.velvatra.fileexplorer.filebrowser.fragment.SearchFragment;

import java.io.File;
import java.util.ArrayList;

public final class SearchItemIndexContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchFragment searchFragment;
    public final File file;

    public SearchItemIndexContinuation(SearchFragment fragment, File file, Continuation continuation) {
        super(2, continuation);
        this.searchFragment = fragment;
        this.file = file;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SearchItemIndexContinuation(searchFragment, file, continuation);

    }

    @Override
    public Object invoke( Object obj, Object obj2) {
        return ((SearchItemIndexContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is checked before the list or the adapter is read.
        CoroutineContexts.throwOnFailure(obj);
        FileListAdapter fileListAdapter = searchFragment.adapter;
        if (fileListAdapter == null) {
            Intrinsics.throwUninitialized("adapter");
            throw null;
        }

        ArrayList arrayList = searchFragment.filteredList;
        if (arrayList == null) {
            Intrinsics.throwUninitialized("filteredList");
            throw null;
        }
        // indexOf relies on File.equals, which compares paths. The row's index is taken before
        // the file leaves filteredList, so the removed row is the one announced.
        int indexOf = arrayList.indexOf(file);
        // With duplicates, indexOf and remove(Object) both act on the first match, so the
        // announced index and the removed element agree. If the file is not in the list, indexOf
        // gives -1, remove leaves the list unchanged, and -1 is passed on to the adapter.
        arrayList.remove(file);
        fileListAdapter.notifyItemRemoved(indexOf);

        return Unit.INSTANCE;
    }
}
