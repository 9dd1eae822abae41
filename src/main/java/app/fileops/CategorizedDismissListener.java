/*
 * Clears the dialog-showing flag on a CategorizedFragment's FileViewModel when a dialog it watches
 * closes. The fragment and a kind number are fixed at construction. onDismiss reads the fragment's
 * viewModel only at dismiss time, so the fragment must have set that field before any such dialog
 * is dismissed.
 */
package app.fileops;

import android.content.DialogInterface;

import com.velvatra.fileexplorer.filebrowser.fragment.CategorizedFragment;

import viewmodel.FileViewModel;

public final class CategorizedDismissListener implements DialogInterface.OnDismissListener {
    public final CategorizedFragment fragment;
    public final int kind;

    public CategorizedDismissListener(CategorizedFragment categorizedFragment, int i) {
        this.kind = i;
        this.fragment = categorizedFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Both branches take the same steps, so every kind value ends with setDialogShowing(false)
        // on the same view model.
        switch (this.kind) {
            case 0:
                CategorizedFragment categorizedFragment = this.fragment;
                A7.i_2.f("this$0", categorizedFragment);
                FileViewModel fileViewModel = categorizedFragment.viewModel;
                // A null viewModel does not pass silently: the else path calls A7.i_2.j with the
                // field name and then executes throw null, which raises a NullPointerException if
                // that call returns.
                if (fileViewModel != null) {
                    fileViewModel.setDialogShowing(false);
                    return;
                } else {
                    A7.i_2.j("viewModel");
                    throw null;
                }
            default:
                CategorizedFragment categorizedFragment2 = this.fragment;
                A7.i_2.f("this$0", categorizedFragment2);
                FileViewModel fileViewModel2 = categorizedFragment2.viewModel;
                if (fileViewModel2 != null) {
                    fileViewModel2.setDialogShowing(false);
                    return;
                } else {
                    A7.i_2.j("viewModel");
                    throw null;
                }
        }
    }
}
