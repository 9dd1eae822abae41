/*
 * Removes one file from the search results and refreshes the screen: it closes the dialog, drops
 * the file from the fragment's filtered list, and tells the adapter which row went. It then
 * reloads the files into the view model through the file list loader and shows the empty notice if
 * no results remain. Like the other jobs here, invoke builds a fresh instance with create and runs
 * its non-suspending body at once.
 */
package app.fileops;

import android.content.Context;
import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.SearchFragment;

import java.io.File;
import java.util.ArrayList;

import dialogs.AlertDialog2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.loader.FileListLoader;
import app.files.FileListAdapter;
import runtime.NullChecks;
import viewmodel.FileViewModel;

public final class SearchRemoveJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SearchFragment fragment;
    public final AlertDialog2 dialog;
    public final File file;

    public SearchRemoveJob(AlertDialog2 alertDialog2, SearchFragment searchFragment, File file, Continuation continuation) {
        super(2, continuation);
        this.dialog = alertDialog2;
        this.fragment = searchFragment;
        this.file = file;
    }

    @Override  
    public final Continuation create(Object value, Continuation continuation) {
        SearchRemoveJob searchRemoveJob = new SearchRemoveJob(
                this.dialog, this.fragment, this.file, continuation);
        return searchRemoveJob;
    }

    @Override  
    public final Object invoke(Object scope, Object continuation) {
        // create copies the dialog, fragment and file into the new instance, and the body finishes
        // within this call, so Unit is returned directly.
        SearchRemoveJob searchRemoveJob = (SearchRemoveJob) create(
                (CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        searchRemoveJob.invokeSuspend(unit);
        return unit;
    }

    @Override  
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The dialog is closed before the list is touched.
        this.dialog.dismiss();
        FileListAdapter adapter = this.fragment.adapter;
        if (adapter == null) {
            NullChecks.throwUninitialized("adapter");
            throw null;
        }
        ArrayList list = this.fragment.filteredList;
        if (list == null) {
            NullChecks.throwUninitialized("filteredList");
            throw null;
        }
        // The row's index is taken before the file leaves filteredList, so the removed row is the
        // one announced.
        int index = list.indexOf(this.file);
        // remove(Object) matches with equals and drops only the first match, so a file listed
        // twice leaves one row behind.
        list.remove(this.file);
        adapter.notifyItemRemoved(index);
        Context context = this.fragment.fragmentContext;
        if (context == null) {
            NullChecks.throwUninitialized("fragmentContext");
            throw null;
        }
        FileViewModel fileViewModel = this.fragment.viewModel;
        if (fileViewModel == null) {
            NullChecks.throwUninitialized("viewModel");
            throw null;
        }
        // The reload needs both the fragment's context and its view model, each checked for null
        // just above.
        FileListLoader.loadFiles(context, fileViewModel);
        // filteredList is read from the fragment again rather than reusing list, so the emptiness
        // check sees whatever list the field holds after the reload.
        ArrayList arrayList = this.fragment.filteredList;
        if (arrayList == null) {
            NullChecks.throwUninitialized("filteredList");
            throw null;
        }
        // Only shows the notice; for example, removing the single remaining result leaves size 0
        // and makes it visible, while a non-empty list leaves it unchanged.
        if (arrayList.isEmpty()) {
            View view = this.fragment.tvEmpty;
            if (view == null) {
                NullChecks.throwUninitialized("tvEmpty");
                throw null;
            }
            view.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
