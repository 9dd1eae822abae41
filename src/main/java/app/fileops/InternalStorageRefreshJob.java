/*
 * Runs as a coroutine body that refreshes the internal-storage fragment's list view from data it
 * already holds: it tells the adapter the data changed, dismisses a dialog, and hides tvEmpty when
 * the fragment's files list has entries. It does not reload files itself. A null adapter, files or
 * tvEmpty is passed by name to throwUninitializedPropertyAccessException; create makes a fresh
 * instance and invoke runs it at once.
 */
package app.fileops;

import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment;

import java.util.Collection;

import app.files.FileListAdapter;
import A7.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import dialogs.AlertDialog2;
import functions.SuspendFunction2;
import results.CoroutineContexts;
import kotlinx.coroutines.CoroutineScope;

public final class InternalStorageRefreshJob extends SuspendLambda implements SuspendFunction2 {
    public final AlertDialog2 dialog;
    public final InternalStorageFragment fragment;

    public InternalStorageRefreshJob(InternalStorageFragment internalStorageFragment, AlertDialog2 alertDialog2, Continuation continuation) {
        super(2, continuation);
        this.fragment = internalStorageFragment;
        this.dialog = alertDialog2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming obj is ignored; only fragment and dialog carry over.
        return new InternalStorageRefreshJob(this.fragment, this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke returns Unit regardless of invokeSuspend's result.
        InternalStorageRefreshJob internalStorageRefreshJob = (InternalStorageRefreshJob) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        internalStorageRefreshJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String propertyName;
        CoroutineContexts.throwOnFailure(obj);
        InternalStorageFragment fragment = this.fragment;
        FileListAdapter fileListAdapter = fragment.adapter;
        // Holds "adapter" until the adapter is found, then is changed to "files" only if the files
        // list is null, so the shared throw names the missing field.
        String missingProperty = "adapter";
        if (fileListAdapter != null) {
            // The adapter is notified before the dialog is dismissed, so a null adapter throws
            // while the dialog is still open.
            fileListAdapter.notifyDataSetChanged();
            this.dialog.dismiss();
            Collection collection = fragment.files;
            if (collection != null) {
                // An empty list leaves tvEmpty as it was; only a non-empty list hides it.
                if (!collection.isEmpty()) {
                    View view = fragment.tvEmpty;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    } else {
                        propertyName = "tvEmpty";
                        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            }
            missingProperty = "files";
        }
        propertyName = missingProperty;
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
        throw null;
    }
}
