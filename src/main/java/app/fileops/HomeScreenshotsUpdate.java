/*
 * Refreshes the screenshots section of a HomeFragment inside a coroutine. It asks
 * adapterScreenshot to redraw, hides the progress view, shows the list and sets the empty label by
 * whether recentImages has items. invoke creates a new instance through create and runs
 * invokeSuspend straight away, so every launch works on its own copy tied to the same fragment.
 * Each view or adapter is checked when it is reached, and a missing one ends the run there with
 * the earlier changes kept.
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

public final class HomeScreenshotsUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;

    public HomeScreenshotsUpdate(HomeFragment homeFragment, Continuation completion) {
        super(2, completion);
        this.fragment = homeFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new HomeScreenshotsUpdate(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is cast but unused, because create ignores its first argument; only the
        // continuation reaches the new instance.
        return ((HomeScreenshotsUpdate) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        HomeFragment homeFragment = this.fragment;
        FileAdapter fileListAdapter = homeFragment.adapterScreenshot;
        if (fileListAdapter == null) {
            Intrinsics.throwUninitializedProperty("adapterScreenshot");
            // Reached only if the helper returns; throw null then raises NullPointerException, so
            // nothing below runs without the adapter.
            throw null;
        }
        fileListAdapter.notifyDataSetChanged();
        View view = homeFragment.pbScreenshots;
        if (view != null) {
            view.setVisibility(View.GONE);
            View view2 = homeFragment.rvScreenshots;
            if (view2 != null) {
                view2.setVisibility(View.VISIBLE);
                // With no recent images, the empty label is shown (0); otherwise it is hidden (8).
                homeFragment.tvScreenshots.setVisibility(View.GONE);
                // Example: with 4 recent images the label remains GONE from the line above; with 0
                // it is made VISIBLE again.
                if (homeFragment.recentImages.size() == 0) {
                    View view3 = homeFragment.tvScreenshots;
                    if (view3 != null) {
                        view3.setVisibility(View.VISIBLE);
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedProperty("tvEmptyScreenshots");
                    throw null;
                }
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedProperty("rvScreenshots");
            throw null;
        }
        Intrinsics.throwUninitializedProperty("pbLoadingScreenshots");
        throw null;
    }
}
