/*
 * Handles a button click in a dialog shown over the safe files fragment. The dialog is dismissed
 * first, then the fragment either copies or moves its copied files, depending on mode.
 */
package app.fileops;

import android.view.View;

import A7.i_2;
import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment;
import j.f_2;
import j.z_2;

public final class SafeFilesDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final f_2 dialog;
    public final SafeFilesFragment fragment;

    public SafeFilesDialogClickListener(f_2 alertDialog2, SafeFilesFragment safeFilesFragment, int i) {
        this.mode = i;
        this.dialog = alertDialog2;
        this.fragment = safeFilesFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        z_2 alertDialog2 = this.dialog;
        SafeFilesFragment safeFilesFragment = this.fragment;
        // Mode 0 copies, and every other value, such as 1, moves. In both branches the dialog
        // closes before the fragment's method runs, so it is already gone while the copy or move
        // proceeds.
        switch (this.mode) {
            case 0:
                i_2.f("$dialog", alertDialog2);
                i_2.f("this$0", safeFilesFragment);
                alertDialog2.dismiss();
                safeFilesFragment.copyCopiedFiles();
                return;
            default:
                i_2.f("$dialog", alertDialog2);
                i_2.f("this$0", safeFilesFragment);
                alertDialog2.dismiss();
                safeFilesFragment.moveCopiedFiles();
                return;
        }
    }
}
