/*
 * Runnable that dismisses its dialog when run, after checking that the dialog is non-null; both
 * kind values take the same path. FileDeletionHelper posts it with a 2.2 second delay.
 */
package app.store;

import android.app.Dialog;

import A7.Intrinsics;

public final class DialogDismisser implements Runnable {
   public final int kind;
   public final Dialog dialog;

   public DialogDismisser(Dialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         Dialog shown = this.dialog;
         Intrinsics.checkNotNullParameter("$dialog", shown);
         shown.dismiss();
         break;
      default:
         Dialog other = this.dialog;
         Intrinsics.checkNotNullParameter("$dialog", other);
         other.dismiss();
      }

   }
}
