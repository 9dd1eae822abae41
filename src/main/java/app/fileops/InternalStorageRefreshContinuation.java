/*
 * Coroutine body that reloads the internal-storage file list through the view model, redraws the
 * fragment's adapter, closes the waiting dialog, and hides the empty-state view when files exist.
 * invoke builds a fresh instance through create for each scope and continuation, then runs
 * invokeSuspend once with Unit. The fragment and dialog are carried over to every instance create
 * makes.
 */
package app.fileops;

import app.files.FileListAdapter;

import android.content.Context;
import android.view.View;

import dialogs.AlertDialog2;

import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.loader.FileListLoader;

import results.CoroutineContexts;

import viewmodel.FileViewModel;

import java.util.ArrayList;

public final class InternalStorageRefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final InternalStorageFragment fragment;
    public final AlertDialog2 dialog;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InternalStorageRefreshContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public InternalStorageRefreshContinuation(InternalStorageFragment internalStorageFragment, AlertDialog2 alertDialog, Continuation continuation) {
        super(2, continuation);
        this.fragment = internalStorageFragment;
        this.dialog = alertDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InternalStorageRefreshContinuation(fragment, dialog, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure delivered by the resumed continuation before any loading starts.
        CoroutineContexts.throwOnFailure(obj);

        Context context = fragment.fragmentContext;
        if (context == null) {

            throw null;

        }
        FileViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {

            throw null;

        }
        // The load is a direct call inside the coroutine, so the adapter redraw and dialog
        // dismissal below run only after it returns.
        FileListLoader.load(context, viewModel);

        FileListAdapter listAdapter = fragment.adapter;
        if (listAdapter == null) {

            throw null;

        }
        listAdapter.notifyDataSetChanged();
        // The dialog is dismissed even if the reloaded list turns out to be empty.
        dialog.dismiss();
        ArrayList fileList = fragment.files;
        if (fileList == null) {

            throw null;

        }
        // The empty-state view is only ever hidden here, never shown. An empty list leaves its
        // visibility exactly as it was before the refresh.
        if (!fileList.isEmpty()) {
            View emptyView = fragment.tvEmpty;
            if (emptyView == null) {

                throw null;

            }
            emptyView.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
