/*
 * Reloads the fragment's internal storage listing as a suspendable task and closes a dialog once
 * done. invoke builds a fresh copy bound to the given continuation and runs its invokeSuspend at
 * once. That step resets the view model, refills the fragment's file list from its storage
 * directory, refreshes the adapter, dismisses the dialog and clears the selection. Every fragment
 * field it reads must already be set, and any that is null raises an uninitialized-property
 * exception instead of returning.
 */
package app.fileops;

import android.content.Context;
import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment;

import java.io.File;
import java.util.ArrayList;

import app.files.FileListAdapter;
import runtime.RuntimeChecks;
import continuations.TaskContinuation;
import results.CoroutineContexts;
import app.loader.FileListLoader;
import results.UnitResult;
import scope.TaskScope;
import tasks.SuspendBlock;
import dialogs.AlertDialog2;
import functions.BinaryCallback;
import viewmodel.FileViewModel;

public final class InternalStorageLoader extends SuspendBlock implements BinaryCallback {
    /**
     * The fragment whose context, view model, file list, storage directory, adapter and
     * empty-state view are read and changed.
     */
    public final InternalStorageFragment fragment;
    /**
     * Dismissed only after the adapter has been told about the new list.
     */
    public final AlertDialog2 dialog;

    public InternalStorageLoader(InternalStorageFragment internalStorageFragment, AlertDialog2 alertDialog2, TaskContinuation continuation) {
        super(2, continuation);
        this.fragment = internalStorageFragment;
        this.dialog = alertDialog2;
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        return new InternalStorageLoader(this.fragment, this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a TaskScope and the second a TaskContinuation, or the casts
        // throw. The result of invokeSuspend is dropped and Unit is returned.
        InternalStorageLoader loader = (InternalStorageLoader) create((TaskScope) obj, (TaskContinuation) obj2);
        UnitResult unit = UnitResult.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if obj carries a failure result, so nothing is touched after a failed resume.
        CoroutineContexts.throwOnFailure(obj);
        Context context = this.fragment.fragmentContext;
        if (context != null) {
            FileViewModel fileViewModel = this.fragment.viewModel;
            if (fileViewModel != null) {
                FileListLoader.resetState(context, fileViewModel);
                ArrayList arrayList = this.fragment.files;
                if (arrayList != null) {
                    // The list is cleared and refilled in place, keeping the same ArrayList object
                    // in the fragment. If storage turns out unset below, the exception is raised
                    // after this clear and the list stays empty.
                    arrayList.clear();
                    ArrayList arrayList2 = this.fragment.files;
                    if (arrayList2 != null) {
                        Context context2 = this.fragment.fragmentContext;
                        if (context2 != null) {
                            File file = this.fragment.storage;
                            if (file != null) {
                                arrayList2.addAll(FileListLoader.listFiles(context2, file));
                                FileListAdapter fileListAdapter = this.fragment.adapter;
                                if (fileListAdapter != null) {
                                    fileListAdapter.notifyDataSetChanged();
                                    // The dialog is closed only on this success path; every
                                    // failure branch throws before reaching it.
                                    this.dialog.dismiss();
                                    FileViewModel fileViewModel2 = this.fragment.viewModel;
                                    if (fileViewModel2 != null) {
                                        // Clears any selection once the listing has been replaced.
                                        fileViewModel2.setSelectedFiles((ArrayList) null);
                                        ArrayList arrayList3 = this.fragment.files;
                                        if (arrayList3 != null) {
                                            // The empty-state view is only hidden here; on an
                                            // empty listing its visibility is left as it was.
                                            if (!arrayList3.isEmpty()) {
                                                View view = this.fragment.tvEmpty;
                                                if (view != null) {
                                                    view.setVisibility(View.GONE);
                                                } else {
                                                    RuntimeChecks.throwUninitializedPropertyAccessException("tvEmpty");
                                                    throw null;
                                                }
                                            }
                                            return UnitResult.INSTANCE;
                                        }
                                        RuntimeChecks.throwUninitializedPropertyAccessException("files");
                                        throw null;
                                    }
                                    RuntimeChecks.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                RuntimeChecks.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            RuntimeChecks.throwUninitializedPropertyAccessException("storage");
                            throw null;
                        }
                        RuntimeChecks.throwUninitializedPropertyAccessException("fragmentContext");
                        throw null;
                    }
                    RuntimeChecks.throwUninitializedPropertyAccessException("files");
                    throw null;
                }
                RuntimeChecks.throwUninitializedPropertyAccessException("files");
                throw null;
            }
            RuntimeChecks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        RuntimeChecks.throwUninitializedPropertyAccessException("fragmentContext");
        throw null;
    }
}
