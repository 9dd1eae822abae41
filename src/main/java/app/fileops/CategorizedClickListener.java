/*
 * Dispatches a click on the categorized file screen to one of five behaviours picked by the action
 * code fixed at construction: open the file viewer, hand the adapter's checked files to the shared
 * view model, toggle select-all, go back, or leave selection mode. Every branch reads state the
 * fragment owns (its context, adapters, view model and view binding), so the listener must only
 * fire after the fragment has set those up. A missing one stops the branch with an exception at
 * the point it is read.
 */
package app.fileops;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.velvatra.fileexplorer.filebrowser.R;
import com.velvatra.fileexplorer.filebrowser.fragment.CategorizedFragment;

import java.util.ArrayList;

import databinding.FragmentCategorizedBinding;
import app.files.FileItemListAdapter;
import app.files.FileListAdapter;
import navigation.NavControllerExtensions;
import runtime.NullChecks;
import viewmodel.FileViewModel;

public final class CategorizedClickListener implements View.OnClickListener {

    // Selects which of the fragment's click handlers this listener runs
    public final int action;
    /**
     * Fragment whose fields every branch reads and writes; it is held for as long as the listener
     * lives.
     */
    public final CategorizedFragment fragment;

    public CategorizedClickListener(CategorizedFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override  
    public void onClick(View view) {
        // Values 0 to 3 each pick a branch; any other value, negative ones included, runs the
        // default branch that closes selection mode.
        switch (action) {
            case 0 -> {
                CategorizedFragment categorizedFragment = this.fragment;
                NullChecks.checkParameter("this$0", categorizedFragment);
                Bundle bundle = new Bundle();
                Context context = categorizedFragment.fragmentContext;
                // The throw after throwUninitialized guarantees the branch ends here even if that
                // call were to return, so no later step ever runs with a null context.
                if (context == null) {
                    NullChecks.throwUninitialized("fragmentContext");
                    throw null;
                }
                // The flag is written with apply(), which updates the in-memory preferences at
                // once and writes to disk in the background, so code reading myPrefs after the
                // navigation below already sees ViewFolderClick as true.
                SharedPreferences.Editor edit = context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit();
                edit.putBoolean("ViewFolderClick", true);
                edit.apply();
                NavControllerExtensions.findNavController(categorizedFragment).navigate(R.id.action_categorizedFragment_to_viewFileFragment, null, null);
            }
            case 1 -> {
                CategorizedFragment categorizedFragment = this.fragment;
                NullChecks.checkParameter("this$0", categorizedFragment);
                FileItemListAdapter fileItemListAdapter = categorizedFragment.adapterItemFiles;
                if (fileItemListAdapter == null) {
                    NullChecks.throwUninitialized("adapterItemFiles");
                    throw null;
                }
                // The selection is read from the adapter and stored in the view model together
                // with a pending flag, so other code reading the view model can pick up both.
                ArrayList selectedFiles = fileItemListAdapter.getSelectedFiles();
                FileViewModel fileViewModel = categorizedFragment.viewModel;
                if (fileViewModel == null) {
                    NullChecks.throwUninitialized("viewModel");
                    throw null;
                }
                fileViewModel.setSelectedFiles(selectedFiles);
                FileViewModel fileViewModel2 = categorizedFragment.viewModel;
                if (fileViewModel2 == null) {
                    NullChecks.throwUninitialized("viewModel");
                    throw null;
                }
                fileViewModel2.setSelectionPending(true);
                NavControllerExtensions.findNavController(categorizedFragment);
            }
            case 2 -> {
                CategorizedFragment categorizedFragment = this.fragment;
                NullChecks.checkParameter("this$0", categorizedFragment);
                FileItemListAdapter fileItemListAdapter = categorizedFragment.adapterItemFiles;
                if (fileItemListAdapter == null) {
                    NullChecks.throwUninitialized("adapterItemFiles");
                    throw null;
                }
                // Passes the negation of the adapter's allSelected flag, so a second tap reverses
                // the first.
                fileItemListAdapter.setAllSelected(!fileItemListAdapter.allSelected);

                FileItemListAdapter fileItemListAdapter2 = categorizedFragment.adapterItemFiles;
                if (fileItemListAdapter2 == null) {
                    NullChecks.throwUninitialized("adapterItemFiles");
                    throw null;
                }
                // The count is read after the toggle, so the navigate button is enabled only when
                // the toggle left at least one file selected; for example, clearing everything
                // gives 0 and disables it.
                int selectedCount = fileItemListAdapter2.getSelectedCount();
                FragmentCategorizedBinding fragmentBinding = categorizedFragment.binding;
                if (fragmentBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                fragmentBinding.fabNavigate.setEnabled(selectedCount != 0);
            }
            case 3 -> {
                CategorizedFragment categorizedFragment = this.fragment;
                NullChecks.checkParameter("this$0", categorizedFragment);
                NavControllerExtensions.findNavController(categorizedFragment).navigateUp();
            }
            default -> {
                CategorizedFragment categorizedFragment = this.fragment;
                NullChecks.checkParameter("this$0", categorizedFragment);
                FragmentCategorizedBinding fragmentBinding = categorizedFragment.binding;
                if (fragmentBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ((LinearLayout) fragmentBinding.layoutSelection).setVisibility(View.GONE);
                categorizedFragment.displayFiles();
                FileListAdapter fileListAdapter = categorizedFragment.adapter;
                if (fileListAdapter == null) {
                    NullChecks.throwUninitialized("adapter");
                    throw null;
                }
                // The adapter field is read after displayFiles() returns, so the fragment is set
                // as listener on whichever adapter the fragment holds at that point.
                fileListAdapter.listener = categorizedFragment;
            }
        }
    }
}
