// Hands on to AppCompatDelegate.setDefaultNightMode under its short name.
package appcompat;

import androidx.appcompat.app.AppCompatDelegate;

public final class NightModeDelegate {
    public static void setDefaultNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
