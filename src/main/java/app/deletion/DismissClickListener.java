/*
 * Works both as a dialog button listener and as a view listener. The view path passes the stored
 * dialog into the dialog path, where a switch on index selects a case.
 */
package app.deletion;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * Dialog button handler whose only effect in every branch is to close the dialog; built with a
 * dialog, it closes that dialog on a view click.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener, View.OnClickListener {
    /**
     * Branch selector. The view path also passes it as the which argument, which the dialog path
     * never reads.
     */
    public final int index;
    /**
     * Not final, and left null by the single-argument constructor; only onClick(View) reads it.
     */
    public Dialog dialog;

    /**
     * Leaves dialog null, so this form depends on the framework supplying the dialog through
     * onClick(DialogInterface, int); onClick(View) would forward the null field.
     */
    public DismissClickListener(int index) {
        this.index = index;
    }

    public DismissClickListener(Dialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The stored index fills the which parameter here, so no button identity from the
        // framework reaches this path.
        onClick(dialog, index);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // All indexes dismiss.
        switch (this.index) {
            // The dialog dismissed in every case is the parameter, which shadows the field. A
            // framework callback therefore closes the dialog it reports, not the stored one.
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            case 4:
                dialog.dismiss();
                return;
            case 5:
                dialog.dismiss();
                return;
            case 6:
                dialog.dismiss();
                return;
            case 7:
                dialog.dismiss();
                return;
            case 8:
                dialog.dismiss();
                return;
            case 9:
                dialog.dismiss();
                return;
            // Cases 0 through 28 are listed one by one, but each has the same two statements.
            case 10:
                dialog.dismiss();
                return;
            case 11:
                dialog.dismiss();
                return;
            case 12:
                dialog.dismiss();
                return;
            case 13:
                dialog.dismiss();
                return;
            case 14:
                dialog.dismiss();
                return;
            case 15:
                dialog.dismiss();
                return;
            case 16:
                dialog.dismiss();
                return;
            case 17:
                dialog.dismiss();
                return;
            case 18:
                dialog.dismiss();
                return;
            case 19:
                dialog.dismiss();
                return;
            case 20:
                dialog.dismiss();
                return;
            case 21:
                dialog.dismiss();
                return;
            case 22:
                dialog.dismiss();
                return;
            case 23:
                dialog.dismiss();
                return;
            case 24:
                dialog.dismiss();
                return;
            case 25:
                dialog.dismiss();
                return;
            case 26:
                dialog.dismiss();
                return;
            case 27:
                dialog.dismiss();
                return;
            case 28:
                dialog.dismiss();
                return;
            // Negative indexes and any index above 28 land here, with the same effect.
            default:
                dialog.dismiss();
                return;
        }
    }
}
