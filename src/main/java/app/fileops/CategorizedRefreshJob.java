/*
 * Runs as a coroutine body that closes a dialog and then refreshes the categorized fragment: it
 * reloads the file list through FileListLoader with the fragment's context and view model, records
 * the first visible list position, and shows the empty-state view when the fragment's files list
 * is empty. The fragment's fields are checked in a fixed order (fragmentContext, viewModel,
 * layoutManager, files, then tvEmpty when needed), and the first null one is passed by name to
 * throwUninitializedPropertyAccessException. create builds a fresh instance for a new
 * continuation, and invoke runs it at once.
 */
package app.fileops;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatra.fileexplorer.filebrowser.fragment.CategorizedFragment;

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

public final class CategorizedRefreshJob extends SuspendLambda implements SuspendFunction2 {
    public final AlertDialog2 dialog;
    public final CategorizedFragment fragment;

    public CategorizedRefreshJob(CategorizedFragment categorizedFragment, AlertDialog2 alertDialog2, Continuation continuation) {
        // Arity 2 matches invoke, which takes a scope and a completion continuation.
        super(2, continuation);
        this.dialog = alertDialog2;
        this.fragment = categorizedFragment;
    }

    /**
     * The obj argument is ignored; only the captured fragment and dialog carry over to the new
     * instance.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AlertDialog2 alertDialog2 = this.dialog;
        CategorizedFragment categorizedFragment = this.fragment;
        return new CategorizedRefreshJob(categorizedFragment, alertDialog2, continuation);
    }

    /**
     * invoke runs invokeSuspend directly with Unit and returns Unit whatever invokeSuspend
     * returns; a scope or completion of another type fails the casts with ClassCastException.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        CategorizedRefreshJob categorizedRefreshJob = (CategorizedRefreshJob) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        categorizedRefreshJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String propertyName;
        // In this class the value passed in is always Unit from invoke.
        CoroutineContexts.throwOnFailure(obj);
        // The dialog is dismissed before any field check, so it closes even when a later null
        // field ends the method with an exception.
        this.dialog.dismiss();
        CategorizedFragment categorizedFragment = this.fragment;
        Context context = categorizedFragment.fragmentContext;
        if (context != null) {
            // Starts as "viewModel" and changes to "layoutManager" only once viewModel is known to
            // be non-null, so the name given at the shared throw is the field that was actually
            // null.
            String missingProperty = "viewModel";
            FileViewModel fileViewModel = categorizedFragment.viewModel;
            if (fileViewModel != null) {
                FileListLoader.load(context, fileViewModel);
                LinearLayoutManager linearLayoutManager = categorizedFragment.layoutManager;
                if (linearLayoutManager != null) {
                    // Position is read after load is called, so lastPosition reflects the layout
                    // manager at that moment, not after any later reload.
                    categorizedFragment.lastPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    ArrayList arrayList = categorizedFragment.files;
                    // The same variable is reused for "tvEmpty" when the list is empty but tvEmpty
                    // is null.
                    String filesProperty = "files";
                    if (arrayList != null) {
                        // A non-empty list leaves tvEmpty's visibility unchanged; nothing here
                        // hides it.
                        if (arrayList.isEmpty()) {
                            View view = categorizedFragment.tvEmpty;
                            if (view != null) {
                                view.setVisibility(View.VISIBLE);
                            } else {
                                filesProperty = "tvEmpty";
                                Intrinsics.throwUninitializedPropertyAccessException(filesProperty);
                                throw null;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException(filesProperty);
                    throw null;
                }
                missingProperty = "layoutManager";
            }
            propertyName = missingProperty;
            Intrinsics.throwUninitializedPropertyAccessException(propertyName);
            throw null;
        }
        // Reached only when fragmentContext is null, before the list is reloaded.
        String contextProperty = "fragmentContext";
        Intrinsics.throwUninitializedPropertyAccessException(contextProperty);
        throw null;
    }
}
