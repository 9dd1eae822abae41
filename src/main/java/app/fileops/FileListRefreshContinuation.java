/*
 * Runs, as a coroutine body, the last UI step after a file job: it refreshes the fragment's view
 * model, redraws the adapter, dismisses the given dialog and hides the empty-state view when files
 * remain. invoke builds a fresh instance through create and runs invokeSuspend once; the body
 * never suspends, so it finishes within that call.
 */
package app.fileops;

import android.content.Context;
import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment;

import results.CoroutineContexts;
import kotlinx.coroutines.CoroutineScope;
import dialog.IAlertDialog;
import app.loader.FileListLoader;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import A7.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.files.FileListAdapter;
import viewmodel.FileViewModel;

import java.util.ArrayList;

public final class FileListRefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IAlertDialog dialog;
    public final InternalStorageFragment fragment;

    public FileListRefreshContinuation(InternalStorageFragment internalStorageFragment, IAlertDialog iAlertDialog, Continuation continuation) {
        // Arity 2 matches the scope-and-continuation pair that invoke receives.
        super(2, continuation);
        this.fragment = internalStorageFragment;
        this.dialog = iAlertDialog;
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        // A new instance is made for each run, so the shared lambda object is never resumed
        // itself; invoke returns Unit no matter what the body produced.
        FileListRefreshContinuation task = (FileListRefreshContinuation) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value carries a failure, before any UI is touched.
        CoroutineContexts.throwOnFailure(result);
        InternalStorageFragment host = this.fragment;
        // Touches the adapter and views, so this body must run on the main thread.
        Context context = host.fragmentContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentContext");
            throw null;
        }
        FileViewModel fileViewModel = host.viewModel;
        if (fileViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        FileListLoader.refresh(context, fileViewModel);
        FileListAdapter fileListAdapter = host.adapter;
        if (fileListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        fileListAdapter.notifyDataSetChanged();
        // The dialog is dismissed only after the adapter redraw, so the list is already current
        // when it closes.
        this.dialog.dismiss();
        ArrayList arrayList = host.files;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("files");
            throw null;
        }
        // Only hides the empty-state view; it is never shown here when the list is empty.
        if (!arrayList.isEmpty()) {
            View view = host.tvEmpty;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvEmpty");
                throw null;
            }
            view.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies the fragment and dialog into a new instance bound to the given continuation; the
        // value argument is not used.
        return new FileListRefreshContinuation(this.fragment, this.dialog, continuation);
    }
}
