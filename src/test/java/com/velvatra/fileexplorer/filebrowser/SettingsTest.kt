/*
 * Checks the night-mode setting both ways. Turning the switch on the settings screen stores
 * "night" in default shared preferences and switches AppCompatDelegate's default mode at once, and
 * App.onCreate applies the stored value at start. Each test first forces MODE_NIGHT_NO, so
 * MODE_NIGHT_YES can only come from the app.
 */
package com.velvatra.fileexplorer.filebrowser

import android.preference.PreferenceManager
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import com.velvatra.fileexplorer.filebrowser.activity.App
import com.velvatra.fileexplorer.filebrowser.fragment.CategorizedFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun nightModeSwitchStoresTheChoiceAndAppliesIt() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        val activity = Screens.start().get()
        activity.findViewById<View>(R.id.ll_documents).performClick()
        Screens.idle()
        (Screens.current(activity) as CategorizedFragment).onMenuItemClick(RoboMenuItem(R.id.action_display_setting))
        Screens.idle()
        assertEquals(R.id.settingsFragment, activity.navController.currentDestination?.id)
        val switch = Screens.current(activity).requireView().findViewById<SwitchCompat>(R.id.switch_night_mode)
        assertEquals(false, switch.isChecked)
        switch.performClick()
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("night", false))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun appAppliesTheStoredNightModeAtStart() {
        val app = RuntimeEnvironment.getApplication() as App
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("night", true).commit()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // onCreate runs again on the already created application, now with night stored as true,
        // and must set the mode from that preference.
        app.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
