/*
 * Reloads and redisplays an InternalStorageFragment inside a coroutine. It first calls
 * FileListLoader.loadFiles with the fragment's context and view model. It then asks the adapter to
 * redraw, dismisses the given dialog and hides the empty label when files has items. These steps
 * run in that order within one invokeSuspend call, and invoke creates a new instance per
 * continuation before running it.
 */
package app.fileops;

import android.content.Context;
import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import dialogs.AlertDialog2;
import kotlin.jvm.functions.Function2;
import app.loader.FileListLoader;
import app.files.FileListAdapter;
import results.ResultUtils;
import A7.Intrinsics;
import viewmodel.FileViewModel;

public final class InternalStorageReload extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlertDialog2 dialog;
    public final InternalStorageFragment fragment;

    public InternalStorageReload(InternalStorageFragment internalStorageFragment, AlertDialog2 alertDialog2, Continuation completion) {
        super(2, completion);
        this.fragment = internalStorageFragment;
        this.dialog = alertDialog2;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InternalStorageReload(this.fragment, this.dialog, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InternalStorageReload) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        InternalStorageFragment internalStorageFragment = this.fragment;
        Context context = internalStorageFragment.fragmentContext;
        if (context == null) {
            Intrinsics.throwUninitializedProperty("fragmentContext");
            throw null;
        }
        // Context and view model are both checked before loading, so a missing one stops the run
        // before any loading or UI change.
        FileViewModel fileViewModel = internalStorageFragment.viewModel;
        if (fileViewModel == null) {
            Intrinsics.throwUninitializedProperty("viewModel");
            throw null;
        }
        // Runs before notifyDataSetChanged, so the redraw request follows the return of this call;
        // if it throws, the dialog stays open.
        FileListLoader.loadFiles(context, fileViewModel);
        FileListAdapter fileListAdapter = internalStorageFragment.adapter;
        if (fileListAdapter == null) {
            Intrinsics.throwUninitializedProperty("adapter");
            throw null;
        }
        fileListAdapter.notifyDataSetChanged();
        this.dialog.dismiss();
        // Read after the load call, so the emptiness check sees files as it stands once loading
        // has returned.
        ArrayList arrayList = internalStorageFragment.files;
        if (arrayList == null) {
            Intrinsics.throwUninitializedProperty("files");
            throw null;
        }
        // Example: 5 files hide the label, and 0 files leave it as it was.
        if (!arrayList.isEmpty()) {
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
