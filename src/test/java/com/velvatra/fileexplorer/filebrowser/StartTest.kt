/*
 * Checks the launch path: the launcher intent the package manager gives for the app must name
 * MainActivity. Starting the activity with that intent shows the splash destination first, and
 * after Screens.idle(7000) the current destination must be Home with a HomeFragment on screen.
 */
package com.velvatra.fileexplorer.filebrowser

import com.velvatra.fileexplorer.filebrowser.activity.MainActivity
import com.velvatra.fileexplorer.filebrowser.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startPassesTheSplashOnToHome() {
        Screens.device()
        // The launcher starts the activity that the manifest declares for MAIN/LAUNCHER.
        val app = RuntimeEnvironment.getApplication()
        // The !! fails the test if the package declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component?.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        assertEquals(R.id.splashFragment, activity.navController.currentDestination?.id)
        // The splash stays current until the app has been idled long enough; 7000 covers its
        // hand-over to Home.
        Screens.idle(7000)
        assertEquals(R.id.nav_home, activity.navController.currentDestination?.id)
        assertTrue(Screens.current(activity) is HomeFragment)
    }
}
