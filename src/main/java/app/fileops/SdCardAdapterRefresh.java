/*
 * Completes an SdCardFragment list update inside a coroutine. It asks the adapter to redraw,
 * dismisses the androidx AlertDialog it holds, and hides the empty label when files has items.
 * invoke creates a new instance through create, carrying over the fragment and dialog, and runs
 * its invokeSuspend at once with Unit.
 */
package app.fileops;

import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment;

import java.util.Collection;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import dialogs.AlertDialog2;
import kotlin.jvm.functions.Function2;
import app.files.FileListAdapter;
import results.ResultUtils;
import A7.Intrinsics;

public final class SdCardAdapterRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * An androidx AlertDialog, closed on each run that gets past the adapter check.
     */
    public final androidx.appcompat.app.AlertDialog dialog;
    public final SdCardFragment fragment;

    public SdCardAdapterRefresh(SdCardFragment sdCardFragment, androidx.appcompat.app.AlertDialog alertDialog2, Continuation completion) {
        super(2, completion);
        this.fragment = sdCardFragment;
        this.dialog = alertDialog2;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SdCardAdapterRefresh(this.fragment, this.dialog, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SdCardAdapterRefresh) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        SdCardFragment sdCardFragment = this.fragment;
        FileListAdapter fileListAdapter = sdCardFragment.adapter;
        if (fileListAdapter == null) {
            Intrinsics.throwUninitializedProperty("adapter");
            // If the helper returns, throw null raises NullPointerException, so the dialog stays
            // showing when the adapter is missing.
            throw null;
        }
        fileListAdapter.notifyDataSetChanged();
        this.dialog.dismiss();
        Collection collection = sdCardFragment.files;
        if (collection == null) {
            Intrinsics.throwUninitializedProperty("files");
            throw null;
        }
        // Example: 3 files hide the label; with 0 files the method returns and leaves the label as
        // it was.
        if (!collection.isEmpty()) {
            View view = sdCardFragment.tvEmpty;
            if (view != null) {
                view.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedProperty("tvEmpty");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
