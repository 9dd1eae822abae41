/*
 * Logs each observed value, which must be an Integer or null, or the cast fails.
 */
package app.files;

import android.util.Log;

public final class TickImageObserver implements androidx.lifecycle.Observer {
   @Override
   public final void onChanged(Object value) {
      Log.d("TAGgetSelectedTickImage", "getSelectedTickImage: " + (Integer) value);
   }
}
