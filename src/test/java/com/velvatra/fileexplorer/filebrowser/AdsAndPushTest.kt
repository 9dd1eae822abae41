/*
 * Checks under Robolectric that push messages become notifications and that missing ads never stop
 * the screens. The push tests build PushNotificationService directly, feed it a RemoteMessage and
 * inspect the shadow NotificationManager. The ad tests drive the activity from Screens.start and
 * match exact ShadowLog messages under the AppOpenAdManager, Ads and FirebaseAnalytics tags.
 */
package com.velvatra.fileexplorer.filebrowser

import android.app.Notification
import android.app.NotificationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import androidx.startup.InitializationProvider
import com.google.android.ads.nativetemplates.TemplateView
import com.google.firebase.messaging.RemoteMessage
import com.velvatra.fileexplorer.filebrowser.pushnotification.PushNotificationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The Robolectric runner gives each test a fresh application, fresh system services and cleared
 * logs, so notifications do not carry over between tests.
 */
@RunWith(RobolectricTestRunner::class)
class AdsAndPushTest {
    /**
     * Builds a new service on each call and fills the bundle with the gcm.n.title and gcm.n.body
     * keys that RemoteMessage reads as the notification's title and body.
     */
    private fun push(title: String, body: String): NotificationManager {
        val service = Robolectric.buildService(PushNotificationService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.title", title)
            putString("gcm.n.body", body)
        }))
        return service.getSystemService(NotificationManager::class.java)
    }

    private fun logged(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    @Test
    fun pushMessageShowsItsTitleAndBodyOnTheCreatedChannel() {
        val manager = push("Backup", "Your files are safe")
        // 300 is the id the test expects the notification under; any other id makes the lookup
        // return null and the next line fail.
        val notification = shadowOf(manager).getNotification(300)
        assertEquals("Backup", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Your files are safe", notification.extras.getString(Notification.EXTRA_TEXT))
        assertNotNull(manager.getNotificationChannel(notification.channelId))
    }

    @Test
    fun aSecondPushReplacesTheFirst() {
        push("One", "first")
        val manager = push("Two", "second")
        // Both posts reach the same manager, so a single notification means the second post
        // replaced the first under id 300 instead of adding one.
        assertEquals(1, shadowOf(manager).allNotifications.size)
        assertEquals("Two", shadowOf(manager).getNotification(300).extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun aPushWithoutTitleAndBodyShowsNothing() {
        val service = Robolectric.buildService(PushNotificationService::class.java).create().get()
        // The bundle carries only a data key and no gcm.n entries, so the message has no
        // notification part.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("backup", "done") }))
        assertEquals(0, shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }

    @Test
    fun comingToTheForegroundAsksTheAppOpenAdAndTheScreenGoesOn() {
        // The device runs androidx.startup's provider (declared in the manifest) before the app's screens.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.velvatra.fileexplorer.filebrowser.androidx-startup")
        // The navigation controller is on nav_home before the app goes to the background.
        val controller = Screens.start()
        val activity = controller.get()
        assertEquals(R.id.nav_home, activity.navController.currentDestination?.id)
        // Clears the start-up logs so the asserts see only what the return to the foreground
        // writes.
        ShadowLog.clear()
        controller.pause().stop()
        Screens.idle(1000)
        controller.restart().resume()
        Screens.idle()
        // No ad can load in the test, so the foreground attempt logs that none is ready and a
        // failed load. Home staying current shows the failure does not block navigation.
        assertTrue(logged("AppOpenAdManager").contains("The app open ad is not ready yet."))
        assertTrue(logged("AppOpenAdManager").contains("onAdFailedToLoad: No fill."))
        assertEquals(R.id.nav_home, activity.navController.currentDestination?.id)
    }

    @Test
    fun homeGoesOnWithoutNativeAdAndCategoryTapsLogEventsPastTheMediaInterstitial() {
        val activity = Screens.start().get()
        // Gives the active network the internet capability, so connectivity checks in the app see
        // an online device.
        val cm = activity.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        val home = Screens.current(activity).requireView()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.lv_main).visibility)
        // A childCount of 0 means no native ad was placed in the template, yet the main list stays
        // visible.
        assertEquals(0, home.findViewById<TemplateView>(R.id.my_temple_view).childCount)
        // Two taps: the second is the one (count % 4 == 2) that offers the media interstitial.
        for (tap in 1..2) {
            Screens.current(activity).requireView().findViewById<View>(R.id.ll_images).performClick()
            Screens.idle()
            assertEquals(R.id.imagesFragment, activity.navController.currentDestination?.id)
            if (tap == 1) {
                // Back returns to Home, so the second tap starts from the Images tile again.
                activity.onBackPressedDispatcher.onBackPressed()
                Screens.idle()
            }
        }
        // One interstitial miss but two analytics events, so the event is logged on every tap
        // whether or not an ad is offered.
        assertEquals(1, logged("Ads").count { it == "No media interstitial to show" })
        assertEquals(2, logged("FirebaseAnalytics").count { it.startsWith("event load_images_key") })
    }
}
