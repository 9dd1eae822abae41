/*
 * A coroutine body, in suspend-lambda form, that wraps up a SearchFragment operation. It dismisses
 * the given dialog, shows the empty-results view when filteredList is empty, and then reloads the
 * file list through FileListLoader with the fragment's context and view model. create builds a new
 * instance bound to the given continuation with the same fragment and dialog. invoke runs that
 * instance with Unit as its resume value.
 */
package app.fileops;

import android.content.Context;
import android.view.View;

import viewmodel.FileViewModel;
import A7.Intrinsics;
import results.CoroutineContexts;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.loader.FileListLoader;
import com.velvatra.fileexplorer.filebrowser.fragment.SearchFragment;
import dialogs.AlertDialog2;

import java.util.ArrayList;

public final class SearchDismissContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlertDialog2 dialog;
    public final SearchFragment searchFragment;

    public SearchDismissContinuation(SearchFragment fragment, AlertDialog2 dialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.searchFragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SearchDismissContinuation(searchFragment, dialog, continuation);

    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((SearchDismissContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is checked before the dialog or any fragment field is used.
        CoroutineContexts.throwOnFailure(obj);
        // The dialog is dismissed first, so a fragment field that turns out unset further down
        // does not leave it open.
        dialog.dismiss();
        ArrayList arrayList = searchFragment.filteredList;
        if (arrayList == null) {
            Intrinsics.throwUninitialized("filteredList");
            throw null;

        }
        // Unlike the list-refresh bodies, this check only shows the empty view and never hides it.
        if (arrayList.isEmpty()) {
            View view = searchFragment.tvEmpty;
            if (view == null) {
                Intrinsics.throwUninitialized("tvEmpty");
                throw null;
            }
            view.setVisibility(View.VISIBLE);
        }
        // The reload comes after the empty check. The empty view therefore reflects filteredList
        // as it stood before the reload.
        Context context = searchFragment.fragmentContext;
        if (context == null) {
            Intrinsics.throwUninitialized("fragmentContext");
            throw null;
        }
        FileViewModel fileViewModel = searchFragment.viewModel;
        if (fileViewModel == null) {
            Intrinsics.throwUninitialized("viewModel");
            throw null;
        }
        FileListLoader.reload(context, fileViewModel);
        return Unit.INSTANCE;
    }
}
