/*
 * Coroutine body that redraws an internal-storage fragment's list and closes a dialog, in that
 * order. It notifies the adapter first and dismisses the dialog second, so an unset adapter throws
 * while the dialog is still open. It then hides the empty-state view when the file list has
 * entries. An empty list leaves that view as it was.
 */
package app.fileops;

import android.view.View;

import app.files.FileListAdapter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment;

import java.util.Collection;

public final class InternalStorageRefreshTask6 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final j.f_2 dialog;
    public final InternalStorageFragment fragment;

    public InternalStorageRefreshTask6(InternalStorageFragment internalStorageFragment, j.f_2 dialog, Continuation continuation) {
        super(2, continuation);
        this.fragment = internalStorageFragment;
        this.dialog = dialog;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new InternalStorageRefreshTask6(this.fragment, this.dialog, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy for the given continuation and runs it at once with Unit; the first
        // argument is ignored.
        return ((InternalStorageRefreshTask6) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        FileListAdapter fileListAdapter = this.fragment.adapter;
        // An unset field throws UninitializedPropertyAccessException naming it; the throw null is
        // never reached.
        if (fileListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        fileListAdapter.notifyDataSetChanged();
        this.dialog.dismiss();
        Collection collection = this.fragment.files;
        if (collection == null) {
            Intrinsics.throwUninitializedPropertyAccessException("files");
            throw null;
        }
        // Only the non-empty case is handled; GONE also removes the view from layout, so it takes
        // no space.
        if (!collection.isEmpty()) {
            View view = this.fragment.tvEmpty;
            if (view != null) {
                view.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tvEmpty");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
