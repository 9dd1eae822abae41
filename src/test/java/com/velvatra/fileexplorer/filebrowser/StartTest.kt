package com.velvatra.fileexplorer.filebrowser

import com.velvatra.fileexplorer.filebrowser.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startPassesTheSplashOnToHome() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(R.id.splashFragment, activity.navController.currentDestination?.id)
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS)
        assertEquals(R.id.nav_home, activity.navController.currentDestination?.id)
    }
}
