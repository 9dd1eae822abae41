/*
 * Applies the last steps of an SdCardFragment list change inside a coroutine, in a fixed order:
 * adapter redraw request, dismissal of the stored androidx AlertDialog, and then hiding of the
 * empty label if files has items. create binds the fragment and dialog to each new continuation,
 * and invoke runs that instance's invokeSuspend immediately with Unit.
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

public final class SdCardListRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Dismissed after the adapter is notified, independent of how many files there are.
     */
    public final androidx.appcompat.app.AlertDialog dialog;
    public final SdCardFragment fragment;

    public SdCardListRefresh(SdCardFragment sdCardFragment, androidx.appcompat.app.AlertDialog alertDialog2, Continuation completion) {
        super(2, completion);
        this.fragment = sdCardFragment;
        this.dialog = alertDialog2;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SdCardListRefresh(this.fragment, this.dialog, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SdCardListRefresh) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        SdCardFragment sdCardFragment = this.fragment;
        FileListAdapter fileListAdapter = sdCardFragment.adapter;
        if (fileListAdapter == null) {
            Intrinsics.throwUninitializedProperty("adapter");
            // Reached only if the helper returns; throw null then raises NullPointerException, so
            // neither dialog nor label changes without an adapter.
            throw null;
        }
        fileListAdapter.notifyDataSetChanged();
        this.dialog.dismiss();
        Collection collection = sdCardFragment.files;
        if (collection == null) {
            Intrinsics.throwUninitializedProperty("files");
            throw null;
        }
        // With 0 files the label is left untouched, because this body only ever hides it.
        if (!collection.isEmpty()) {
            View view = sdCardFragment.tvEmpty;
            if (view != null) {
                // GONE also frees the label's layout space.
                view.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedProperty("tvEmpty");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
