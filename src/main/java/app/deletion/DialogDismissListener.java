/*
 * Dismisses a stored AlertDialog when the view it is attached to is clicked. The action number
 * fixed at construction selects a switch branch, but the branches differ only in the label string
 * passed to Intrinsics.f together with the dialog. Each branch, the default included, then calls
 * dismiss() on the same stored dialog and returns. Nothing is read from the clicked view.
 */
package app.deletion;

import android.view.View;

import A7.Intrinsics;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

/**
 * Its only state is two final fields, so repeated clicks repeat the same dismiss on the same
 * dialog, and one instance can be attached to several views.
 */
public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Branch selector: 0 to 27 each have a case, and any other value, negative ones included,
     * falls to the default, which behaves like case 27.
     */
    public final int action;
    /**
     * The dialog that every branch dismisses; it is set once and never replaced, so the listener
     * always acts on the dialog it was built with.
     */
    public final AlertDialog dialog;


    /**
     * Takes the dialog first and the action second; neither is checked here, and both are read
     * only when a click arrives.
     */
    public DialogDismissListener( AlertDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }


    /**
     * The view argument is ignored; the outcome depends only on the action and dialog fields.
     */
    @Override
    public final void onClick(View view) {
        // Labels by action: 0 and 1 pass "$dialog"; 3, 5, 10, 19, 24 and 25 pass "$deleteDialog";
        // 4, 6, 14, 17, 23 and 26 pass "$setPasswordDialog"; 12, 15 and 20 pass
        // "$createFolderDialog"; the rest, the default included, pass "$detailsDialog".
        switch ( action) {
            case 0:
                // The field is widened to AppCompatDialog, the superclass of AlertDialog, and
                // dismiss() is reached through that type.
                final AppCompatDialog dialog1 = this.dialog;
                // In every branch the label call comes before dismiss(), so it runs first.
                Intrinsics.f("$dialog", dialog1);
                dialog1.dismiss();
                return;
            case 1:
                final AppCompatDialog dialog2 = this.dialog;
                Intrinsics.f("$dialog", dialog2);
                dialog2.dismiss();
                return;
            case 2:
                final AppCompatDialog dialog3 = this.dialog;
                Intrinsics.f("$detailsDialog", dialog3);
                dialog3.dismiss();
                return;
            case 3:
                final AppCompatDialog dialog4 = this.dialog;
                Intrinsics.f("$deleteDialog", dialog4);
                dialog4.dismiss();
                return;
            case 4:
                final AppCompatDialog dialog5 = this.dialog;
                Intrinsics.f("$setPasswordDialog", dialog5);
                dialog5.dismiss();
                return;
            case 5:
                final AppCompatDialog dialog6 = this.dialog;
                Intrinsics.f("$deleteDialog", dialog6);
                dialog6.dismiss();
                return;
            case 6:
                final AppCompatDialog dialog7 = this.dialog;
                Intrinsics.f("$setPasswordDialog", dialog7);
                dialog7.dismiss();
                return;
            case 7:
                final AppCompatDialog dialog8 = this.dialog;
                Intrinsics.f("$detailsDialog", dialog8);
                dialog8.dismiss();
                return;
            case 8:
                final AppCompatDialog dialog9 = this.dialog;
                Intrinsics.f("$detailsDialog", dialog9);
                dialog9.dismiss();
                return;
            case 9:
                final AppCompatDialog dialog10 = this.dialog;
                Intrinsics.f("$detailsDialog", dialog10);
                dialog10.dismiss();
                return;
            case 10:
                final AppCompatDialog dialog11 = this.dialog;
                Intrinsics.f("$deleteDialog", dialog11);
                dialog11.dismiss();
                return;
            case 11:
                final AppCompatDialog dialog12 = this.dialog;
                Intrinsics.f("$detailsDialog", dialog12);
                dialog12.dismiss();
                return;
            case 12:
                final AppCompatDialog dialog13 = this.dialog;
                Intrinsics.f("$createFolderDialog", dialog13);
                dialog13.dismiss();
                return;
            case 13:
                final AppCompatDialog dialog14 = this.dialog;
                Intrinsics.f("$detailsDialog", dialog14);
                dialog14.dismiss();
                return;
            case 14:
                final AppCompatDialog dialog15 = this.dialog;
                Intrinsics.f("$setPasswordDialog", dialog15);
                dialog15.dismiss();
                return;
            case 15:
                final AppCompatDialog dialog16 = this.dialog;
                Intrinsics.f("$createFolderDialog", dialog16);
                dialog16.dismiss();
                return;
            case 16:
                final AppCompatDialog dialog17 = this.dialog;
                Intrinsics.f("$detailsDialog", dialog17);
                dialog17.dismiss();
                return;
            case 17:
                final AppCompatDialog dialog18 = this.dialog;
                Intrinsics.f("$setPasswordDialog", dialog18);
                dialog18.dismiss();
                return;
            case 18:
                final AppCompatDialog dialog19 = this.dialog;
                Intrinsics.f("$detailsDialog", dialog19);
                dialog19.dismiss();
                return;
            case 19:
                final AppCompatDialog dialog20 = this.dialog;
                Intrinsics.f("$deleteDialog", dialog20);
                dialog20.dismiss();
                return;
            case 20:
                final AppCompatDialog dialog21 = this.dialog;
                Intrinsics.f("$createFolderDialog", dialog21);
                dialog21.dismiss();
                return;
            case 21:
                final AppCompatDialog dialog22 = this.dialog;
                Intrinsics.f("$detailsDialog", dialog22);
                dialog22.dismiss();
                return;
            case 22:
                final AppCompatDialog dialog23 = this.dialog;
                Intrinsics.f("$detailsDialog", dialog23);
                dialog23.dismiss();
                return;
            case 23:
                final AppCompatDialog dialog24 = this.dialog;
                Intrinsics.f("$setPasswordDialog", dialog24);
                dialog24.dismiss();
                return;
            case 24:
                final AppCompatDialog dialog25 = this.dialog;
                Intrinsics.f("$deleteDialog", dialog25);
                dialog25.dismiss();
                return;
            case 25:
                final AppCompatDialog dialog26 = this.dialog;
                Intrinsics.f("$deleteDialog", dialog26);
                dialog26.dismiss();
                return;
            case 26:
                final AppCompatDialog dialog27 = this.dialog;
                Intrinsics.f("$setPasswordDialog", dialog27);
                dialog27.dismiss();
                return;
            case 27:
                final AppCompatDialog dialog28 = this.dialog;
                Intrinsics.f("$detailsDialog", dialog28);
                dialog28.dismiss();
                return;
            // Reached for any action outside 0 to 27. For example, an action of 28 or -1 lands
            // here and passes "$detailsDialog" before dismissing.
            default:
                final AppCompatDialog dialog29 = this.dialog;
                Intrinsics.f("$detailsDialog", dialog29);
                dialog29.dismiss();
                return;
        }
    }
}
