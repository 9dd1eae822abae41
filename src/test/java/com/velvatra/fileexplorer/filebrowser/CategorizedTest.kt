/*
 * Exercises the category screens end to end. Each test seeds files under Screens.storage, starts
 * the activity, taps a Home tile and waits for CategorizedFragment to load its list off the main
 * thread. The helpers build on each other: row lays the list out so rows exist, select turns on
 * selection and opens the actions sheet, and pasteInDest finishes copy, move, compress and extract
 * in the folder Dest on internal storage. Background work is awaited by polling the disk or the
 * list with short sleeps and looper idles, capped at 300 rounds. Rows run newest first, so
 * modification times fix each file's position.
 */
package com.velvatra.fileexplorer.filebrowser

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.files.FileListAdapter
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
import java.io.File
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import org.junit.Assert.assertFalse

@RunWith(RobolectricTestRunner::class)
class CategorizedTest {

    /**
     * Set by start, or directly by a test that opens several tiles; open, row and menu read it, so
     * it must be assigned first.
     */
    private lateinit var activity: MainActivity

    /** Taps a Home category tile and waits until the category screen has its list (or its empty label). */
    private fun open(tile: Int): CategorizedFragment {
        activity.findViewById<View>(tile).performClick()
        Screens.idle()
        val fragment = Screens.current(activity) as CategorizedFragment
        // The loop runs up to 300 rounds of a 20 ms sleep and a looper idle. An empty category
        // ends the wait once its label is visible, since its list never fills.
        for (i in 0 until 300) {
            if (fragment.files.isNotEmpty() || fragment.tvEmpty.visibility == View.VISIBLE) break
            Thread.sleep(20)
            Screens.idle(100)
        }
        Screens.idle()
        return fragment
    }

    private fun start(tile: Int): CategorizedFragment {
        activity = Screens.start().get()
        return open(tile)
    }

    private fun names(fragment: CategorizedFragment) = fragment.files.map { it.name }

    private fun row(fragment: CategorizedFragment, position: Int): View {
        // A list in a test gets no layout pass, so measuring and laying it out at 480 by 800
        // creates the holders. The !! fails the test for a row outside that area.
        fragment.binding.rvCategorized.measure(0, 0)
        fragment.binding.rvCategorized.layout(0, 0, 480, 800)
        return fragment.binding.rvCategorized.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun menu(fragment: CategorizedFragment, id: Int) {
        val item = activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(id)
        // Calls the handler with the toolbar's own menu item, without opening the menu; true means
        // the fragment handled it.
        assertTrue(fragment.onMenuItemClick(item))
        Screens.idle()
    }

    @Test
    fun eachCategoryListsItsFiles() {
        Screens.file("Movies/Trip/holiday.mp4")
        Screens.file("Music/song.mp3")
        Screens.file("Documents/report.pdf")
        Screens.file("Download/notes.txt")
        Screens.file("apps/tool.apk")
        Screens.file("archives/backup.zip")
        Screens.file("Pictures/Screenshots/shot.png")
        activity = Screens.start().get()
        // notes.txt is expected under both Documents and Downloads, and holiday.mp4 under both
        // Videos and Movies, so categories overlap. Names are compared sorted, so row order does
        // not matter here.
        val expected = linkedMapOf(
            R.id.ll_videos to listOf("holiday.mp4"),
            R.id.ll_music to listOf("song.mp3"),
            R.id.ll_documents to listOf("report.pdf", "notes.txt"),
            R.id.ll_downloads to listOf("notes.txt"),
            R.id.ll_applications to listOf("tool.apk"),
            R.id.ll_archives to listOf("backup.zip"),
            R.id.ll_screenshots to listOf("shot.png"),
            R.id.ll_movies to listOf("holiday.mp4"),
        )
        for ((tile, files) in expected) {
            val fragment = open(tile)
            assertEquals(files.sorted(), names(fragment).sorted())
            assertEquals(files.size, fragment.binding.rvCategorized.adapter!!.itemCount)
            assertEquals(View.GONE, fragment.tvEmpty.visibility)
            // Each tile is opened from Home, so back must land on nav_home before the next tile is
            // tapped.
            activity.onBackPressed()
            Screens.idle()
            assertEquals(R.id.nav_home, activity.navController.currentDestination?.id)
        }
    }

    @Test
    fun deletingEveryFileShowsTheEmptyLabel() {
        val a = Screens.file("Documents/a.txt", modified = 2_000_000)
        val b = Screens.file("Documents/b.txt", modified = 1_000_000)
        val fragment = start(R.id.ll_documents)
        // a is newer (2,000,000 against 1,000,000), so the two files are rows 0 and 1, as
        // deleteFirstRows needs.
        deleteFirstRows(fragment, a, b)
        assertTrue(fragment.displayedFiles.isEmpty())
        assertEquals(View.VISIBLE, fragment.tvEmpty.visibility)
    }

    @Test
    fun anEmptyCategoryShowsTheEmptyLabel() {
        Screens.file("Documents/report.pdf")
        val fragment = start(R.id.ll_applications)
        assertTrue(fragment.files.isEmpty())
        assertEquals(View.VISIBLE, fragment.tvEmpty.visibility)
    }

    @Test
    fun sortByNameDateAndSize() {
        // Sizes are 2, 1 and 4 bytes and times are 3, 2 and 1 million. By name: a, b, c. By date
        // ascending: c (1), a (2), b (3). By size: c (4), b (2), a (1), largest first.
        Screens.file("Documents/b.txt", "xx", modified = 3_000_000)
        Screens.file("Documents/a.pdf", "x", modified = 2_000_000)
        Screens.file("Documents/c.doc", "xxxx", modified = 1_000_000)
        val fragment = start(R.id.ll_documents)
        menu(fragment, R.id.action_sort_name_ascending)
        assertEquals(listOf("a.pdf", "b.txt", "c.doc"), names(fragment))
        menu(fragment, R.id.action_sort_name_descending)
        assertEquals(listOf("c.doc", "b.txt", "a.pdf"), names(fragment))
        menu(fragment, R.id.action_sort_date_ascending)
        assertEquals(listOf("c.doc", "a.pdf", "b.txt"), names(fragment))
        menu(fragment, R.id.action_sort_date_descending)
        assertEquals(listOf("b.txt", "a.pdf", "c.doc"), names(fragment))
        menu(fragment, R.id.action_sort_size)
        assertEquals(listOf("c.doc", "b.txt", "a.pdf"), names(fragment))
    }

    @Test
    fun gridAndListSwitch() {
        Screens.file("Music/song.mp3")
        val fragment = start(R.id.ll_music)
        val prefs = activity.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        // action_mode_list toggles the layout. From one column, the first press gives two spans
        // and stores gridView true; the second press returns to one span and stores false.
        menu(fragment, R.id.action_mode_list)
        assertEquals(2, (fragment.binding.rvCategorized.layoutManager as GridLayoutManager).spanCount)
        assertTrue(prefs.getBoolean("gridView", false))
        menu(fragment, R.id.action_mode_list)
        assertEquals(1, (fragment.binding.rvCategorized.layoutManager as GridLayoutManager).spanCount)
        assertEquals(false, prefs.getBoolean("gridView", true))
    }

    @Test
    fun longPressImageOpensTheImageViewer() {
        Screens.file("Pictures/Screenshots/new.png", modified = 2_000_000)
        Screens.file("Pictures/Screenshots/old.png", modified = 1_000_000)
        val fragment = start(R.id.ll_screenshots)
        // new.png is row 0 and old.png row 1 by time, so the viewer's pager must open at 1.
        row(fragment, 1).performLongClick()
        Screens.idle()
        assertEquals(R.id.imagesDisplayFragment, activity.navController.currentDestination?.id)
        // The viewer opens at the image pressed.
        assertEquals(1, (Screens.current(activity) as ImagesDisplayFragment).binding.viewPager.currentItem)
    }

    @Test
    fun longPressVideoStartsTheVideoPlayer() {
        val video = Screens.file("Movies/holiday.mp4")
        val fragment = start(R.id.ll_videos)
        row(fragment, 0).performLongClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(VideoPlayer::class.java.name, intent.component!!.className)
        // The extra holds the absolute path of the file pressed.
        assertEquals(video.absolutePath, intent.getStringExtra("filePath"))
    }

    @Test
    fun longPressTextOpensWithAnotherApp() {
        Screens.file("Documents/notes.txt")
        val fragment = start(R.id.ll_documents)
        row(fragment, 0).performLongClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertTrue(intent.data.toString().endsWith("notes.txt"))
    }

    @Test
    fun longPressAudioOpensThePlayerWithTheList() {
        Screens.file("Music/a.mp3", modified = 2_000_000)
        val b = Screens.file("Music/b.mp3", modified = 1_000_000)
        // Media info for b's data source lets the shadow player prepare it. b is older, so it is
        // row 1 and position 1 in the arguments.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(b.path), ShadowMediaPlayer.MediaInfo(1000, 0))
        val fragment = start(R.id.ll_music)
        row(fragment, 1).performLongClick()
        Screens.idle()
        assertEquals(R.id.audioPlayerFragmenet, activity.navController.currentDestination?.id)
        assertEquals("b.mp3", activity.navController.currentBackStackEntry!!.arguments!!.getString("name"))
        assertEquals(1, activity.navController.currentBackStackEntry!!.arguments!!.getInt("position"))
    }

    /** The first folder of the strip, bound as the strip binds it (the strip may be hidden under the list). */
    private fun folder(fragment: CategorizedFragment): View {
        val strip = fragment.binding.fileRecyclerView
        val adapter = strip.adapter!!
        // The holder is created and bound outside the RecyclerView, so the folder view exists even
        // when the strip lies under the list and has no laid-out children.
        val holder = adapter.createViewHolder(strip, adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        return holder.itemView.findViewById(R.id.folder_image)
    }

    @Test
    fun tapOnAVideoFolderPlaysIt() {
        Screens.file("Movies/Trip/holiday.mp4")
        val fragment = start(R.id.ll_videos)
        assertEquals(View.VISIBLE, fragment.binding.fileRecyclerView.visibility)
        assertEquals(1, fragment.binding.fileRecyclerView.adapter!!.itemCount)
        folder(fragment).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(VideoPlayer::class.java.name, intent.component!!.className)
        // For a folder tap the extra holds the folder's path, not a video file's path.
        assertEquals(File(Screens.storage, "Movies/Trip").path, intent.getStringExtra("filePath"))
    }

    @Test
    fun tapOnAnImageFolderOpensItsImages() {
        Screens.file("Pictures/Screenshots/shot1.png")
        Screens.file("Pictures/Screenshots/shot2.png")
        val fragment = start(R.id.ll_screenshots)
        assertEquals(1, fragment.binding.fileRecyclerView.adapter!!.itemCount)
        folder(fragment).performClick()
        Screens.idle()
        assertEquals(R.id.folderImagesFragment, activity.navController.currentDestination?.id)
        assertEquals(File(Screens.storage, "Pictures/Screenshots").path,
            activity.navController.currentBackStackEntry!!.arguments!!.getString("folderPath"))
    }

    /** Taps the rows (the first tap turns on selection), confirms the selection and returns the actions sheet. */
    private fun select(fragment: CategorizedFragment, vararg positions: Int): android.app.Dialog {
        // The first tap turns selection on and selects the row; the idle lets that take effect
        // before later taps add rows.
        row(fragment, positions[0]).performClick()
        Screens.idle()
        for (p in positions.drop(1)) row(fragment, p).performClick()
        // fabNavigate must be enabled, which needs at least one row selected. Pressing it shows
        // the actions sheet, taken as the last dialog shown.
        assertTrue(fragment.binding.fabNavigate.isEnabled)
        fragment.binding.fabNavigate.performClick()
        Screens.idle()
        return ShadowDialog.getShownDialogs().last()
    }

    private fun confirmDelete(sheet: android.app.Dialog) {
        sheet.findViewById<View>(R.id.cat_option_delete).performClick()
        Screens.idle()
        // The confirmation may use either button id; findViewById returns null for the missing
        // one, and the elvis falls back to the other.
        val confirm = ShadowDialog.getShownDialogs().last()
        (confirm.findViewById<View>(R.id.confirm_yes) ?: confirm.findViewById(R.id.confirmButton)).performClick()
        Screens.idle(2500)
    }

    /** Deletes the first rows, which list [files], through the sheet and waits for them to leave the disk and the list. */
    private fun deleteFirstRows(fragment: CategorizedFragment, vararg files: File) {
        // IntArray(n) { it } selects rows 0 to n-1, so files must be passed newest first to match
        // those rows.
        confirmDelete(select(fragment, *IntArray(files.size) { it }))
        // Polls the disk up to 300 times, 20 ms apart, and then idles so the list can reload.
        for (i in 0 until 300) {
            if (files.none { it.exists() }) break
            Thread.sleep(20)
        }
        Screens.idle(2500)
    }

    @Test
    fun deleteOneFromTheActionsSheet() {
        val a = Screens.file("Documents/a.txt", modified = 2_000_000)
        val b = Screens.file("Documents/b.txt", modified = 1_000_000)
        val fragment = start(R.id.ll_documents)
        val sheet = select(fragment, 0)
        assertEquals(View.VISIBLE, fragment.binding.layoutSelection.visibility)
        confirmDelete(sheet)
        assertFalse(a.exists())
        assertTrue(b.exists())
        // Only b is left, both on disk and in displayedFiles.
        assertEquals(listOf(b.path), fragment.displayedFiles.map { it.path })
        assertEquals("File deleted", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun deleteManyFromTheActionsSheet() {
        val a = Screens.file("Documents/a.txt", modified = 3_000_000)
        val b = Screens.file("Documents/b.txt", modified = 2_000_000)
        val c = Screens.file("Documents/c.txt", modified = 1_000_000)
        val fragment = start(R.id.ll_documents)
        deleteFirstRows(fragment, a, b)
        assertFalse(a.exists())
        assertFalse(b.exists())
        assertTrue(c.exists())
        assertEquals(listOf(c.path), fragment.displayedFiles.map { it.path })
        // Deleting two files shows the plural message; one file gives "File deleted".
        assertEquals("Files deleted", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun renameFromTheActionsSheet() {
        val a = Screens.file("Documents/a.txt")
        val fragment = start(R.id.ll_documents)
        select(fragment, 0).findViewById<View>(R.id.cat_option_rename).performClick()
        Screens.idle()
        val edit = ShadowDialog.getShownDialogs().last()
        edit.findViewById<android.widget.EditText>(R.id.etName).setText("renamed.txt")
        edit.findViewById<View>(R.id.btnRename).performClick()
        Screens.idle()
        assertFalse(a.exists())
        assertTrue(File(a.parentFile, "renamed.txt").exists())
        assertEquals("File renamed", ShadowToast.getTextOfLatestToast())
        listAfterClosing(fragment, "renamed.txt")
    }

    /** On internal storage, where copy and move lead: opens the folder Dest and presses the paste button. */
    private fun pasteInDest(fab: Int, vararg names: String) {
        // Copy and move lead to internal storage, and the screen must be there before the folder
        // is picked.
        assertEquals(R.id.internalStorageFragment, activity.navController.currentDestination?.id)
        val list = activity.findViewById<RecyclerView>(R.id.rv_internal_storage)
        // Adapter items are untyped, hence the cast. Dest's row depends on the listing, so it is
        // found by name.
        val i = (list.adapter as FileListAdapter).files.indexOfFirst { (it as File).name == "Dest" }
        // A long-press on Dest opens it, so the paste button below puts the files inside Dest.
        list.findViewHolderForAdapterPosition(i)!!.itemView.performLongClick()
        Screens.idle()
        activity.findViewById<View>(fab).performClick()
        val pasted = names.map { File(Screens.storage, "Dest/$it") }
        // Paste runs in the background: up to 300 rounds of 20 ms, then 500 ms of idle before the
        // final check.
        for (n in 0 until 300) { if (pasted.all { it.exists() }) break; Thread.sleep(20); Screens.idle(50) }
        Screens.idle(500)
        assertTrue(pasted.all { it.exists() })
    }

    private fun backToTheCategory(): CategorizedFragment {
        // inclusive false keeps the category screen on top instead of removing it, and the loop
        // waits for its list to reload.
        activity.navController.popBackStack(R.id.categorizedFragment, false)
        Screens.idle()
        val fragment = Screens.current(activity) as CategorizedFragment
        for (i in 0 until 300) { if (fragment.files.isNotEmpty()) break; Thread.sleep(20); Screens.idle(100) }
        return fragment
    }

    @Test
    fun copyAndMoveOneFromTheActionsSheetPasteIntoTheFolderPicked() {
        Screens.emptyStorage()
        val a = Screens.file("Documents/a.txt", modified = 2_000_000)
        val b = Screens.file("Documents/b.txt", modified = 1_000_000)
        File(Screens.storage, "Dest").mkdirs()
        val fragment = start(R.id.ll_documents)
        select(fragment, 0).findViewById<View>(R.id.cat_option_copy).performClick()
        Screens.idle()
        pasteInDest(R.id.fab_copy, "a.txt")
        assertTrue(a.exists())
        val again = backToTheCategory()
        // b is found with indexOf, which compares File paths, because the list was reloaded after
        // the copy and positions may have moved.
        select(again, again.files.indexOf(b)).findViewById<View>(R.id.cat_option_move).performClick()
        Screens.idle()
        // Single files paste through fab_move and fab_copy; lists use fab_copy_list and
        // fab_move_list.
        pasteInDest(R.id.fab_move, "b.txt")
        assertFalse(b.exists())
    }

    @Test
    fun copyAndMoveManyFromTheActionsSheetPasteIntoTheFolderPicked() {
        Screens.emptyStorage()
        val a = Screens.file("Documents/a.txt", modified = 2_000_000)
        val b = Screens.file("Documents/b.txt", modified = 1_000_000)
        File(Screens.storage, "Dest").mkdirs()
        val fragment = start(R.id.ll_documents)
        select(fragment, 0, 1).findViewById<View>(R.id.cat_option_copy).performClick()
        Screens.idle()
        pasteInDest(R.id.fab_copy_list, "a.txt", "b.txt")
        assertTrue(a.exists() && b.exists())
        // Dest is emptied between steps, so the move's existence check cannot be met by the
        // earlier copies.
        File(Screens.storage, "Dest").deleteRecursively()
        File(Screens.storage, "Dest").mkdirs()
        select(backToTheCategory(), 0, 1).findViewById<View>(R.id.cat_option_move).performClick()
        Screens.idle()
        pasteInDest(R.id.fab_move_list, "a.txt", "b.txt")
        assertFalse(a.exists() || b.exists())
    }

    @Test
    fun deselectingEveryFileDisablesTheSelectionButton() {
        Screens.file("Documents/a.txt")
        val fragment = start(R.id.ll_documents)
        // A second tap on the only selected row deselects it, so nothing is selected and
        // fabNavigate turns off.
        row(fragment, 0).performClick()
        Screens.idle()
        row(fragment, 0).performClick()
        assertFalse(fragment.binding.fabNavigate.isEnabled)
        // fabBrowse selects every displayed row, which enables fabNavigate again.
        fragment.binding.fabBrowse.performClick()
        assertTrue(fragment.displayedFiles.all { it.selected })
        assertTrue(fragment.binding.fabNavigate.isEnabled)
    }

    @Test
    fun closingTheSelectionBringsBackTheList() {
        Screens.file("Documents/a.txt")
        val fragment = start(R.id.ll_documents)
        row(fragment, 0).performClick()
        Screens.idle()
        fragment.binding.fabMenu.performClick()
        Screens.idle()
        assertEquals(View.GONE, fragment.binding.layoutSelection.visibility)
        // This is an identity check: closing the selection puts the fragment's own adapter back on
        // the list.
        assertTrue(fragment.binding.rvCategorized.adapter === fragment.adapter)
        assertEquals(listOf("a.txt"), names(fragment))
    }

    /** The safe folder, emptied (the app's files folder outlives a test). */
    private fun emptySafe() = File(org.robolectric.RuntimeEnvironment.getApplication().filesDir, "SafeFiles").apply { deleteRecursively() }

    /** Waits until the files are all there (or all gone) and the main looper has run the reload. */
    private fun waitFor(done: () -> Boolean) {
        // Runs up to 300 rounds of a 20 ms sleep and a 50 ms idle. It returns even when done never
        // holds, so callers assert afterwards.
        for (i in 0 until 300) { if (done()) break; Thread.sleep(20); Screens.idle(50) }
        Screens.idle(500)
    }

    @Test
    fun copyManyToTheSafeFolderKeepsTheOriginals() {
        Screens.setSafePin()
        val a = Screens.file("Documents/a.txt", modified = 2_000_000)
        val b = Screens.file("Documents/b.txt", modified = 1_000_000)
        val fragment = start(R.id.ll_documents)
        // The safe folder is emptied after start, so it holds only what this test puts there.
        val safe = emptySafe()
        // cat_option_set_password copies into SafeFiles: both copies appear and both originals
        // stay.
        select(fragment, 0, 1).findViewById<View>(R.id.cat_option_set_password).performClick()
        waitFor { File(safe, "a.txt").exists() && File(safe, "b.txt").exists() }
        assertTrue(File(safe, "a.txt").exists() && File(safe, "b.txt").exists())
        assertTrue(a.exists() && b.exists())
        // No dialog is left showing once the copy finishes.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    /** Closes the selection and waits for the list to show the given names. */
    private fun listAfterClosing(fragment: CategorizedFragment, vararg expected: String) {
        fragment.binding.fabMenu.performClick()
        // Compares names in list order, not sorted.
        waitFor { names(fragment) == expected.toList() }
        assertEquals(expected.toList(), names(fragment))
    }

    @Test
    fun moveManyToTheSafeFolderTakesThemOffTheList() {
        Screens.setSafePin()
        val a = Screens.file("Documents/a.txt", modified = 3_000_000)
        val b = Screens.file("Documents/b.txt", modified = 2_000_000)
        Screens.file("Documents/c.txt", modified = 1_000_000)
        val fragment = start(R.id.ll_documents)
        val safe = emptySafe()
        // cat_option_remove_password moves the files, so the wait is for the originals to leave
        // Documents.
        select(fragment, 0, 1).findViewById<View>(R.id.cat_option_remove_password).performClick()
        waitFor { !a.exists() && !b.exists() }
        assertTrue(File(safe, "a.txt").exists() && File(safe, "b.txt").exists())
        listAfterClosing(fragment, "c.txt")
    }

    @Test
    fun compressAndExtractOneFromTheActionsSheetPasteIntoTheFolderPicked() {
        Screens.emptyStorage()
        Screens.file("Documents/a.txt", "hello")
        File(Screens.storage, "Dest").mkdirs()
        // Builds pack.zip with one entry, in.txt holding "hi", under archives so that the Archives
        // tile lists it.
        java.util.zip.ZipOutputStream(File(Screens.storage, "archives/pack.zip").apply { parentFile!!.mkdirs() }.outputStream()).use {
            it.putNextEntry(java.util.zip.ZipEntry("in.txt")); it.write("hi".toByteArray()); it.closeEntry()
        }
        val fragment = start(R.id.ll_documents)
        select(fragment, 0).findViewById<View>(R.id.cat_option_archive).performClick()
        Screens.idle()
        pasteInDest(R.id.fab_compress, "a.zip")
        // Returns to Home, because the archives category is opened from its tile there.
        activity.navController.popBackStack(R.id.nav_home, false)
        Screens.idle()
        val archives = open(R.id.ll_archives)
        // pack.zip is picked by name because the new Dest/a.zip can be listed among the archives
        // too, so its row is not fixed.
        select(archives, archives.files.indexOfFirst { it.name == "pack.zip" }).findViewById<View>(R.id.cat_option_extract).performClick()
        Screens.idle()
        pasteInDest(R.id.fab_extract, "in.txt")
        // The entry's file exists before its bytes are written: wait for its text.
        waitFor { File(Screens.storage, "Dest/in.txt").readText() == "hi" }
        assertEquals("hi", File(Screens.storage, "Dest/in.txt").readText())
    }

    @Test
    fun copyAndMoveOneToTheSafeFolder() {
        Screens.setSafePin()
        val a = Screens.file("Documents/a.txt", modified = 2_000_000)
        val b = Screens.file("Documents/b.txt", modified = 1_000_000)
        val fragment = start(R.id.ll_documents)
        val safe = emptySafe()
        select(fragment, 0).findViewById<View>(R.id.cat_option_set_password).performClick()
        waitFor { File(safe, "a.txt").exists() }
        assertTrue(File(safe, "a.txt").exists() && a.exists())
        listAfterClosing(fragment, "a.txt", "b.txt")
        // Row 1 is b: the copy left both files in Documents, so the list is again a then b.
        select(fragment, 1).findViewById<View>(R.id.cat_option_remove_password).performClick()
        waitFor { !b.exists() }
        assertTrue(File(safe, "b.txt").exists())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        listAfterClosing(fragment, "a.txt")
    }

    @Test
    fun detailsOfOneFromTheActionsSheet() {
        val a = Screens.file("Documents/a.txt", "xx")
        val fragment = start(R.id.ll_documents)
        select(fragment, 0).findViewById<View>(R.id.cat_option_open).performClick()
        Screens.idle()
        val info = ShadowDialog.getShownDialogs().last()
        assertEquals("a.txt", info.findViewById<android.widget.TextView>(R.id.nameText).text.toString())
        assertEquals("application/msword", info.findViewById<android.widget.TextView>(R.id.typeText).text.toString())
        assertEquals(a.absolutePath, info.findViewById<android.widget.TextView>(R.id.pathText).text.toString())
    }

    @Test
    fun shareOneFromTheActionsSheet() {
        Screens.file("Documents/a.txt")
        val fragment = start(R.id.ll_documents)
        select(fragment, 0).findViewById<View>(R.id.cat_option_open_with).performClick()
        assertTrue(Screens.shared(activity).endsWith("a.txt"))
    }

    @Test
    fun pdfPasswordFromTheActionsSheet() {
        // Builds a real PDF with the com.lowagie library, so the password step has a document to
        // encrypt.
        val file = File(Screens.storage, "Documents/doc.pdf").apply { parentFile!!.mkdirs() }
        val document = com.lowagie.text.Document()
        com.lowagie.text.pdf.PdfWriter.getInstance(document, file.outputStream())
        document.open(); document.add(com.lowagie.text.Paragraph("secret")); document.close()
        val fragment = start(R.id.ll_documents)
        select(fragment, 0).findViewById<View>(R.id.cat_option_pdf).performClick()
        Screens.idle()
        val panel = ShadowDialog.getShownDialogs().last()
        panel.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.inputLayout).editText!!.setText("pw")
        panel.findViewById<View>(R.id.confirmButton).performClick()
        Screens.idle()
        // Opening the file with pw and finding isEncrypted shows it was rewritten with that
        // password.
        assertTrue(com.lowagie.text.pdf.PdfReader(file.path, "pw".toByteArray()).isEncrypted)
        assertEquals("Password set successfully !", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun copyManyToTheSafeFolderOnAClashAsksThenCopiesKeepingTheOriginals() {
        Screens.setSafePin()
        val a = Screens.file("Documents/a.txt", "new", modified = 2_000_000)
        val b = Screens.file("Documents/b.txt", modified = 1_000_000)
        val safe = emptySafe().apply { mkdirs() }
        // The safe folder already has a.txt with "old", so copying a clashes while b does not.
        File(safe, "a.txt").writeText("old")
        val fragment = start(R.id.ll_documents)
        select(fragment, 0, 1).findViewById<View>(R.id.cat_option_set_password).performClick()
        Screens.idle()
        val prompt = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertEquals("File already exists", shadowOf(prompt).title.toString())
        // The positive button overwrites: the safe copy of a then reads "new", b is copied, and
        // both originals stay.
        prompt.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { File(safe, "b.txt").exists() && File(safe, "a.txt").readText() == "new" }
        assertEquals("new", File(safe, "a.txt").readText())
        assertTrue(File(safe, "b.txt").exists())
        assertTrue(a.exists() && b.exists())
    }
}
