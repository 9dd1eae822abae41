/*
 * Click handler for the buttons of an SD card dialog: it closes the dialog, then asks the fragment
 * to move either one file or the listed files, depending on the variant it was built with.
 */
package app.fileops;

import android.view.View;

import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment;

import runtime.RuntimeChecks;
import dialogs.AlertDialog2;
import dialogs.Dialog2;

public final class SdCardDialogClickListener implements View.OnClickListener {
    /**
     * 0 selects moveSingleFile; any other value selects moveListedFiles.
     */
    public final int variant;
    public final AlertDialog2 dialog;
    public final SdCardFragment fragment;

    public SdCardDialogClickListener(AlertDialog2 alertDialog2, SdCardFragment sdCardFragment, int i) {
        this.variant = i;
        this.dialog = alertDialog2;
        this.fragment = sdCardFragment;
    }

    @Override
    public final void onClick(View view) {
        Dialog2 dialog;
        SdCardFragment fragment;
        switch (this.variant) {
            case 0:
                dialog = this.dialog;
                // The not-null checks throw before any dismissal if the dialog or fragment is
                // null.
                RuntimeChecks.checkNotNullParameter("$dialog", dialog);
                fragment = this.fragment;
                RuntimeChecks.checkNotNullParameter("this$0", fragment);
                // The dialog is dismissed before the move starts, in both branches.
                dialog.dismiss();
                fragment.moveSingleFile();
                return;
            default:
                dialog = this.dialog;
                RuntimeChecks.checkNotNullParameter("$dialog", dialog);
                fragment = this.fragment;
                RuntimeChecks.checkNotNullParameter("this$0", fragment);
                dialog.dismiss();
                fragment.moveListedFiles();
                return;
        }
    }
}
