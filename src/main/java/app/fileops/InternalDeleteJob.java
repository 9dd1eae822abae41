/*
 * Runs as a coroutine body once files have been deleted: it dismisses a dialog, shows a short
 * "Files deleted" toast, reloads the internal-storage fragment's list through FileListLoader, and
 * shows tvEmpty when the list captured at construction is empty. fragmentContext is read twice,
 * once for the toast and once for the reload; a null on either read, or a null viewModel or
 * tvEmpty, is passed by name to throwUninitializedPropertyAccessException. create copies the three
 * captured values into a fresh instance, and invoke runs it at once and returns Unit.
 */
package app.fileops;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment;

import java.util.ArrayList;

import A7.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import dialogs.AlertDialog2;
import functions.SuspendFunction2;
import app.loader.FileListLoader;
import results.CoroutineContexts;
import kotlinx.coroutines.CoroutineScope;
import viewmodel.FileViewModel;

public final class InternalDeleteJob extends SuspendLambda implements SuspendFunction2 {
    public final ArrayList files;
    public final AlertDialog2 dialog;
    public final InternalStorageFragment fragment;

    /**
     * The list is stored as given and is carried unchanged into each instance that create makes.
     */
    public InternalDeleteJob(InternalStorageFragment internalStorageFragment, AlertDialog2 dialog, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.fragment = internalStorageFragment;
        this.files = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        InternalStorageFragment fragment = this.fragment;
        return new InternalDeleteJob(fragment, this.dialog, this.files, continuation);
    }

    /**
     * Casts fail with ClassCastException if the arguments are not a CoroutineScope and a
     * Continuation.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        InternalDeleteJob internalDeleteJob = (InternalDeleteJob) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        internalDeleteJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String propertyName;
        CoroutineContexts.throwOnFailure(obj);
        // Dismissing comes first, so the dialog closes even if the context check below throws.
        this.dialog.dismiss();
        InternalStorageFragment fragment = this.fragment;
        Context context = fragment.fragmentContext;
        if (context != null) {
            // The toast is shown before the reload, and only when the first read of
            // fragmentContext is non-null.
            Toast.makeText(context, "Files deleted", Toast.LENGTH_SHORT).show();
            Context context2 = fragment.fragmentContext;
            if (context2 != null) {
                FileViewModel fileViewModel = fragment.viewModel;
                if (fileViewModel != null) {
                    FileListLoader.load(context2, fileViewModel);
                    // Tests the list this job was created with, not the fragment's current files,
                    // so an empty passed list shows tvEmpty whatever the reload yields.
                    if (this.files.isEmpty()) {
                        View view = fragment.tvEmpty;
                        String tvEmptyProperty = "tvEmpty";
                        if (view != null) {
                            view.setVisibility(View.VISIBLE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(tvEmptyProperty);
                            throw null;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // propertyName is "viewModel" when the context was present but viewModel was null,
                // and "fragmentContext" when the second context read was null.
                propertyName = "viewModel";
            } else {
                propertyName = "fragmentContext";
            }
            Intrinsics.throwUninitializedPropertyAccessException(propertyName);
            throw null;
        }
        String contextProperty = "fragmentContext";
        Intrinsics.throwUninitializedPropertyAccessException(contextProperty);
        throw null;
    }
}
