/*
 * Runs the view model's pending action through FileListLoader for SdCardFragment, then dismisses
 * the dialog. It neither notifies an adapter nor touches the empty message. invoke builds a copy
 * through create and runs invokeSuspend once, and the body finishes without suspending.
 */
package app.fileops;

import android.content.Context;

import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment;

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

public final class SdCardRefreshTask extends SuspendBlock implements TwoArgFunction {

    public final SdCardFragment fragment;
    /**
     * Held as androidx AlertDialog, where the other refresh tasks hold AlertDialog2.
     */
    public final androidx.appcompat.app.AlertDialog dialog;

    public SdCardRefreshTask(SdCardFragment fragment, androidx.appcompat.app.AlertDialog dialog, SuspendContinuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final SuspendContinuation create(Object value, SuspendContinuation continuation) {
        return new SdCardRefreshTask(this.fragment, this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SdCardRefreshTask task = (SdCardRefreshTask) this.create((Scope) scope, (SuspendContinuation) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineContexts.throwOnFailure(result);
        SdCardFragment owner = this.fragment;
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

        // The dialog stays open until runPendingAction returns, and it is not dismissed if any
        // earlier check throws.
        FileListLoader.runPendingAction(context, viewModel);
        this.dialog.dismiss();
        return UnitValue.INSTANCE;
    }
}
