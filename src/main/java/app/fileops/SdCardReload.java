/*
 * Reloads and redisplays an SdCardFragment inside a coroutine. It first calls
 * FileListLoader.loadFiles with the fragment's context and view model. It then asks the adapter to
 * redraw, dismisses the stored androidx AlertDialog and hides the empty label when files has
 * items. These steps run in that order within one invokeSuspend call, and invoke creates a new
 * instance per continuation before running it.
 */
package app.fileops;

import android.content.Context;
import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment;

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

public final class SdCardReload extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.appcompat.app.AlertDialog dialog;
    public final SdCardFragment fragment;

    public SdCardReload(SdCardFragment sdCardFragment, androidx.appcompat.app.AlertDialog alertDialog2, Continuation completion) {
        super(2, completion);
        this.fragment = sdCardFragment;
        this.dialog = alertDialog2;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SdCardReload(this.fragment, this.dialog, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SdCardReload) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        SdCardFragment sdCardFragment = this.fragment;
        Context context = sdCardFragment.fragmentContext;
        if (context == null) {
            Intrinsics.throwUninitializedProperty("fragmentContext");
            throw null;
        }
        // Context and view model are both checked before loading, so a missing one stops the run
        // before any loading or view change.
        FileViewModel fileViewModel = sdCardFragment.viewModel;
        if (fileViewModel == null) {
            Intrinsics.throwUninitializedProperty("viewModel");
            throw null;
        }
        // Runs before notifyDataSetChanged, so the redraw request comes only after this call
        // returns; if it throws, the dialog stays open.
        FileListLoader.loadFiles(context, fileViewModel);
        FileListAdapter fileListAdapter = sdCardFragment.adapter;
        if (fileListAdapter == null) {
            Intrinsics.throwUninitializedProperty("adapter");
            throw null;
        }
        fileListAdapter.notifyDataSetChanged();
        this.dialog.dismiss();
        // Read after the load call, so the emptiness check sees files as it is once loading has
        // returned.
        ArrayList arrayList = sdCardFragment.files;
        if (arrayList == null) {
            Intrinsics.throwUninitializedProperty("files");
            throw null;
        }
        // Example: 6 files make the label GONE, and 0 files leave it as it was.
        if (!arrayList.isEmpty()) {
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
