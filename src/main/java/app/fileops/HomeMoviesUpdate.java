/*
 * Refreshes the movies section of a HomeFragment inside a coroutine. It asks the movies adapter to
 * redraw, hides the progress view, shows the list and sets the empty label by whether recentVideos
 * has items. invoke builds a new instance through create and runs invokeSuspend at once, so each
 * launch gets its own copy bound to the same fragment. Each view or adapter is checked when it is
 * reached, and a missing one stops the run there with earlier changes left in place.
 */
package app.fileops;

import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.HomeFragment;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.files.FileAdapter;
import results.ResultUtils;
import A7.Intrinsics;

public final class HomeMoviesUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;

    public HomeMoviesUpdate(HomeFragment homeFragment, Continuation completion) {
        super(2, completion);
        this.fragment = homeFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new HomeMoviesUpdate(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is only cast, because create ignores it; only the continuation is carried into
        // the new instance.
        return ((HomeMoviesUpdate) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        HomeFragment homeFragment = this.fragment;
        FileAdapter fileListAdapter = homeFragment.adapterMovies;
        if (fileListAdapter == null) {
            Intrinsics.throwUninitializedProperty("adapterMovies");
            // If the helper above returns, throw null raises NullPointerException, so no step
            // below runs with a missing adapter.
            throw null;
        }
        fileListAdapter.notifyDataSetChanged();
        View view = homeFragment.pbMovies;
        if (view != null) {
            view.setVisibility(View.GONE);
            View view2 = homeFragment.rvMovies;
            if (view2 != null) {
                view2.setVisibility(View.VISIBLE);
                // With no recent videos, the empty label is shown (0); otherwise it is hidden (8).
                homeFragment.tvMovies.setVisibility(View.GONE);
                // With 3 recent videos the label stays GONE from the line above; with 0 it is
                // switched back to VISIBLE.
                if (homeFragment.recentVideos.size() == 0) {
                    View view3 = homeFragment.tvMovies;
                    if (view3 != null) {
                        view3.setVisibility(View.VISIBLE);
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedProperty("tvEmptyMovies");
                    throw null;
                }
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedProperty("rvMovies");
            throw null;
        }
        Intrinsics.throwUninitializedProperty("pbLoadingMovies");
        throw null;
    }
}
