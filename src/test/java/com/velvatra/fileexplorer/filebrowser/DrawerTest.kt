/*
 * Drives the navigation drawer through each menu item on one started activity and checks what each
 * does. Three items switch the nav controller's current destination, privacy starts a view intent,
 * share starts a chooser whose inner text ends with the package's store id, and version shows a
 * toast. The clicks run in sequence, so each one starts from the screen the previous click left.
 */
package com.velvatra.fileexplorer.filebrowser

import android.content.Intent
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    @Test
    fun theDrawerItemsOpenTheirScreens() {
        val activity = Screens.start().get()
        val menu = activity.findViewById<NavigationView>(R.id.nav_view).menu
        // performIdentifierAction with flags 0 runs the item's handler as a tap would; idling
        // afterwards lets the navigation, intent or toast finish before the assertion reads it.
        fun click(id: Int) { menu.performIdentifierAction(id, 0); Screens.idle() }
        click(R.id.nav_folders)
        assertEquals(R.id.gridFragment, activity.navController.currentDestination?.id)
        click(R.id.nav_recents)
        assertEquals(R.id.recentsFragment, activity.navController.currentDestination?.id)
        click(R.id.nav_home_item)
        assertEquals(R.id.nav_home, activity.navController.currentDestination?.id)
        click(R.id.nav_privacy)
        // nextStartedActivity removes and returns the oldest recorded intent, so it is read right
        // after the click that started it.
        val privacy = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertTrue(privacy.dataString!!.contains("privacy"))
        click(R.id.nav_share)
        // The started intent is a chooser; the real send intent sits in its EXTRA_INTENT extra.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=" + activity.packageName))
        click(R.id.nav_version)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Version: "))
    }
}
