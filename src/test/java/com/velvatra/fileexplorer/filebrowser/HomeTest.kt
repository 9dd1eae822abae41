/*
 * Tests the Home screen under Robolectric, asserting on Home's views, its navigation and its
 * recent-media lists. Each test seeds files or system state, starts the activity through Screens
 * and makes its checks. The data volume Home measures is swapped by writing Environment's static
 * DIR_ANDROID_DATA field through reflection, and the After hook writes back the value read when
 * the test instance was built. Work that Home runs in the background is awaited with waitFor, or
 * with sleeps between looper idles, before any assertion reads its results.
 */
package com.velvatra.fileexplorer.filebrowser

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.provider.Settings
import android.text.format.Formatter
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.files.VideoListAdapter
import app.store.ImageListHolder
import com.velvatra.fileexplorer.filebrowser.activity.MainActivity
import com.velvatra.fileexplorer.filebrowser.activity.WaveProgressBar
import com.velvatra.fileexplorer.filebrowser.fragment.HomeFragment
import model.ImageItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import com.velvatra.fileexplorer.filebrowser.Screens.waitFor
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Reflected handle on Environment's private static DIR_ANDROID_DATA, which
     * Environment.getDataDirectory() returns, so writing it changes the directory Home sizes.
     */
    private val dataField = Environment::class.java.getDeclaredField("DIR_ANDROID_DATA")
    /**
     * Read when the instance is built, before any test writes the field; JUnit builds one instance
     * per test method, so this is always the real value that restoreDataVolume puts back.
     */
    private val data = Environment.getDataDirectory()

    @Before
    fun emptyCaches() {
        // Home's background load runs while its caches are empty; they outlive a test.
        ImageListHolder.items = ArrayList()
        ImageListHolder.movies = ArrayList()
    }

    /**
     * Runs after every test, pass or fail, so a test that swapped the volume never leaves the next
     * test reading the swapped directory.
     */
    @After
    fun restoreDataVolume() = ReflectionHelpers.setStaticField(dataField, data)

    /** The device's data volume (Home sums it up) at [dir]. */
    private fun dataVolume(dir: File) = ReflectionHelpers.setStaticField(dataField, dir)

    /** All-files access refused in the system settings. */
    private fun denyAllFilesAccess() {
        // Uses the application object because the app-ops mode is keyed by the app's uid and
        // package, not by any one activity.
        val app = RuntimeEnvironment.getApplication()
        // MODE_ERRORED for OPSTR_MANAGE_EXTERNAL_STORAGE makes an app-ops check for this uid and
        // package report the access as refused.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ERRORED)
    }

    /**
     * Casts whatever screen is current, so it throws ClassCastException if Home is not the one
     * shown.
     */
    private fun home(activity: MainActivity) = Screens.current(activity) as HomeFragment

    /** Idles the main looper while background work runs, until [done] holds. */
    @Test
    fun storageSummaryShowsTheDataVolumeAndTheWaveAtTheUsedPercent() {
        // The JVM temp directory sits on a real filesystem, so its totalSpace and freeSpace are
        // non-zero, and the expected texts come from the same File calls Home can make.
        val data = File(System.getProperty("java.io.tmpdir"))
        dataVolume(data)
        val activity = Screens.start().get()
        assertEquals(Formatter.formatFileSize(activity, data.totalSpace),
            activity.findViewById<TextView>(R.id.tv_total_storage).text.toString())
        // Free space moves while the test runs: the same unit, and the number within 1%.
        val free = activity.findViewById<TextView>(R.id.tv_remaining_storage).text.toString().split(" ")
        // Splitting on the space separates number and unit: for example "12.3 GB" shown against
        // "12.4 GB" expected gives equal units and a gap of 0.1, inside the allowed 0.124.
        val expected = Formatter.formatFileSize(activity, data.freeSpace).split(" ")
        assertEquals(expected[1], free[1])
        assertEquals(expected[0].toDouble(), free[0].toDouble(), expected[0].toDouble() / 100)
        // Integer percent of free space, truncated before toInt: 37 GB free of 100 GB gives 37, so
        // used is 63; the wave may differ from that by at most 1.
        val used = 100 - (data.freeSpace * 100 / data.totalSpace).toInt()
        val wave = activity.findViewById<WaveProgressBar>(R.id.wave_progress_bar)
        assertTrue("${wave.progress} vs $used", Math.abs(wave.progress - used) <= 1)
        // After a normal start, the myPrefs flag IS_ALL_FILE_ACCESS must have been written as
        // true.
        assertTrue(activity.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getBoolean("IS_ALL_FILE_ACCESS", false))
    }

    @Test
    fun aZeroTotalShowsZeroAndAnEmptyWave() {
        // A data volume that reports no size.
        dataVolume(File(System.getProperty("java.io.tmpdir"), "no-volume-here"))
        // File.getTotalSpace returns 0 for a path that is no partition, so Home must cope with a
        // zero total: it shows formatFileSize(0) and leaves the wave at 0 instead of dividing by
        // zero.
        val activity = Screens.start().get()
        assertEquals(Formatter.formatFileSize(activity, 0), activity.findViewById<TextView>(R.id.tv_total_storage).text.toString())
        assertEquals(0, activity.findViewById<WaveProgressBar>(R.id.wave_progress_bar).progress)
    }

    @Test
    fun tilesWaveAndSearchOpenTheirScreens() {
        val activity = Screens.start().get()
        val nav = activity.navController
        val categories = listOf(
            R.id.ll_images to "Images", R.id.ll_videos to "Videos", R.id.ll_music to "Music",
            R.id.ll_documents to "Documents", R.id.ll_downloads to "Downloads",
            R.id.ll_applications to "Applications", R.id.ll_archives to "Archives"
        )
        val opened = mutableListOf<String>()
        // Runs the tap, records the new destination and its arguments as "fileType|path", then
        // pops back and checks that Home is current again, so every later tap starts from Home.
        fun open(action: () -> Unit): Int {
            // The target screens belong to other jobs: Home's part is where it navigates.
            action()
            val at = nav.currentDestination!!.id
            // A missing argument turns into the text "null", so the Images tile records
            // "Images|null" and ll_others, which passes the string "path" and no fileType, records
            // "null|path".
            opened += "" + nav.currentBackStackEntry!!.arguments?.getString("fileType") + "|" +
                nav.currentBackStackEntry!!.arguments?.getString("path")
            nav.popBackStack()
            Screens.idle()
            assertEquals(R.id.nav_home, nav.currentDestination!!.id)
            return at
        }
        for ((tile, _) in categories) {
            val at = open { activity.findViewById<View>(tile).performClick() }
            // Only the Images tile leads to imagesFragment; each of the other six category tiles
            // leads to categorizedFragment.
            assertEquals(if (tile == R.id.ll_images) R.id.imagesFragment else R.id.categorizedFragment, at)
        }
        assertEquals(categories.map { it.second + "|null" }, opened)
        // Cleared so the next check sees only the three taps that follow.
        opened.clear()
        assertEquals(R.id.internalStorageFragment, open { activity.findViewById<View>(R.id.ll_others).performClick() })
        assertEquals(R.id.categorizedFragment, open { activity.findViewById<View>(R.id.ll_screenshots).performClick() })
        assertEquals(R.id.categorizedFragment, open { activity.findViewById<View>(R.id.ll_movies).performClick() })
        assertEquals(listOf("null|path", "Screenshots|null", "Movies|null"), opened)
        // The wave itself is clickable and leads to the media size screen.
        assertEquals(R.id.mediaStorageSizeFragment, open { activity.findViewById<View>(R.id.wave_progress_bar).performClick() })
        val search = activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search)
        // Search is driven through Home's onMenuItemClick with the toolbar's menu item, not by
        // clicking a toolbar view.
        assertEquals(R.id.searchFragment, open { home(activity).onMenuItemClick(search) })
    }

    @Test
    fun stripsShowTheDeviceMediaNewestFirstAndATapOpensTheFile() {
        // Modification times 10 to 60 seconds in the past give every file a distinct, known place
        // in newest-first order.
        val now = System.currentTimeMillis()
        Screens.file("DCIM/old.jpg", modified = now - 60_000)
        Screens.file("DCIM/new.jpg", modified = now - 10_000)
        Screens.file("Pictures/Screenshots/s1.png", modified = now - 50_000)
        Screens.file("Pictures/Screenshots/s2.png", modified = now - 40_000)
        Screens.file("Movies/m1.mp4", modified = now - 30_000)
        Screens.file("Movies/m2.mp4", modified = now - 20_000)
        val activity = Screens.start().get()
        val home = home(activity)
        fun names(rv: Int) = ((activity.findViewById<RecyclerView>(rv).adapter as VideoListAdapter).items)
            .map { (it as ImageItem).name }
        // rv_images mixes DCIM and Screenshots images by date: new (-10 s), s2 (-40 s), s1 (-50
        // s), old (-60 s).
        assertEquals(listOf("new.jpg", "s2.png", "s1.png", "old.jpg"), names(R.id.rv_images))
        assertEquals(listOf("m2.mp4", "m1.mp4"), names(R.id.rv_videos))
        // recentImages holds only the Screenshots images and recentVideos the Movies files; both
        // fill in the background, so they are awaited before being read.
        waitFor { home.recentImages.size == 2 && home.recentVideos.size == 2 }
        assertEquals(listOf("s2.png", "s1.png"), home.recentImages.map { it.name })
        assertEquals(listOf("m2.mp4", "m1.mp4"), home.recentVideos.map { it.name })
        val rv = activity.findViewById<RecyclerView>(R.id.rv_screenshots)
        assertEquals(View.VISIBLE, rv.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.pb_screenshots).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_screenshots).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_movies).visibility)
        // Measured and laid out by hand because the test never draws; without a layout the
        // RecyclerView has no child 0 to click.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        rv.getChildAt(0).findViewById<View>(R.id.iv_thumbnail).performClick()
        // The thumbnail of the first screenshot, s2.png, starts ACTION_VIEW with the image/png
        // type and a uri ending in its name.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("image/png", intent.type)
        assertTrue(intent.data.toString(), intent.data.toString().endsWith("s2.png"))
    }

    @Test
    fun backOnHomeEachStripHoldsItsFilesOnce() {
        Screens.file("Pictures/Screenshots/s1.png")
        Screens.file("Movies/m1.mp4")
        val activity = Screens.start().get()
        val home = home(activity)
        waitFor { home.recentImages.size == 1 && home.recentVideos.size == 1 }
        // Going to Movies and back makes Home build its views again; the checks below make sure
        // the strips were not filled a second time.
        activity.findViewById<View>(R.id.ll_movies).performClick()
        Screens.idle()
        activity.navController.popBackStack()
        Screens.idle()
        // A real sleep gives background threads, which idling the looper does not wait for, time
        // to post their results before the strips are read.
        Thread.sleep(500)
        Screens.idle()
        assertEquals(listOf("s1.png"), home.recentImages.map { it.name })
        assertEquals(listOf("m1.mp4"), home.recentVideos.map { it.name })
        // One movie in the adapter and the empty label hidden show that the rebuilt strip holds
        // m1.mp4 just once.
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.rv_movies).adapter!!.itemCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_movies).visibility)
    }

    @Test
    fun backOnHomeTheReloadedMoviesStripHoldsItsFilesOnce() {
        // No image on the device: Home's background load runs again on the way back.
        Screens.file("Movies/m1.mp4")
        val activity = Screens.start().get()
        val home = home(activity)
        waitFor { home.recentVideos.size == 1 }
        activity.findViewById<View>(R.id.ll_movies).performClick()
        Screens.idle()
        activity.navController.popBackStack()
        // Ten rounds of sleeping and idling give the reload started on the way back time to
        // deliver its results before they are checked.
        repeat(10) { Thread.sleep(100); Screens.idle() }
        assertEquals(listOf("m1.mp4"), home.recentVideos.map { it.name })
    }

    @Test
    fun noScreenshotsOrMoviesShowTheEmptyLabels() {
        Screens.file("DCIM/a.jpg")
        val activity = Screens.start().get()
        // Waits on the shared cache, since recentImages stays empty in this test and cannot show
        // when Home's scan has ended.
        waitFor { ImageListHolder.items.isNotEmpty() }
        Screens.idle()
        assertTrue(home(activity).recentImages.isEmpty())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_screenshots).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_movies).visibility)
        // The movies spinner is hidden even though nothing was found: an empty result still ends
        // the loading state.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.pb_movies).visibility)
    }

    // Real graphics: the device shows the dialog's window, so its animation plays to the end.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun cleanEmptiesTheCacheAndClosesItsDialogWithAToast() {
        val activity = Screens.start().get()
        // A file nested in a folder of cacheDir; the test requires both the file and its folder
        // junk to be gone.
        val junk = File(activity.cacheDir, "junk/a.tmp").apply { parentFile!!.mkdirs(); writeText("x") }
        activity.findViewById<View>(R.id.iv_clean).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The deletion and the dialog's dismissal both finish after the animation, so both
        // conditions are awaited together.
        waitFor { !junk.exists() && !dialog.isShowing }
        assertFalse(File(activity.cacheDir, "junk").exists())
        assertEquals("device is cleaned successfully", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withoutAllFilesAccessThePromptExitsOrOpensTheSetting() {
        denyAllFilesAccess()
        // Started with allFilesAccess false, Home hides its content and shows the access prompt
        // instead.
        val controller = Screens.start(allFilesAccess = false)
        val activity = controller.get()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.lv_main).visibility)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Cancel does not close the prompt: it opens the system setting for this app's package.
        dialog.findViewById<View>(R.id.btn_cancel).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, intent.action)
        assertEquals("package:" + activity.packageName, intent.data.toString())
        // Confirm finishes the activity and closes the prompt.
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(activity.isFinishing)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun accessGrantedInTheSettingShowsTheContentWithoutThePrompt() {
        denyAllFilesAccess()
        val controller = Screens.start(allFilesAccess = false)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btn_cancel).performClick()
        val app = RuntimeEnvironment.getApplication()
        // Access is granted while the setting is in front, the way a user would grant it there.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        // Driving the lifecycle through restart and resume makes Home check access again; with
        // MODE_ALLOWED the prompt closes and lv_main is shown.
        controller.pause().stop().restart().start().resume()
        Screens.idle()
        assertFalse(dialog.isShowing)
        assertEquals(View.VISIBLE, controller.get().findViewById<View>(R.id.lv_main).visibility)
    }

    @Test
    fun analyticsAndTheNativeAdNeverStopTheScreen() {
        val activity = Screens.start().get()
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The active network is given the internet capability so that code which checks for
        // connectivity goes on to request the ad and log analytics.
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // No ad comes: the shimmer card stays and the content shows.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.shimmer_card_view).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.lv_main).visibility)
        // The second tap is the one that asks for the media ad.
        repeat(2) {
            activity.findViewById<View>(R.id.ll_music).performClick()
            assertEquals(R.id.categorizedFragment, activity.navController.currentDestination!!.id)
            activity.navController.popBackStack()
            Screens.idle()
        }
        // ShadowLog captures log lines, and each of the two Music taps must log exactly one
        // load_music_key event under the FirebaseAnalytics tag.
        assertEquals(2, ShadowLog.getLogsForTag("FirebaseAnalytics").count { it.msg.startsWith("event load_music_key") })
    }
}
