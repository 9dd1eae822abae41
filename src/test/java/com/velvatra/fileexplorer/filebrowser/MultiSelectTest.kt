/*
 * Exercises multi-select in the internal storage browser. Tapping a row opens a selection screen
 * with that file already ticked, and its okay button returns to the browser with an actions sheet
 * whose rows depend on how many files were picked. The sheet's copy, move, delete and safe options
 * act on the fragment's copiedFileList. Plain copy and move only take effect when a paste button
 * is pressed inside the target folder, behind a progress dialog, and a name clash there raises a
 * File already exists prompt. Results arrive after the click returns, so the tests poll with short
 * sleeps and Screens.idle(50) until the disk and the list agree.
 */
package com.velvatra.fileexplorer.filebrowser

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.files.FileItemListAdapter
import app.files.FileListAdapter
import app.model.FileItem
import com.velvatra.fileexplorer.filebrowser.activity.MainActivity
import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Tap → multi-select → the actions sheet, and the sheet's copy, move, paste and delete in internal storage. */
@RunWith(RobolectricTestRunner::class)
class MultiSelectTest {
    /**
     * Set by others(), which every test calls before any other helper reads views through it.
     */
    private lateinit var activity: MainActivity

    /**
     * Every test asserts exact listings, so each one starts from this storage rather than an
     * earlier test's files.
     */
    @Before
    fun sdcard() {
        Screens.emptyStorage()
    }

    /** Starts the program and opens internal storage with Home's Others tile. */
    private fun others(): InternalStorageFragment {
        activity = Screens.start().get()
        click(R.id.ll_others)
        return Screens.current(activity) as InternalStorageFragment
    }

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        Screens.idle()
    }

    /**
     * Scrolls first because a row off screen has no view holder. An index of -1 from a missing
     * name leaves no holder, and the !! fails the test.
     */
    private fun row(list: RecyclerView, i: Int) {
        list.scrollToPosition(i)
        Screens.idle()
        list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        Screens.idle()
    }

    /** Taps a file of the internal storage list. */
    private fun tap(name: String) {
        val list = activity.findViewById<RecyclerView>(R.id.rv_internal_storage)
        row(list, (list.adapter as FileListAdapter).files.indexOfFirst { (it as File).name == name })
    }

    /** Taps a row of the multi-select list (ticks or unticks it). */
    private fun tick(name: String) {
        val list = activity.findViewById<RecyclerView>(R.id.rvFiles)
        // Rows of the selection list are FileItem entries wrapping a File, unlike the browser's
        // plain File rows.
        row(list, (list.adapter as FileItemListAdapter).files.indexOfFirst { (it as FileItem).file.name == name })
    }

    private fun title() = activity.findViewById<TextView>(R.id.tvTitle).text.toString()

    /** The list the sheet acts on, leaving out the app's cache folder the device keeps on the volume. */
    private fun copied() = (Screens.current(activity) as InternalStorageFragment).copiedFileList.map { it.name }.filter { !it.startsWith(activity.packageName) }

    /**
     * Reads a view of the most recently shown dialog, which after fabOkay is the actions sheet.
     */
    private fun sheet(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)

    @Test
    fun tapOpensMultiSelectAndOkOpensTheOneFileOrTheBatchSheet() {
        Screens.file("a.txt")
        Screens.file("b.txt")
        Screens.file("c.txt")
        others()
        tap("b.txt")
        assertEquals(R.id.selectMultipleFragment, activity.navController.currentDestination?.id)
        // The tapped file starts ticked, so the count begins at 1.
        assertEquals("1 selected", title())
        click(R.id.fabOkay)
        assertEquals(R.id.internalStorageFragment, activity.navController.currentDestination?.id)
        // With one file picked, the sheet offers rename.
        assertEquals(View.VISIBLE, sheet(R.id.rename_option).visibility)
        // Dismissed so that later sheet lookups read the next dialog shown.
        ShadowDialog.getLatestDialog().dismiss()

        tap("a.txt")
        // Select all is a toggle: the first press ticks every row and the second clears them,
        // which disables okay. The expected count is read from the list itself, so it holds
        // whatever rows the folder has.
        click(R.id.ivSelectAll)
        val all = activity.findViewById<RecyclerView>(R.id.rvFiles).adapter!!.itemCount
        assertEquals("$all selected", title())
        click(R.id.ivSelectAll)
        assertEquals("0 selected", title())
        assertFalse(activity.findViewById<View>(R.id.fabOkay).isEnabled)
        click(R.id.ivSelectAll)
        tick("b.txt")
        assertEquals("${all - 1} selected", title())
        click(R.id.fabOkay)
        // With several files the sheet hides rename but keeps delete. copiedFileList then holds
        // exactly the ticked files: a.txt and c.txt, after b.txt was unticked.
        assertEquals(View.GONE, sheet(R.id.rename_option).visibility)
        assertEquals(View.VISIBLE, sheet(R.id.delete_option).visibility)
        assertEquals(listOf("a.txt", "c.txt"), copied())
    }

    private fun longPress(name: String) {
        val list = activity.findViewById<RecyclerView>(R.id.rv_internal_storage)
        val i = (list.adapter as FileListAdapter).files.indexOfFirst { (it as File).name == name }
        list.scrollToPosition(i)
        Screens.idle()
        list.findViewHolderForAdapterPosition(i)!!.itemView.performLongClick()
        Screens.idle()
    }

    private fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        Screens.idle()
    }

    /**
     * Unlike copied(), this list is not filtered, so callers drop the cache folder themselves
     * wherever it can appear.
     */
    private fun names() = (activity.findViewById<RecyclerView>(R.id.rv_internal_storage).adapter as FileListAdapter).files.map { (it as File).name }

    /** Taps the first name, ticks the others, confirms and picks a row of the sheet. */
    private fun select(option: Int, vararg names: String) {
        // names must hold at least one entry, or names[0] throws. The first file opens the
        // selection screen already ticked, so only the rest are tapped.
        tap(names[0])
        names.drop(1).forEach { tick(it) }
        click(R.id.fabOkay)
        // For plain copy and move, the files are placed only when a paste button is pressed later
        // inside the target folder.
        sheet(option).performClick()
        Screens.idle()
    }

    /** Goes into the folder and pastes with the button; the progress dialog shows and closes, the list refreshes. */
    private fun paste(folder: String, fab: Int, title: String, listed: List<String>) {
        // Long pressing the folder goes into it, and that folder becomes the paste destination.
        longPress(folder)
        click(fab)
        val progress = ShadowDialog.getLatestDialog()
        assertEquals(title, progress.findViewById<TextView>(R.id.tv_title).text.toString())
        // repeat is inline, so this return leaves paste as soon as the dialog has closed and the
        // list matches. Otherwise each round sleeps 20 ms and idles, for up to 300 rounds, and the
        // asserts below then report whatever is still wrong.
        repeat(300) { if (!progress.isShowing && names() == listed) return; Thread.sleep(20); Screens.idle(50) }
        assertFalse(progress.isShowing)
        assertEquals(listed, names())
    }

    @Test
    fun copyAndMoveOfOneFilePasteIntoAnotherFolder() {
        Screens.file("a.txt", "A")
        Screens.file("b.txt", "B")
        File(Screens.storage, "Dest").mkdirs()
        others()
        select(R.id.copy_option, "a.txt")
        paste("Dest", R.id.fab_copy, "Copying files please wait..", listOf("a.txt"))
        // Copy leaves the source file in place with its content.
        assertEquals("A", File(Screens.storage, "a.txt").readText())

        // Returns from Dest to the root before the next selection.
        back()
        select(R.id.move_option, "b.txt")
        paste("Dest", R.id.fab_move, "Moving files please wait..", listOf("a.txt", "b.txt"))
        // Move writes the file into Dest and removes it from the root.
        assertEquals("B", File(Screens.storage, "Dest/b.txt").readText())
        assertFalse(File(Screens.storage, "b.txt").exists())
    }

    @Test
    fun copyAndMoveOfAListPasteIntoAnotherFolder() {
        listOf("a.txt", "b.txt", "c.txt", "d.txt").forEach { Screens.file(it) }
        File(Screens.storage, "Dest").mkdirs()
        others()
        select(R.id.copy_option, "a.txt", "b.txt")
        // Two or more files are pasted with the list buttons instead of fab_copy and fab_move.
        paste("Dest", R.id.fab_copy_list, "Copying files please wait..", listOf("a.txt", "b.txt"))
        assertTrue(File(Screens.storage, "a.txt").exists() && File(Screens.storage, "b.txt").exists())

        back()
        select(R.id.move_option, "c.txt", "d.txt")
        paste("Dest", R.id.fab_move_list, "Moving files please wait..", listOf("a.txt", "b.txt", "c.txt", "d.txt"))
        assertFalse(File(Screens.storage, "c.txt").exists() || File(Screens.storage, "d.txt").exists())
    }

    /** Marks a.txt for copy, pastes it into Dest where a.txt is, and answers the prompt. */
    private fun pasteOntoTheSameName(answer: Int) {
        select(R.id.copy_option, "a.txt")
        longPress("Dest")
        click(R.id.fab_copy)
        // The clash prompt is a platform AlertDialog, so its buttons are reached with getButton
        // and a DialogInterface constant.
        val prompt = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertEquals("File already exists", shadowOf(prompt).title.toString())
        prompt.getButton(answer).performClick()
        Screens.idle()
    }

    @Test
    fun aNameClashAsksAndYesOverwritesWhileNoLeavesTheFile() {
        Screens.file("a.txt", "new")
        val old = Screens.file("Dest/a.txt", "old")
        others()
        // Answering no leaves the file in Dest untouched and hides the copy button, which ends the
        // paste.
        pasteOntoTheSameName(DialogInterface.BUTTON_NEGATIVE)
        assertEquals("old", old.readText())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.fab_copy).visibility)

        back()
        // Answering yes overwrites the file, and the content is polled until the copy lands.
        pasteOntoTheSameName(DialogInterface.BUTTON_POSITIVE)
        repeat(300) { if (old.readText() == "new") return; Thread.sleep(20); Screens.idle(50) }
        assertEquals("new", old.readText())
    }

    /** Confirms the delete dialog; the files are gone from the list and the empty label shows. */
    private fun confirmDelete(message: String) {
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals(message, confirm.findViewById<TextView>(R.id.tvMessage).text.toString())
        confirm.findViewById<View>(R.id.confirmButton).performClick()
        Screens.idle()
        // Unlike paste, this loop has no early return. Once the list is empty the remaining rounds
        // do nothing and fall through to the asserts.
        repeat(300) { if (names().isNotEmpty()) { Thread.sleep(20); Screens.idle(50) } }
        assertEquals(listOf<String>(), names())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_empty).visibility)
    }

    @Test
    fun deleteOfOneFileAsksThenRemovesIt() {
        val a = Screens.file("Docs/a.txt")
        others()
        longPress("Docs")
        // Working inside Docs keeps the cache folder out of the list, which must end up empty.
        select(R.id.delete_option, "a.txt")
        confirmDelete(activity.getString(R.string.fileops_delete_message))
        assertFalse(a.exists())
    }

    @Test
    fun deleteOfManyFilesAsksThenRemovesThem() {
        val a = Screens.file("Docs/a.txt")
        val b = Screens.file("Docs/b.txt")
        others()
        longPress("Docs")
        tap("a.txt")
        click(R.id.ivSelectAll)
        click(R.id.fabOkay)
        sheet(R.id.delete_option).performClick()
        Screens.idle()
        // Several files get this message instead of the single-file resource string.
        confirmDelete("Delete these items?")
        assertFalse(a.exists() || b.exists())
    }

    @Test
    fun aNameClashAtTheRootAsksTooAndYesMovesTheListOverIt() {
        Screens.file("Docs/a.txt", "new")
        Screens.file("Docs/b.txt")
        val old = Screens.file("a.txt", "old")
        others()
        longPress("Docs")
        // The files are marked inside Docs and pasted at the root after going back.
        select(R.id.move_option, "a.txt", "b.txt")
        back()
        click(R.id.fab_move_list)
        val prompt = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertEquals("File already exists", shadowOf(prompt).title.toString())
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Screens.idle()
        repeat(300) { if (old.readText() != "new") { Thread.sleep(20); Screens.idle(50) } }
        assertEquals("new", old.readText())
        // Docs ends empty, so b.txt, which had no clash, was moved as well.
        assertEquals(0, File(Screens.storage, "Docs").list()!!.size)
    }

    @Test
    fun copyAndMoveOfAListToSafeFilesPutThemInTheSafeFolderAskingOnAClash() {
        Screens.setSafePin()
        val a = Screens.file("a.txt")
        val b = Screens.file("b.txt")
        // Safe options need no paste step; the files go straight into SafeFiles under the app's
        // files directory.
        val safe = File(RuntimeEnvironment.getApplication().filesDir, "SafeFiles")
        others()
        select(R.id.safe_copy_option, "a.txt", "b.txt")
        // Waits until both copies exist and the latest dialog has closed. The originals stay in
        // place.
        repeat(300) { if (safe.list()?.size != 2 || ShadowDialog.getLatestDialog().isShowing) { Thread.sleep(20); Screens.idle(50) } }
        assertTrue(a.exists() && b.exists())
        // The same names now exist in SafeFiles, so this move asks before overwriting.
        select(R.id.safe_move_option, "a.txt", "b.txt")
        val prompt = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertEquals("File already exists", shadowOf(prompt).title.toString())
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Screens.idle()
        repeat(300) { if (a.exists() || b.exists() || ShadowDialog.getLatestDialog().isShowing) { Thread.sleep(20); Screens.idle(50) } }
        assertFalse(a.exists() || b.exists())
        assertEquals(listOf("a.txt", "b.txt"), safe.list()!!.sorted())
        // The moved rows leave the root listing; only the cache folder is left, and the filter
        // drops it.
        assertEquals(listOf<String>(), names().filter { !it.startsWith(activity.packageName) })
    }

    @Test
    fun moveOfAListToSafeFilesTakesTheirRowsOffTheList() {
        Screens.setSafePin()
        val a = Screens.file("a.txt")
        Screens.file("b.txt")
        Screens.file("c.txt")
        others()
        select(R.id.safe_move_option, "a.txt", "b.txt")
        // No prompt is answered here. The test waits for a.txt to leave and the dialogs to close,
        // and c.txt, which was never ticked, stays listed.
        repeat(300) { if (a.exists() || ShadowDialog.getLatestDialog().isShowing) { Thread.sleep(20); Screens.idle(50) } }
        assertEquals(listOf("c.txt"), names().filter { !it.startsWith(activity.packageName) })
    }
}
