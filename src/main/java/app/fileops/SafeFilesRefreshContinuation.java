/*
 * A coroutine body, in suspend-lambda form, that ends a refresh of a SafeFilesFragment. It
 * notifies the fragment's adapter of a full data change, dismisses the given dialog, and hides the
 * empty-list view once the file collection has entries. create builds a new instance bound to the
 * supplied continuation, carrying the same fragment and dialog. invoke runs that instance with
 * Unit as its resume value.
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
import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment;
import dialogs.AlertDialog2;

import java.util.Collection;

public final class SafeFilesRefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SafeFilesFragment safeFilesFragment;
    public final AlertDialog2 dialog;

    public SafeFilesRefreshContinuation(SafeFilesFragment fragment, AlertDialog2 dialog, Continuation continuation) {
        super(2, continuation);
        this.safeFilesFragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SafeFilesRefreshContinuation(safeFilesFragment, dialog, continuation);
    }

    @Override
    public Object invoke( Object obj, Object obj2) {
        return ((SafeFilesRefreshContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is checked before any fragment field is read.
        CoroutineContexts.throwOnFailure(obj);
        FileListAdapter fileListAdapter = safeFilesFragment.adapter;
        if (fileListAdapter == null) {
            // An unset adapter stops the body here, before the dialog is dismissed, so the dialog
            // stays open in that case.
            Intrinsics.throwUninitialized("adapter");
            throw null;
        }
        fileListAdapter.notifyDataSetChanged();
        dialog.dismiss();
        Collection files = safeFilesFragment.files;
        if (files == null) {
            Intrinsics.throwUninitialized("files");
            throw null;
        }

        // Only hides the empty view. An empty collection leaves the view in whatever state it
        // already had.
        if (!files.isEmpty()) {
            View view = safeFilesFragment.tvEmpty;
            if (view == null) {
                Intrinsics.throwUninitialized("tvEmpty");
                throw null;
            }
            view.setVisibility(View.GONE);
        }

        return Unit.INSTANCE;
    }
}
