/*
 * Consumes every long press by returning true and does nothing else.
 */
package app.files;

import android.view.View;

public final class NoOpLongClickListener implements View.OnLongClickListener {
   @Override
   public final boolean onLongClick(View view) {
      return true;
   }
}
