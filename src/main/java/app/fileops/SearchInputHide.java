/*
 * Hides the search input of a SearchFragment and asks its adapter to redraw, inside a coroutine.
 * invoke builds a new instance per continuation through create and runs invokeSuspend at once with
 * Unit.
 */
package app.fileops;

import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.SearchFragment;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.files.FileListAdapter;
import results.ResultUtils;
import A7.Intrinsics;

public final class SearchInputHide extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchFragment fragment;

    public SearchInputHide(SearchFragment searchFragment, Continuation completion) {
        super(2, completion);
        this.fragment = searchFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SearchInputHide(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SearchInputHide) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        // tilSearch is checked first, so a missing input view stops the run before the adapter is
        // touched.
        View view = this.fragment.tilSearch;
        if (view != null) {
            // GONE removes the input from layout as well as hiding it.
            view.setVisibility(View.GONE);
            FileListAdapter fileListAdapter = this.fragment.adapter;
            if (fileListAdapter != null) {
                fileListAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
            // If the helper returns, throw null raises NullPointerException; by then the input has
            // already been hidden.
            Intrinsics.throwUninitializedProperty("adapter");
            throw null;
        }
        Intrinsics.throwUninitializedProperty("tilSearch");
        throw null;
    }
}
