/*
 * Runs as a one-shot coroutine body that closes a dialog and then refreshes a categorized file
 * list. It has no suspension point, so invokeSuspend runs straight through in a fixed order. It
 * dismisses the dialog, reloads the list through FileListLoader with the fragment's context and
 * view model, and saves the first visible row on the fragment. It then shows the empty-state view
 * if the fragment's file list is empty. Each fragment field it reads is checked first, and an
 * unset one ends the run with an exception after the dialog is already dismissed.
 */
package app.fileops;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.loader.FileListLoader;
import viewmodel.FileViewModel;

import com.velvatra.fileexplorer.filebrowser.fragment.CategorizedFragment;

import java.util.ArrayList;

public final class CategorizedRefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final j.f_2 dialog;
    public final CategorizedFragment fragment;

    public CategorizedRefreshTask(CategorizedFragment categorizedFragment, j.f_2 dialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.fragment = categorizedFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new CategorizedRefreshTask(this.fragment, this.dialog, continuation);
    }

    /**
     * The first argument is ignored; each call creates a fresh instance for the given continuation
     * and runs it at once with Unit as the resume value.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CategorizedRefreshTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any UI is touched.
        ResultKt.throwOnFailure(obj);
        this.dialog.dismiss();
        Context context = this.fragment.fragmentContext;
        // An unset field throws UninitializedPropertyAccessException naming it, so the throw null
        // after it is never reached.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentContext");
            throw null;
        }
        FileViewModel fileViewModel = this.fragment.viewModel;
        if (fileViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        FileListLoader.load(context, fileViewModel);
        LinearLayoutManager linearLayoutManager = this.fragment.layoutManager;
        if (linearLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
        }
        // findFirstVisibleItemPosition returns -1 (RecyclerView.NO_POSITION) when no row is shown,
        // and that value is stored as is.
        this.fragment.lastPosition = linearLayoutManager.findFirstVisibleItemPosition();
        ArrayList arrayList = this.fragment.files;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("files");
            throw null;
        }
        // Only the empty case is handled; a non-empty list leaves the empty view's visibility as
        // it was.
        if (arrayList.isEmpty()) {
            View view = this.fragment.tvEmpty;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tvEmpty");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
