/*
 * Handles each toggle of a switch. The new state is written to the default shared preferences and
 * then given to AppCompat as the app-wide night mode, so the saved value and the current theme
 * stay in step.
 */
package listener;

import android.preference.PreferenceManager;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;

import com.velvatra.fileexplorer.filebrowser.SettingsFragment;

/**
 * The settings screen's night-mode switch (kind 1): stores the choice under the default
 * preferences' "night" (read by App at start) and applies it at once.
 */
public final class SwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final SettingsFragment fragment;

    public SwitchListener(SettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // This is written before the mode change because setDefaultNightMode recreates running
        // AppCompat activities. apply updates the in-memory preferences at once and writes to disk
        // in the background.
        PreferenceManager.getDefaultSharedPreferences(buttonView.getContext()).edit().putBoolean("night", isChecked).apply();
        AppCompatDelegate.setDefaultNightMode(isChecked ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }
}
