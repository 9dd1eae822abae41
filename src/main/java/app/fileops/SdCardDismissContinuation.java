/*
 * A coroutine body, in suspend-lambda form, that closes out an SdCardFragment operation. It
 * reloads the file list through FileListLoader using the fragment's context and view model,
 * redraws the adapter, dismisses the given dialog, and hides the empty-list view once the
 * fragment's files are non-empty. Each of the fragment's fields is checked for being set before
 * use. create gives a new instance bound to the new continuation, and invoke runs it with Unit.
 */
package app.fileops;

import android.content.Context;
import android.view.View;

import viewmodel.FileViewModel;
import A7.Intrinsics;
import results.CoroutineContexts;
import kotlinx.coroutines.CoroutineScope;
import app.files.FileListAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.loader.FileListLoader;
import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment;
import dialogs.AlertDialog2;

import java.util.ArrayList;

public final class SdCardDismissContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SdCardFragment sdCardFragment;
    /**
     * The AppCompat dialog type, which differs from the AlertDialog2 used by the other refresh
     * bodies in this package.
     */
    public final androidx.appcompat.app.AlertDialog dialog;

    public SdCardDismissContinuation(SdCardFragment fragment, androidx.appcompat.app.AlertDialog dialog, Continuation continuation) {
        super(2, continuation);
        this.sdCardFragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {

        SdCardDismissContinuation sdCardDismissContinuation = new SdCardDismissContinuation(sdCardFragment, dialog, continuation);
        return sdCardDismissContinuation;
    }

    @Override
    public Object invoke( Object obj, Object obj2) {
        return ((SdCardDismissContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is checked before any fragment field is read.
        CoroutineContexts.throwOnFailure(obj);
        Context context = sdCardFragment.fragmentContext;
        if (context == null) {
            // If throwUninitialized were to return, throw null would raise a NullPointerException,
            // so the body stops here either way.
            Intrinsics.throwUninitialized("fragmentContext");
            throw null;
        }
        FileViewModel fileViewModel = sdCardFragment.viewModel;
        if (fileViewModel == null) {
            Intrinsics.throwUninitialized("viewModel");
            throw null;
        }
        // The reload is requested before the adapter is notified and before the dialog is
        // dismissed.
        FileListLoader.reload(context, fileViewModel);
        FileListAdapter fileListAdapter = sdCardFragment.adapter;
        if (fileListAdapter == null) {
            Intrinsics.throwUninitialized("adapter");
            throw null;
        }
        fileListAdapter.notifyDataSetChanged();
        dialog.dismiss();
        // The files list is read after the reload call, so the empty-view decision uses its
        // contents at that point.
        ArrayList arrayList = sdCardFragment.files;
        if (arrayList == null) {
            Intrinsics.throwUninitialized("files");
            throw null;
        }

        // Only hides the empty view. An empty list leaves the view as it was.
        if (!arrayList.isEmpty()) {
            View view = sdCardFragment.tvEmpty;
            if (view == null) {
                Intrinsics.throwUninitialized("tvEmpty");
                throw null;
            }
            view.setVisibility(View.GONE);
        }

        return Unit.INSTANCE;
    }
}
