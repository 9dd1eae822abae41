/*
 * Dismiss listener for the search fragment's option dialogs, which sets the view model's
 * search-dialog-open flag back to false.
 */
package app.fileops;

import android.content.DialogInterface;

import com.velvatra.fileexplorer.filebrowser.fragment.SearchFragment;

import runtime.RuntimeChecks;
import viewmodel.FileViewModel;

public final class SearchDismissListener implements DialogInterface.OnDismissListener {
    /**
     * The 0 branch and the default branch do the same work, so the variant does not change
     * behaviour. The options dialogs attach 0 for a single file and 1 for several.
     */
    public final int variant;
    public final SearchFragment fragment;

    public SearchDismissListener(SearchFragment searchFragment, int i) {
        this.variant = i;
        this.fragment = searchFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        SearchFragment searchFragment;
        switch (this.variant) {
            case 0:
                searchFragment = this.fragment;
                RuntimeChecks.checkNotNullParameter("this$0", searchFragment);
                FileViewModel fileViewModel = searchFragment.viewModel;
                if (fileViewModel != null) {
                    // Clearing the flag matters because showOptionsDialog only opens a dialog
                    // while the flag is true.
                    fileViewModel.setSearchDialogOpen(false);
                    return;
                } else {
                    // An unset view model raises an uninitialized-property exception rather than
                    // skipping silently.
                    RuntimeChecks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            default:
                searchFragment = this.fragment;
                RuntimeChecks.checkNotNullParameter("this$0", searchFragment);
                FileViewModel fileViewModel2 = searchFragment.viewModel;
                if (fileViewModel2 != null) {
                    fileViewModel2.setSearchDialogOpen(false);
                    return;
                } else {
                    RuntimeChecks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
        }
    }
}
