/*
 * One-shot coroutine body that brings an internal-storage fragment's file screen up to date. It
 * has no suspension point, so it runs once from start to end. It dismisses the dialog, tells the
 * fragment's adapter its data changed, and reloads files through FileListLoader with the
 * fragment's context and view model. It then shows the empty-state view if the fragment's file
 * list is empty.
 */
package app.fileops;

import android.content.Context;
import android.view.View;

import app.files.FileListAdapter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.loader.FileListLoader;
import viewmodel.FileViewModel;

import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment;

import java.util.ArrayList;

public final class InternalStorageDeleteTask2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final j.f_2 dialog;
    public final InternalStorageFragment fragment;

    public InternalStorageDeleteTask2(InternalStorageFragment internalStorageFragment, j.f_2 dialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.fragment = internalStorageFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new InternalStorageDeleteTask2(this.fragment, this.dialog, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call makes a new instance for the given continuation and runs it with Unit, so the
        // first argument plays no part.
        return ((InternalStorageDeleteTask2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume before the dialog or the list is touched.
        ResultKt.throwOnFailure(obj);
        this.dialog.dismiss();
        FileListAdapter fileListAdapter = this.fragment.adapter;
        // An unset adapter throws UninitializedPropertyAccessException after the dialog is
        // dismissed, so no reload happens.
        if (fileListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Called before FileListLoader.load, so the redraw requested here is asked for before the
        // reload runs.
        fileListAdapter.notifyDataSetChanged();
        Context context = this.fragment.fragmentContext;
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
        ArrayList arrayList = this.fragment.files;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("files");
            throw null;
        }
        // Only shows the empty view; a non-empty list leaves it in whatever state it had.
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
