package app.files;

import android.util.Log;

/**
 * Only logs each value it observes; the cast throws if the value is not an Integer.
 */
public final class TickImageObserver implements androidx.lifecycle.C_2 {
   @Override
   public final void b(Object value) {
      Log.d("TAGgetSelectedTickImage", "getSelectedTickImage: " + (Integer) value);
   }
}
