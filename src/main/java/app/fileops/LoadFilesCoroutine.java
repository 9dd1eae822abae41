/*
 * Reloads InternalStorageFragment's file list as a coroutine body. It attaches the loader to the
 * fragment's context and view model, replaces the fragment's files list with the entries of its
 * storage directory, refreshes the adapter, dismisses the waiting dialog and hides the empty-list
 * label when there is something to show. The fragment and dialog are captured at construction, so
 * the list changed here is the same list the adapter displays. The body has no suspension point,
 * so a single invokeSuspend call runs the whole reload.
 */
package app.fileops;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.files.FileListAdapter;

import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment;

import java.io.File;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import app.loader.FileListLoader;
import viewmodel.FileViewModel;

/**
 * A two-argument suspend lambda taking (scope, continuation), the shape Kotlin coroutine builders
 * call.
 */
public final class LoadFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Waiting dialog; it is dismissed only after the adapter has been notified of the new list.
     */
    public final AlertDialog $dialog;
    /**
     * Fragment whose lateinit fields are read and changed. Each field is checked before use, and
     * an unset one throws UninitializedPropertyAccessException naming that field.
     */
    public final InternalStorageFragment this$0;

    public LoadFilesCoroutine(InternalStorageFragment internalStorageFragment, AlertDialog alertDialog, Continuation continuation) {
        // 2 is the lambda's arity; the continuation is what this coroutine resumes when it
        // finishes.
        super(2, continuation);
        this.this$0 = internalStorageFragment;
        this.$dialog = alertDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Gives each launch a fresh instance bound to the same fragment and dialog but to the new
        // continuation.
        return new LoadFilesCoroutine(this.this$0, this.$dialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; the body needs nothing but the captured fragment and
        // dialog.
        LoadFilesCoroutine loadFilesCoroutine = (LoadFilesCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body to completion at once; invoke returns Unit whatever invokeSuspend
        // produced.
        loadFilesCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure instead of a normal start.
        ResultKt.throwOnFailure(obj);
        InternalStorageFragment internalStorageFragment = this.this$0;
        AlertDialog alertDialog2 = this.$dialog;
        Context context = internalStorageFragment.fragmentContext;
        if (context != null) {
            FileViewModel fileViewModel = internalStorageFragment.viewModel;
            if (fileViewModel != null) {
                // The loader is attached before anything loads, so it already holds the context
                // and view model when loadFilesOfDirectory runs.
                FileListLoader.attach(context, fileViewModel);
                ArrayList arrayList = internalStorageFragment.files;
                if (arrayList != null) {
                    // Cleared before reloading. If the load then throws, the list stays empty and
                    // the dialog stays shown, because dismissal comes later.
                    arrayList.clear();
                    ArrayList arrayList2 = internalStorageFragment.files;
                    if (arrayList2 != null) {
                        Context context2 = internalStorageFragment.fragmentContext;
                        if (context2 != null) {
                            File file = internalStorageFragment.storage;
                            if (file != null) {
                                // Reads fragmentContext again rather than reusing the earlier
                                // value; both reads see the same field.
                                arrayList2.addAll(FileListLoader.loadFilesOfDirectory(context2, file));
                                FileListAdapter fileListAdapter = internalStorageFragment.adapter;
                                if (fileListAdapter != null) {
                                    // Notified after addAll, so the adapter redraws from the
                                    // complete new list.
                                    fileListAdapter.notifyDataSetChanged();
                                    AlertDialog alertDialog22 = alertDialog2;
                                    alertDialog22.dismiss();
                                    ArrayList arrayList3 = internalStorageFragment.files;
                                    if (arrayList3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("files");
                                        throw null;
                                    } else if (!arrayList3.isEmpty()) {
                                        View view = internalStorageFragment.tvEmpty;
                                        if (view != null) {
                                            view.setVisibility(View.GONE);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("tvEmpty");
                                            throw null;
                                        }
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("storage");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("fragmentContext");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("files");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("files");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentContext");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
