/*
 * Runs on a row tap, in a fixed order. The sheet closes, the view model gets the fragment's
 * selected list, one paste flag is raised, and the fragment refreshes its buttons.
 */
package app.fileops;

import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment;

import viewmodel.FileViewModel;

/**
 * Copy (kind 0) or move (any other kind) row of the safe-folder actions sheet for several files:
 * closes the sheet, hands the selected list to the view model as waiting to be pasted and shows the target buttons.
 */
public final class SafeFilesDialogActionListener implements View.OnClickListener {
    public final int kind;
    public final j.f_2 dialog;
    public final SafeFilesFragment fragment;

    public SafeFilesDialogActionListener(j.f_2 dialog, SafeFilesFragment fragment, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        FileViewModel viewModel = fragment.viewModel;
        viewModel.setCopiedFileList(fragment.copiedFileList);
        // Only 0 means copy; 1, 2 or -1 all take the move branch.
        if (kind == 0) {
            viewModel.setCopyList(true);
        } else {
            viewModel.setMoveList(true);
        }
        // Called last, once the view model holds both the list and the flag.
        fragment.updateButtonVisibility();
    }
}
