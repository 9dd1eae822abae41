// Stand-in name for androidx.appcompat.app.AppCompatDelegate; setDefaultNightMode.
package appcompat;

import androidx.appcompat.app.AppCompatDelegate;

public final class NightModeDelegate {
    private NightModeDelegate() {
    }

    public static void setDefaultNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
