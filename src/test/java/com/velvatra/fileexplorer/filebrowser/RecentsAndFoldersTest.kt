/*
 * Tests the drawer's Recents and All folders screens and the Screenshots folder grid. Files are
 * written with set modification times so that newest-first order is fixed, and videos get
 * durations through ShadowMediaMetadataRetriever keyed by their absolute paths. A row is read as
 * the list of its TextView texts in depth-first order, and taps go to bound holders, which then
 * lead to the pager, the image viewer or a started video player.
 */
package com.velvatra.fileexplorer.filebrowser

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.deletion.ImagePagerAdapter
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.velvatra.fileexplorer.filebrowser.activity.MainActivity
import com.velvatra.fileexplorer.filebrowser.activity.VideoPlayer
import com.velvatra.fileexplorer.filebrowser.fragment.CategorizedFragment
import com.velvatra.fileexplorer.filebrowser.fragment.ImagesDisplayFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import recent.RecentItem
import java.io.File

/** J14-J17: the drawer's Recents (images, videos, the recent pager) and All folders (folder media, named-folder grid). */
@RunWith(RobolectricTestRunner::class)
class RecentsAndFoldersTest {
    /**
     * Set at the start of each test; drawer and list read it.
     */
    private lateinit var activity: MainActivity

    private fun drawer(id: Int) {
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(id, 0)
        Screens.idle()
    }

    private fun list(id: Int) = activity.findViewById<RecyclerView>(id)

    /** The texts of one row, in layout order. */
    private fun texts(list: RecyclerView, i: Int): List<String> {
        val out = ArrayList<String>()
        // Depth-first, parent before children, so texts come out in layout order.
        fun walk(v: View) {
            if (v is TextView) out.add(v.text.toString())
            if (v is ViewGroup) for (c in 0 until v.childCount) walk(v.getChildAt(c))
        }
        walk(list.findViewHolderForAdapterPosition(i)!!.itemView)
        return out
    }

    /**
     * Every position must have a bound holder, or the !! in texts throws.
     */
    private fun rows(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { texts(list, it) }

    private fun tap(list: RecyclerView, i: Int) {
        list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        Screens.idle()
    }

    /**
     * Registers the duration for the exact path the app will query, so it must run before the
     * screen loads.
     */
    private fun duration(path: String, ms: Long) =
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, ms.toString())

    @Test
    fun recentImagesListNewestFirstAndATapOpensThePagerAtThatImage() {
        // The older time puts old.jpg after new.png in newest-first order.
        val old = Screens.file("Pictures/old.jpg", modified = 1_600_000_000_000)
        Screens.file("DCIM/new.png", modified = 1_700_000_000_000)
        activity = Screens.start().get()
        drawer(R.id.nav_recents)
        val grid = list(R.id.rv_recent_images)
        // Each image row shows only its file name.
        assertEquals(listOf(listOf("new.png"), listOf("old.jpg")), rows(grid))
        tap(grid, 1)
        assertEquals(R.id.recentsShowFragment, activity.navController.currentDestination?.id)
        val pager = activity.findViewById<ViewPager>(R.id.viewpager)
        // The pager opens at the tapped index 1, the same order as the grid, so it shows old.jpg.
        assertEquals(1, pager.currentItem)
        assertEquals(Uri.fromFile(old), ((pager.adapter as ImagePagerAdapter).items[1] as RecentItem).uri)
    }

    @Test
    fun recentVideosShowTheirDurationAndATapPlaysTheVideo() {
        val short = Screens.file("Movies/short.mp4", modified = 1_700_000_000_000)
        val long = Screens.file("Movies/long.mp4", modified = 1_600_000_000_000)
        duration(short.absolutePath, 65_000)
        duration(long.absolutePath, 3_725_000)
        activity = Screens.start().get()
        drawer(R.id.nav_recents)
        // Tab 1 switches Recents to videos.
        activity.findViewById<TabLayout>(R.id.recents_tabs).getTabAt(1)!!.view.performClick()
        Screens.idle()
        val grid = list(R.id.rv_recent_videos)
        // 65_000 ms is 65 s, shown as 01:05; 3_725_000 ms is 3725 s, or 1 h 2 min 5 s, shown as
        // 01:02:05, so hours appear only when nonzero.
        assertEquals(listOf(listOf("01:05"), listOf("01:02:05")), rows(grid))
        tap(grid, 1)
        val started = shadowOf(activity).nextStartedActivity
        // A tap on a video starts VideoPlayer with the file's path in the filePath extra.
        assertEquals(VideoPlayer::class.java.name, started.component!!.className)
        assertEquals(long.absolutePath, started.getStringExtra("filePath"))
    }

    @Test
    fun allFoldersListVideoFoldersWithCountsAndAFolderShowsItsVideosNewestFirst() {
        Screens.file("Movies/a.mp4", modified = 1_600_000_000_000)
        val b = Screens.file("Movies/b.mp4", modified = 1_700_000_000_000)
        Screens.file("Camera/c.mp4", modified = 1_650_000_000_000)
        activity = Screens.start().get()
        drawer(R.id.nav_folders)
        val folders = list(R.id.rv_folders_files)
        val shown = rows(folders)
        // Compared as sets because folder order is not asserted; each row holds the folder name
        // and its count.
        assertEquals(setOf(listOf("Movies", "2 Media"), listOf("Camera", "1 Media")), shown.toSet())
        tap(folders, shown.indexOf(listOf("Movies", "2 Media")))
        assertEquals(R.id.viewAllFolderImagesFragment, activity.navController.currentDestination?.id)
        val media = list(R.id.rv_folder_pictures)
        // A media row may hold other texts, so the first one ending in .mp4 picks the name; b is
        // newer, so it comes first.
        assertEquals(listOf("b.mp4", "a.mp4"), rows(media).map { it.first { t -> t.endsWith(".mp4") } })
        tap(media, 0)
        assertEquals(b.absolutePath, shadowOf(activity).nextStartedActivity.getStringExtra("filePath"))
    }

    private fun viewerShows(file: File) {
        val viewer = Screens.current(activity) as ImagesDisplayFragment
        // The viewer's pager position indexes the shared FileDeletionHelper.imageFiles, which must
        // hold the tapped file there.
        assertEquals(file, app.store.FileDeletionHelper.imageFiles[viewer.binding.viewpager.currentItem])
    }

    @Test
    fun allFoldersListImageFoldersWithCountsAndAFolderShowsItsImagesNewestFirst() {
        Screens.file("Pictures/Trip/b.jpg", modified = 1_600_000_000_000)
        val a = Screens.file("Pictures/Trip/a.jpg", modified = 1_700_000_000_000)
        Screens.file("Pictures/Home/z.jpg", modified = 1_650_000_000_000)
        activity = Screens.start().get()
        // Home's Images card leaves the app on images; All folders then lists image folders.
        activity.getSharedPreferences("myPrefs", 0).edit().putBoolean("IS_IMAGES", true).apply()
        drawer(R.id.nav_folders)
        val folders = list(R.id.rv_folders_files)
        val shown = rows(folders)
        // Home counts 1 for z.jpg and Trip counts 2; order is again left open.
        assertEquals(setOf(listOf("Trip", "2 Media"), listOf("Home", "1 Media")), shown.toSet())
        tap(folders, shown.indexOf(listOf("Trip", "2 Media")))
        assertEquals(R.id.viewAllFolderImagesFragment, activity.navController.currentDestination?.id)
        val media = list(R.id.rv_folder_pictures)
        assertEquals(listOf("a.jpg", "b.jpg"), rows(media).map { it.first { t -> t.endsWith(".jpg") } })
        tap(media, 0)
        viewerShows(a)
    }

    @Test
    fun theNamedFolderGridShowsTheImagesWhosePathHoldsIt() {
        val b = Screens.file("Pictures/Screenshots/b.png", modified = 1_600_000_000_000)
        Screens.file("Pictures/Screenshots/a.png", modified = 1_700_000_000_000)
        Screens.file("Pictures/Home/z.png", modified = 1_650_000_000_000)
        activity = Screens.start().get()
        activity.findViewById<View>(R.id.ll_screenshots).performClick()
        Screens.idle()
        // The Screenshots screen's strip of image folders; its one folder is tapped.
        val strip = (Screens.current(activity) as CategorizedFragment).binding.fileRecyclerView
        // Builds and binds the strip's first row directly instead of looking it up in a laid-out
        // list; its folder_image view handles the tap.
        val holder = strip.adapter!!.createViewHolder(strip, strip.adapter!!.getItemViewType(0))
        strip.adapter!!.bindViewHolder(holder, 0)
        holder.itemView.findViewById<View>(R.id.folder_image).performClick()
        Screens.idle()
        assertEquals(R.id.folderImagesFragment, activity.navController.currentDestination?.id)
        val grid = list(R.id.rv_folder_images)
        // Newest first gives a.png then b.png, so tapping index 1 must show b in the viewer.
        assertEquals(listOf("a.png", "b.png"), rows(grid).map { it.first { t -> t.endsWith(".png") } })
        tap(grid, 1)
        viewerShows(b)
    }

    @Test
    fun anEmptyDeviceGivesEmptyRecentsAndNoFolders() {
        activity = Screens.start().get()
        drawer(R.id.nav_recents)
        assertEquals(0, list(R.id.rv_recent_images).adapter!!.itemCount)
        drawer(R.id.nav_folders)
        val folders = list(R.id.rv_folders_files)
        // With no folders the adapter stays unset, yet the list is left visible.
        assertEquals(null, folders.adapter)
        assertTrue(folders.visibility == View.VISIBLE)
    }
}
