/*
 * Applies the end of a SafeFilesFragment update inside a coroutine, in a fixed order: adapter
 * redraw request, dialog dismissal, then a check of files that hides the empty label when there
 * are items. create binds the same fragment and dialog to each new continuation, and invoke runs
 * the new copy's invokeSuspend with Unit at once.
 */
package app.fileops;

import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment;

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

public final class SafeFilesDialogRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Closed after the adapter is notified, whether files turns out empty or not.
     */
    public final AlertDialog2 dialog;
    public final SafeFilesFragment fragment;

    public SafeFilesDialogRefresh(SafeFilesFragment safeFilesFragment, AlertDialog2 alertDialog2, Continuation completion) {
        super(2, completion);
        this.fragment = safeFilesFragment;
        this.dialog = alertDialog2;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SafeFilesDialogRefresh(this.fragment, this.dialog, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SafeFilesDialogRefresh) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        SafeFilesFragment safeFilesFragment = this.fragment;
        FileListAdapter fileListAdapter = safeFilesFragment.adapter;
        if (fileListAdapter == null) {
            Intrinsics.throwUninitializedProperty("adapter");
            // Reached only if the helper returns; throw null raises NullPointerException, so a
            // missing adapter leaves both dialog and label unchanged.
            throw null;
        }
        fileListAdapter.notifyDataSetChanged();
        this.dialog.dismiss();
        Collection collection = safeFilesFragment.files;
        if (collection == null) {
            Intrinsics.throwUninitializedProperty("files");
            throw null;
        }
        // Example: 7 files make the label GONE; 0 files leave it untouched, because this body
        // never sets it visible.
        if (!collection.isEmpty()) {
            View view = safeFilesFragment.tvEmpty;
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
