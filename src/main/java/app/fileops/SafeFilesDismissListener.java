/*
 * When a dialog over the safe files fragment is dismissed, calls setShowingDialog(false) on the
 * fragment's view model to clear its showing-dialog flag.
 */
package app.fileops;

import android.content.DialogInterface;

import A7.i_2;
import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment;
import viewmodel.FileViewModel;

public final class SafeFilesDismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final SafeFilesFragment fragment;

    public SafeFilesDismissListener(SafeFilesFragment safeFilesFragment, int i) {
        this.mode = i;
        this.fragment = safeFilesFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        SafeFilesFragment safeFilesFragment = this.fragment;
        // Mode 0 and every other value take the same steps, so the flag ends false whichever mode
        // the listener was built with.
        switch (this.mode) {
            case 0:
                i_2.f("this$0", safeFilesFragment);
                FileViewModel fileViewModel = safeFilesFragment.viewModel;
                if (fileViewModel != null) {
                    fileViewModel.setShowingDialog(false);
                    return;
                } else {
                    // The view model is read at dismissal time, not when the listener is built. If
                    // it is null then, the call ends in an exception and the flag is left
                    // unchanged.
                    i_2.j("viewModel");
                    throw null;
                }
            default:
                i_2.f("this$0", safeFilesFragment);
                FileViewModel fileViewModel2 = safeFilesFragment.viewModel;
                if (fileViewModel2 != null) {
                    fileViewModel2.setShowingDialog(false);
                    return;
                } else {
                    i_2.j("viewModel");
                    throw null;
                }
        }
    }
}
