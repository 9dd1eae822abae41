/*
 * Finishes a refresh of an InternalStorageFragment list inside a coroutine. It tells the
 * fragment's adapter to redraw, dismisses the dialog it was given and hides the empty label when
 * files has items. invoke builds a fresh instance through create and runs invokeSuspend with Unit
 * at once, passing the same fragment and dialog along.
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

public final class InternalStorageAdapterRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Dismissed on every run that gets past the adapter check, whatever files holds.
     */
    public final AlertDialog2 dialog;
    public final InternalStorageFragment fragment;

    public InternalStorageAdapterRefresh(InternalStorageFragment internalStorageFragment, AlertDialog2 alertDialog2, Continuation completion) {
        super(2, completion);
        this.fragment = internalStorageFragment;
        this.dialog = alertDialog2;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InternalStorageAdapterRefresh(this.fragment, this.dialog, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InternalStorageAdapterRefresh) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        InternalStorageFragment internalStorageFragment = this.fragment;
        FileListAdapter fileListAdapter = internalStorageFragment.adapter;
        if (fileListAdapter == null) {
            Intrinsics.throwUninitializedProperty("adapter");
            throw null;
        }
        fileListAdapter.notifyDataSetChanged();
        // Dismissal comes after the redraw request and before the files check, so a missing files
        // list still leaves the dialog closed.
        this.dialog.dismiss();
        Collection collection = internalStorageFragment.files;
        if (collection == null) {
            Intrinsics.throwUninitializedProperty("files");
            throw null;
        }
        // Only the non-empty case changes the label; with 0 files it is left as it was, because
        // this body never makes it visible.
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
