package app.fileops;

import com.velvatra.fileexplorer.filebrowser.fragment.SearchFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.ArrayList;

/**
 * Coroutine body that removes the row of the search results that holds the given file.
 */
public final class NotifyFileChangedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchFragment fragment;
    public final File file;

    public NotifyFileChangedCoroutine(SearchFragment searchFragment, File file2, Continuation continuation) {
        super(2, continuation);
        // create() copies both fields into the fresh instance.
        this.fragment = searchFragment;
        this.file = file2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotifyFileChangedCoroutine(this.fragment, this.file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This runs the body right away on a new instance and returns Unit without suspending.
        NotifyFileChangedCoroutine notifyFileChangedCoroutine = (NotifyFileChangedCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        notifyFileChangedCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SearchFragment searchFragment = this.fragment;
        androidx.recyclerview.widget.RecyclerView.Adapter fileListAdapter = searchFragment.adapter;
        if (fileListAdapter != null) {
            ArrayList arrayList = searchFragment.filteredList;
            if (arrayList != null) {
                // indexOf uses File.equals, which compares paths. The row's index is taken before
                // the file leaves filteredList, so the removed row is the one announced.
                int index = arrayList.indexOf(this.file);
                arrayList.remove(this.file);
                fileListAdapter.notifyItemRemoved(index);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("filteredList");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
