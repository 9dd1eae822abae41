/*
 * Refreshes the safe files screen from the fragment's current file list: it tells the list adapter
 * its data changed, closes the dialog, and hides the empty-list notice when the list has entries.
 * It is a coroutine body whose invoke builds a fresh copy bound to the given continuation and runs
 * that copy straight through, since the body never suspends.
 */
package app.fileops;

import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment;

import java.util.Collection;

import dialogs.AlertDialog2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.files.FileListAdapter;
import runtime.NullChecks;

public final class SafeFilesRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SafeFilesFragment fragment;
    public final AlertDialog2 dialog;

    public SafeFilesRefreshJob(SafeFilesFragment safeFilesFragment, AlertDialog2 alertDialog2, Continuation continuation) {
        super(2, continuation);
        this.fragment = safeFilesFragment;
        this.dialog = alertDialog2;
    }

    @Override  
    public final Continuation create(Object value, Continuation continuation) {
        return new SafeFilesRefreshJob(this.fragment, this.dialog, continuation);
    }

    @Override  
    public final Object invoke(Object scope, Object continuation) {
        // Each call runs a new instance made by create; the scope argument is only cast, never
        // used.
        SafeFilesRefreshJob safeFilesRefreshJob = (SafeFilesRefreshJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        safeFilesRefreshJob.invokeSuspend(unit);
        return unit;
    }

    @Override  
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SafeFilesFragment safeFilesFragment = this.fragment;
        FileListAdapter adapter = safeFilesFragment.adapter;
        if (adapter == null) {
            NullChecks.throwUninitialized("adapter");
            throw null;
        }
        // The adapter is notified before the dialog closes, so the list is already redrawn when
        // the dialog goes away.
        adapter.notifyDataSetChanged();
        this.dialog.dismiss();
        Collection collection = safeFilesFragment.files;
        if (collection == null) {
            NullChecks.throwUninitialized("files");
            throw null;
        }
        // Only hides the notice: with an empty list its visibility is left as it was.
        if (!collection.isEmpty()) {
            View view = safeFilesFragment.tvEmpty;
            if (view == null) {
                NullChecks.throwUninitialized("tvEmpty");
                throw null;
            }
            view.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
