/*
 * Tells an internal-storage fragment's view model that no dialog is showing once a dialog closes.
 * The view model is read from the fragment at dismiss time, so it must be set by then rather than
 * when the listener is built.
 */
package app.fileops;

import android.content.DialogInterface;

import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment;

import viewmodel.FileViewModel;

public final class InternalStorageDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final InternalStorageFragment fragment;

    public InternalStorageDismissListener(InternalStorageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // Both kinds clear the view model's dialog flag.
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // kind 0 takes the first branch and any other value, such as 1 or -3, takes default; both
        // run the same steps.
        switch (this.kind) {
            case 0: {
                InternalStorageFragment fragment = this.fragment;
                A7.i_2.f("this$0", fragment);
                FileViewModel viewModel = fragment.viewModel;
                // An unset view model leaves the flag as it was, and throw null then raises
                // NullPointerException if A7.i_2.j returns.
                if (viewModel != null) {
                    viewModel.setDialogShowing(false);
                    return;
                }
                A7.i_2.j("viewModel");
                throw null;
            }
            default: {
                InternalStorageFragment fragment = this.fragment;
                A7.i_2.f("this$0", fragment);
                FileViewModel viewModel = fragment.viewModel;
                if (viewModel != null) {
                    viewModel.setDialogShowing(false);
                    return;
                }
                A7.i_2.j("viewModel");
                throw null;
            }
        }
    }
}
