/*
 * Runs the view model's pending action through FileListLoader for SearchFragment, then dismisses
 * the dialog. Like the SD card task, it neither notifies an adapter nor changes the empty message.
 * invoke builds a copy through create and runs invokeSuspend once, and the body finishes without
 * suspending.
 */
package app.fileops;

import android.content.Context;

import com.velvatra.fileexplorer.filebrowser.fragment.SearchFragment;

import runtime.NullChecks;
import continuations.SuspendContinuation;
import coroutines.Scope;
import dialogs.AlertDialog2;
import functions.TwoArgFunction;
import lambdas.SuspendBlock;
import app.loader.FileListLoader;
import results.CoroutineContexts;
import units.UnitValue;
import viewmodel.FileViewModel;

public final class SearchRefreshTask extends SuspendBlock implements TwoArgFunction {

    public final SearchFragment fragment;
    public final AlertDialog2 dialog;

    public SearchRefreshTask(SearchFragment fragment, AlertDialog2 dialog, SuspendContinuation continuation)  {
        super(2, continuation);
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final SuspendContinuation create(Object value, SuspendContinuation continuation) {
        return new SearchRefreshTask(this.fragment, this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SearchRefreshTask task = (SearchRefreshTask) this.create((Scope) scope, (SuspendContinuation) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure receives the incoming result before fragmentContext or viewModel is read.
        CoroutineContexts.throwOnFailure(result);
        SearchFragment owner = this.fragment;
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

        // The dialog is dismissed only after runPendingAction returns.
        FileListLoader.runPendingAction(context, viewModel);
        this.dialog.dismiss();
        return UnitValue.INSTANCE;
    }
}
