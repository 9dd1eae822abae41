/*
 * Refreshes the SD card screen from the fragment's current file list by notifying the list
 * adapter, dismissing the dialog, and hiding the empty-list notice when the list has entries.
 * invoke creates a fresh instance bound to the given continuation and runs its body to completion
 * at once, returning Unit, because the body has no suspension points.
 */
package app.fileops;

import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment;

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

public final class SdCardRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SdCardFragment fragment;
    public final androidx.appcompat.app.AlertDialog dialog;

    public SdCardRefreshJob(SdCardFragment sdCardFragment, androidx.appcompat.app.AlertDialog alertDialog2, Continuation continuation) {
        super(2, continuation);
        this.fragment = sdCardFragment;
        this.dialog = alertDialog2;
    }

    @Override  
    public final Continuation create(Object value, Continuation continuation) {
        return new SdCardRefreshJob(this.fragment, this.dialog, continuation);
    }

    @Override  
    public final Object invoke(Object scope, Object continuation) {
        // create ignores its value argument, so the cast scope has no effect beyond the type
        // check.
        SdCardRefreshJob sdCardRefreshJob = (SdCardRefreshJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        sdCardRefreshJob.invokeSuspend(unit);
        return unit;
    }

    @Override  
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SdCardFragment sdCardFragment = this.fragment;
        FileListAdapter adapter = sdCardFragment.adapter;
        if (adapter == null) {
            NullChecks.throwUninitialized("adapter");
            throw null;
        }
        // Notifying the adapter comes first, so the list shows current data once the dialog is
        // dismissed.
        adapter.notifyDataSetChanged();
        this.dialog.dismiss();
        Collection collection = sdCardFragment.files;
        if (collection == null) {
            NullChecks.throwUninitialized("files");
            throw null;
        }
        // Only the hiding case is handled; an empty file list leaves the notice's visibility
        // unchanged.
        if (!collection.isEmpty()) {
            View view = sdCardFragment.tvEmpty;
            if (view == null) {
                NullChecks.throwUninitialized("tvEmpty");
                throw null;
            }
            view.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
