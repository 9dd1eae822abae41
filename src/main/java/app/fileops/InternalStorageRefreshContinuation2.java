/*
 * A coroutine body, in suspend-lambda form, that finishes a refresh of an InternalStorageFragment
 * on screen. It tells the fragment's adapter that the data changed, dismisses the dialog it was
 * given, and hides the empty-list view when the fragment's file collection has entries. create
 * copies the captured fragment and dialog into a new instance bound to the given continuation.
 * invoke runs that new instance with Unit.
 */
package app.fileops;

import android.view.View;

import A7.Intrinsics;
import results.CoroutineContexts;
import kotlinx.coroutines.CoroutineScope;
import app.files.FileListAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment;
import dialogs.AlertDialog2;

import java.util.Collection;

public final class InternalStorageRefreshContinuation2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InternalStorageFragment internalStorageFragment;
    public final AlertDialog2 dialog;

    public InternalStorageRefreshContinuation2(InternalStorageFragment fragment, AlertDialog2 dialog, Continuation continuation) {
        super(2, continuation);
        this.internalStorageFragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InternalStorageRefreshContinuation2(internalStorageFragment, dialog, continuation);
    }

    @Override
    public Object invoke( Object obj, Object obj2) {
        return ((InternalStorageRefreshContinuation2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is checked before any view is touched. invoke always passes Unit here.
        CoroutineContexts.throwOnFailure(obj);
        FileListAdapter fileListAdapter = internalStorageFragment.adapter;
        if (fileListAdapter == null) {
            // If throwUninitialized were to return, throw null would raise a NullPointerException,
            // so the body stops here either way.
            Intrinsics.throwUninitialized("adapter");
            throw null;
        }
        // Every row is redrawn, because no finer change notice is sent. The adapter is notified
        // before the dialog is dismissed.
        fileListAdapter.notifyDataSetChanged();
        dialog.dismiss();
        Collection fileList = internalStorageFragment.files;
        if (fileList == null) {
            Intrinsics.throwUninitialized("files");
            throw null;
        }

        // This only hides the empty view. When the collection is empty, nothing here makes the
        // view visible.
        if (!fileList.isEmpty()) {
            View view = internalStorageFragment.tvEmpty;
            if (view == null) {
                Intrinsics.throwUninitialized("tvEmpty");
                throw null;
            }
            view.setVisibility(View.GONE);
        }

        return Unit.INSTANCE;
    }
}
