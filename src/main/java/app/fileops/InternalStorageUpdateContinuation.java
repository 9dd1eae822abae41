/*
 * Refreshes the internal storage listing as a suspendable block. invoke builds a fresh copy
 * through create and runs invokeSuspend on it straight away. That call reloads the file list
 * through FileListLoader, tells the adapter to redraw, dismisses the progress dialog, and hides
 * the empty-state view when files were found.
 */
package app.fileops;

import android.content.Context;
import android.view.View;

import callbacks.CompletionCallback;
import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment;
import concurrency.WorkScope;
import dialogs.AppDialog;
import failures.ResultChecks;
import functions.TwoArgFunction;
import app.files.FileListAdapter;
import app.loader.FileListLoader;
import results.NoResult;
import runtime.NullChecks;
import suspending.SuspendingBlock;
import viewmodel.FileViewModel;

import java.util.ArrayList;

public final class InternalStorageUpdateContinuation extends SuspendingBlock implements TwoArgFunction {
    public final InternalStorageFragment fragment;
    public final AppDialog dialog;

    public InternalStorageUpdateContinuation(InternalStorageFragment fragment, AppDialog dialog, CompletionCallback callback) {
        super(2, callback);
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final CompletionCallback create(Object value, CompletionCallback callback) {
        // Each call makes a new instance carrying the same fragment and dialog with the new
        // callback; the value argument is ignored.
        return new InternalStorageUpdateContinuation(this.fragment, this.dialog, callback);
    }

    @Override
    public final Object invoke(Object scope, Object callback) {
        InternalStorageUpdateContinuation continuation = (InternalStorageUpdateContinuation) this.create((WorkScope) scope, (CompletionCallback) callback);
        NoResult result = NoResult.INSTANCE;
        // invokeSuspend contains no suspension point, so the whole refresh finishes inside this
        // call before NoResult is returned.
        continuation.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown by throwOnFailure before any view or dialog is touched.
        ResultChecks.throwOnFailure(result);
        InternalStorageFragment fragment = this.fragment;
        Context context = fragment.fragmentContext;
        if (context == null) {
            NullChecks.throwUninitialized("fragmentContext");
            throw null;
        }
        FileViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            NullChecks.throwUninitialized("viewModel");
            throw null;
        }
        FileListLoader.loadFiles(context, viewModel);
        FileListAdapter adapter = fragment.adapter;
        if (adapter == null) {
            NullChecks.throwUninitialized("adapter");
            throw null;
        }
        // The adapter is notified only after the loader call, so it redraws from the data loaded
        // into the view model.
        adapter.notifyDataSetChanged();
        this.dialog.dismiss();
        ArrayList files = fragment.files;
        if (files == null) {
            NullChecks.throwUninitialized("files");
            throw null;
        }
        // When files is empty, tvEmpty keeps whatever visibility it already had; this method only
        // ever hides it.
        if (!files.isEmpty()) {
            View tvEmpty = fragment.tvEmpty;
            if (tvEmpty == null) {
                NullChecks.throwUninitialized("tvEmpty");
                throw null;
            }
            tvEmpty.setVisibility(View.GONE);
        }
        return NoResult.INSTANCE;
    }
}
