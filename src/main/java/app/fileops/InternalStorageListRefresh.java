/*
 * Runs the closing steps of an InternalStorageFragment list update inside a coroutine. The steps
 * are an adapter redraw request, dismissal of the given dialog, and then hiding of the empty label
 * if files is non-empty. create copies the fragment and dialog into a new instance for each
 * continuation, and invoke runs that copy's invokeSuspend immediately with Unit.
 */
package app.fileops;

import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment;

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

public final class InternalStorageListRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Closed on each run that reaches the adapter notification, however many files there are.
     */
    public final AlertDialog2 dialog;
    public final InternalStorageFragment fragment;

    public InternalStorageListRefresh(InternalStorageFragment internalStorageFragment, AlertDialog2 alertDialog2, Continuation completion) {
        super(2, completion);
        this.fragment = internalStorageFragment;
        this.dialog = alertDialog2;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InternalStorageListRefresh(this.fragment, this.dialog, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InternalStorageListRefresh) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        InternalStorageFragment internalStorageFragment = this.fragment;
        FileListAdapter fileListAdapter = internalStorageFragment.adapter;
        if (fileListAdapter == null) {
            Intrinsics.throwUninitializedProperty("adapter");
            // Reached only if the helper returns; throw null then raises NullPointerException, so
            // neither the dialog nor the label is touched without an adapter.
            throw null;
        }
        fileListAdapter.notifyDataSetChanged();
        this.dialog.dismiss();
        Collection collection = internalStorageFragment.files;
        if (collection == null) {
            Intrinsics.throwUninitializedProperty("files");
            throw null;
        }
        // Example: with 12 files the label becomes GONE; with 0 the method returns without
        // touching it.
        if (!collection.isEmpty()) {
            View view = internalStorageFragment.tvEmpty;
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
