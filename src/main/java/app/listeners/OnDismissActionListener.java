/*
 * Dismiss listener whose kind decides how target is treated. Kind 0 casts it to a StarValue and
 * resets it to 0, while any other kind casts it to an SdCardFragment and marks its view model's
 * dialog as closed. A target of the wrong type for its kind fails with ClassCastException on
 * dismissal.
 */
package app.listeners;

import android.content.DialogInterface;

import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment;

import rating.StarValue;

import viewmodel.FileViewModel;

public final class OnDismissActionListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    /**
     * The argument order is target first, then kind.
     */
    public OnDismissActionListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                StarValue starValue = (StarValue) this.target;
                A7.i_2.f("$starValue", starValue);
                starValue.set(0);
                return;
            default:
                SdCardFragment sdCardFragment = (SdCardFragment) this.target;
                A7.i_2.f("this$0", sdCardFragment);
                FileViewModel fileViewModel = sdCardFragment.viewModel;
                // If the fragment's viewModel is not yet set, dismissal ends in an exception
                // instead of updating the flag.
                if (fileViewModel != null) {
                    fileViewModel.setDialogShowing(false);
                    return;
                } else {
                    A7.i_2.j("viewModel");
                    throw null;
                }
        }
    }
}
