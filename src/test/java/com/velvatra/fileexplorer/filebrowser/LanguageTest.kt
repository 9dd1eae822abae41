/*
 * Checks the language picker end to end. The drawer's language item starts LanguageActivity, and
 * clicking a row stores the choice in the myPrefs preferences and in the default Locale.
 * LanguageActivity then restarts MainActivity, which must come up in that locale. Each next
 * activity is built from the intent the previous one started, so the test follows the real
 * hand-offs between screens.
 */
package com.velvatra.fileexplorer.filebrowser

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.velvatra.fileexplorer.filebrowser.activity.LanguageActivity
import com.velvatra.fileexplorer.filebrowser.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LanguageTest {
    /**
     * Captured when the test instance is built and put back after the test, because picking a
     * language changes the JVM-wide default that later tests would otherwise inherit.
     */
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    @Test
    fun pickingALanguageStoresItAndRestartsMainActivityInIt() {
        val activity = Screens.start().get()
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_language, 0)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, intent.component!!.className)
        val language = Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().get()
        val list = language.findViewById<RecyclerView>(R.id.lv_smallFiles)
        // Row 4 of the list is German.
        list.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        assertEquals("de", language.getSharedPreferences("myPrefs", 0).getString("language", null))
        assertEquals("de", Locale.getDefault().language)
        val restart = shadowOf(language).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        assertEquals("de", main.resources.configuration.locales[0].language)
    }
}
