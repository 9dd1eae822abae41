/*
 * Finishes a pending file operation for InternalStorageFragment. The view model's pending action
 * runs through FileListLoader, the adapter is notified, the dialog is dismissed, and the empty
 * message is hidden if files holds entries. invoke builds a fresh copy through create and runs
 * invokeSuspend once with the unit value. The body never suspends, so that one call does all the
 * work, and since it touches views it must run on the main thread.
 */
package app.fileops;

import android.content.Context;
import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment;

import runtime.NullChecks;
import continuations.SuspendContinuation;
import coroutines.Scope;
import dialogs.AlertDialog2;
import functions.TwoArgFunction;
import lambdas.SuspendBlock;
import app.loader.FileListLoader;
import app.files.FileListAdapter;
import results.CoroutineContexts;
import units.UnitValue;
import viewmodel.FileViewModel;

import java.util.ArrayList;

public final class InternalStorageRefreshTask2 extends SuspendBlock implements TwoArgFunction {

    public final InternalStorageFragment fragment;
    public final AlertDialog2 dialog;

    public InternalStorageRefreshTask2(InternalStorageFragment fragment, AlertDialog2 dialog, SuspendContinuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final SuspendContinuation create(Object value, SuspendContinuation continuation) {
        return new InternalStorageRefreshTask2(this.fragment, this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        InternalStorageRefreshTask2 task = (InternalStorageRefreshTask2) this.create((Scope) scope, (SuspendContinuation) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result goes to throwOnFailure before any fragment field is read.
        CoroutineContexts.throwOnFailure(result);
        InternalStorageFragment owner = this.fragment;
        Context context = owner.fragmentContext;
        if (context == null) {
            NullChecks.throwUninitialized("fragmentContext");
            throw null;
        }

        FileViewModel viewModel = owner.viewModel;
        if (viewModel == null) {
            NullChecks.throwUninitialized("viewModel");
            throw null;
        }

        // The pending action runs before the adapter is notified and the dialog is dismissed.
        FileListLoader.runPendingAction(context, viewModel);
        FileListAdapter adapter = owner.adapter;
        if (adapter == null) {
            NullChecks.throwUninitialized("adapter");
            throw null;
        }

        adapter.notifyDataSetChanged();
        this.dialog.dismiss();
        ArrayList files = owner.files;
        if (files == null) {
            NullChecks.throwUninitialized("files");
            throw null;
        }

        // This only hides the empty message. An empty list leaves tvEmpty as it was.
        if (!files.isEmpty()) {
            View emptyView = owner.tvEmpty;
            if (emptyView == null) {
                NullChecks.throwUninitialized("tvEmpty");
                throw null;
            }

            emptyView.setVisibility(View.GONE);
        }

        return UnitValue.INSTANCE;
    }
}
