/*
 * Coroutine body that calls FileListLoader.loadFiles with the internal-storage fragment's context
 * and view model, redraws the list, closes the dialog it was given, and hides the empty-list
 * message when the fragment's files are present. create builds a fresh instance with the same
 * fragment and dialog for each start, and invoke runs that instance's invokeSuspend straight away.
 * Any unset fragment field ends the run with a Kotlin lateinit access error.
 */
package app.fileops;

import android.content.Context;
import android.view.View;

import app.loader.FileListLoader;
import viewmodel.FileViewModel;
import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class LoadFilesCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InternalStorageFragment fragment;
    public final j.f_2 dialog;

    public LoadFilesCoroutine2(InternalStorageFragment internalStorageFragment, j.f_2 alertDialog2, Continuation continuation) {
        super(2, continuation);
        // The body of create() depends on both fields being set.
        this.fragment = internalStorageFragment;
        this.dialog = alertDialog2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadFilesCoroutine2(this.fragment, this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The value invokeSuspend returns is ignored; invoke returns Unit unless invokeSuspend
        // throws.
        LoadFilesCoroutine2 loadFilesCoroutine2 = (LoadFilesCoroutine2) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadFilesCoroutine2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the coroutine is resumed with a failure result, so nothing is loaded in
        // that case.
        ResultKt.throwOnFailure(obj);
        InternalStorageFragment internalStorageFragment = this.fragment;
        Context context = internalStorageFragment.fragmentContext;
        if (context != null) {
            FileViewModel fileViewModel = internalStorageFragment.viewModel;
            if (fileViewModel != null) {
                // Runs before the adapter is checked, so a missing adapter throws after loading,
                // with the dialog still open.
                FileListLoader.loadFiles(context, fileViewModel);
                app.files.FileListAdapter fileListAdapter = internalStorageFragment.adapter;
                if (fileListAdapter != null) {
                    fileListAdapter.notifyDataSetChanged();
                    // The dialog is closed only after the adapter has been told that the whole
                    // data set changed.
                    this.dialog.dismiss();
                    ArrayList arrayList = internalStorageFragment.files;
                    if (arrayList != null) {
                        // An empty list leaves tvEmpty as it was; this code only hides it and
                        // never shows it.
                        if (!arrayList.isEmpty()) {
                            View view = internalStorageFragment.tvEmpty;
                            if (view != null) {
                                view.setVisibility(View.GONE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("tvEmpty");
                                throw null;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("files");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fragmentContext");
        throw null;
    }
}
