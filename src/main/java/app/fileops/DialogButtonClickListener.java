/*
 * Handles a button in a dialog shown over an InternalStorageFragment: it closes the dialog, then
 * hands control to one of two fragment methods chosen by the action number fixed at construction.
 */
package app.fileops;

import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment;

public final class DialogButtonClickListener implements View.OnClickListener {
    /**
     * 0 picks runFirstDialogAction; any other value, negative ones included, picks
     * runSecondDialogAction.
     */
    public final int action;
    public final j.f_2 dialog;
    public final InternalStorageFragment fragment;

    public DialogButtonClickListener(j.f_2 dialog, InternalStorageFragment fragment, int action) {
        this.action = action;
        this.dialog = dialog;
        this.fragment = fragment;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                j.z_2 dialog = this.dialog;
                InternalStorageFragment fragment = this.fragment;
                // In both branches the dialog is dismissed before the fragment method runs.
                dialog.dismiss();
                fragment.runFirstDialogAction();
                break;
            }
            default: {
                j.z_2 dialog = this.dialog;
                InternalStorageFragment fragment = this.fragment;
                dialog.dismiss();
                fragment.runSecondDialogAction();
                break;
            }

        }

    }
}
