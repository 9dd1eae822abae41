/*
 * View click handler whose onClick body is empty, so a click changes nothing.
 */
package app.deletion;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
