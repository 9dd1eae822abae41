package com.velvatra.fileexplorer.filebrowser

import com.velvatra.fileexplorer.filebrowser.activity.MainActivity
import com.velvatra.fileexplorer.filebrowser.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startPassesTheSplashOnToHome() {
        Screens.device()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(R.id.splashFragment, activity.navController.currentDestination?.id)
        Screens.idle(7000)
        assertEquals(R.id.nav_home, activity.navController.currentDestination?.id)
        assertTrue(Screens.current(activity) is HomeFragment)
    }
}
