/*
 * Refreshes the SafeFilesFragment screen. The adapter is notified, the dialog is dismissed, and
 * the empty message is hidden when files holds entries. Unlike the other refresh tasks here, it
 * runs no pending view model action. invoke builds a copy through create and runs invokeSuspend
 * once, and the body finishes without suspending.
 */
package app.fileops;

import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment;

import runtime.NullChecks;
import continuations.SuspendContinuation;
import coroutines.Scope;
import dialogs.AlertDialog2;
import functions.TwoArgFunction;
import lambdas.SuspendBlock;
import app.files.FileListAdapter;
import results.CoroutineContexts;
import units.UnitValue;

import java.util.Collection;

public final class SafeFilesRefreshTask extends SuspendBlock implements TwoArgFunction {

    public final SafeFilesFragment fragment;
    public final AlertDialog2 dialog;

    public SafeFilesRefreshTask(SafeFilesFragment fragment, AlertDialog2 dialog, SuspendContinuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final SuspendContinuation create(Object value, SuspendContinuation continuation) {
        return new SafeFilesRefreshTask(this.fragment, this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The copy made by create runs, not this instance.
        SafeFilesRefreshTask task = (SafeFilesRefreshTask) this.create((Scope) scope, (SuspendContinuation) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineContexts.throwOnFailure(result);
        SafeFilesFragment owner = this.fragment;
        FileListAdapter adapter = owner.adapter;
        if (adapter == null) {
            NullChecks.throwUninitialized("adapter");
            throw null;
        }

        // Notified before the dialog closes, so the list is redrawn first.
        adapter.notifyDataSetChanged();
        this.dialog.dismiss();
        Collection files = owner.files;
        if (files == null) {
            NullChecks.throwUninitialized("files");
            throw null;
        }

        // An empty list leaves tvEmpty unchanged. Only a non-empty one hides it.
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
