/*
 * Drives the SD card screen through the real MainActivity under Robolectric, with
 * SdCardEnvironment as a shadow and a temporary folder set as SdCardEnvironment.card, then checks
 * both the list on screen and the files on disk. Each test builds its card tree with card() and
 * cardFile() before Screens.start() launches the activity, so the screen lists what is already
 * there. Helpers reach the screen the way a user does: Home's Others tile, then the SD card
 * button, long presses to enter folders, taps to start a selection, and rows of the action sheet.
 * Every click is followed by Screens.idle() before views are read. Work that ends later is awaited
 * with settle, which polls a condition before the test asserts.
 */
package com.velvatra.fileexplorer.filebrowser

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.files.FileItemListAdapter
import app.files.FileListAdapter
import app.model.FileItem
import com.velvatra.fileexplorer.filebrowser.activity.MainActivity
import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** J5: the SD card browser, reached from the internal storage screen's SD card button. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SdCardEnvironment::class])
class SdCardTest {
    /**
     * Assigned in each test only after its card files exist; every helper below reads views from
     * it, so none may run before Screens.start().
     */
    private lateinit var activity: MainActivity

    /** External storage is the folder EXTERNAL_STORAGE names, emptied (as in InternalStorageTest). */
    @Before
    fun sdcard() {
        // Cleared first so a test that never calls card() runs with no card, which the no-card
        // test relies on. The field is read through the class, so a card set by an earlier test
        // would otherwise remain.
        SdCardEnvironment.card = null
        Screens.emptyStorage()
    }

    /** A removable card: a second external volume whose app cache folder reports removable. */
    private fun card(): File {
        // The card root is a folder named 1A2B-3C4D inside a fresh temporary directory; the first
        // test checks that the path bar ends with this name.
        val root = File(RuntimeEnvironment.getTempDirectory().create("card").toFile(), "1A2B-3C4D")
        root.mkdirs()
        SdCardEnvironment.card = root
        return root
    }

    /**
     * Creates any parent folders, writes the text (one character by default), and sets the
     * modified time only when it is positive, so the default 0 keeps the time the write gave.
     * Sizes follow the text length: "aa" gives 2 bytes and "bbb" gives 3.
     */
    private fun cardFile(card: File, path: String, text: String = "x", modified: Long = 0): File {
        val f = File(card, path)
        f.parentFile!!.mkdirs()
        f.writeText(text)
        if (modified > 0) f.setLastModified(modified)
        return f
    }

    /** Home's Others tile, then the internal storage screen's SD card button. */
    private fun sdCard(): SdCardFragment {
        activity.findViewById<View>(R.id.ll_others).performClick()
        Screens.idle()
        activity.findViewById<View>(R.id.fab_sd_card).performClick()
        Screens.idle()
        // The cast fails the test unless navigation ended on the SD card screen.
        return Screens.current(activity) as SdCardFragment
    }

    private fun list() = activity.findViewById<RecyclerView>(R.id.rv_sd_card)

    /** Names listed, leaving out the Android folder the device keeps on the volume. */
    private fun names() = (list().adapter as FileListAdapter).files.map { (it as File).name }.filter { it != "Android" }

    /**
     * Finds the row by name in the adapter's files and scrolls to it, so that a view holder is
     * bound before the long press. On this screen a long press enters a folder or opens a file.
     * The !! fails the test if the row was not laid out.
     */
    private fun longPress(name: String) {
        val i = (list().adapter as FileListAdapter).files.indexOfFirst { (it as File).name == name }
        list().scrollToPosition(i)
        Screens.idle()
        list().findViewHolderForAdapterPosition(i)!!.itemView.performLongClick()
        Screens.idle()
    }

    /**
     * Calls the fragment's menu handler directly with the toolbar's item instead of clicking a
     * menu view, so the id must be in the menu the toolbar holds.
     */
    private fun menu(fragment: SdCardFragment, id: Int) {
        fragment.onMenuItemClick(activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(id))
        Screens.idle()
    }

    @Test
    fun sdCardButtonOpensTheCardRootAndLongPressGoesIntoAFolder() {
        val card = card()
        cardFile(card, "Music/song.mp3")
        cardFile(card, "b.txt")
        activity = Screens.start().get()
        sdCard()
        assertEquals(R.id.sdCardFragment, activity.navController.currentDestination?.id)
        // names() drops the Android folder, so only the two created entries are compared here.
        assertEquals(listOf("b.txt", "Music"), names())
        longPress("Music")
        assertEquals(listOf("song.mp3"), names())
        // The path bar shows the folder just entered, beneath the card root.
        assertTrue(activity.findViewById<TextView>(R.id.tv_path).text.endsWith("/1A2B-3C4D/Music"))
    }

    @Test
    fun sortAndGridOrderAndLayTheCardList() {
        val card = card()
        // a.txt is newer (3_000_000_000_000 ms) and smaller, while b.txt is older
        // (1_000_000_000_000 ms) and larger. Name descending therefore gives b, a and date
        // descending gives a, b, so each sort has its own visible order.
        cardFile(card, "a.txt", "aa", modified = 3_000_000_000_000)
        cardFile(card, "b.txt", "bbb", modified = 1_000_000_000_000)
        activity = Screens.start().get()
        val fragment = sdCard()
        menu(fragment, R.id.rb_internal_name_descending)
        assertEquals(listOf("b.txt", "a.txt"), names())
        menu(fragment, R.id.rb_internal_date_descending)
        assertEquals(listOf("a.txt", "b.txt"), names())
        // The list starts as a one-column grid, and the view item switches it to two columns.
        assertEquals(1, (list().layoutManager as GridLayoutManager).spanCount)
        menu(fragment, R.id.mi_internal_view)
        assertEquals(2, (list().layoutManager as GridLayoutManager).spanCount)
    }

    @Test
    fun createFolderMakesItOnTheCard() {
        val card = card()
        cardFile(card, "a.txt")
        activity = Screens.start().get()
        sdCard()
        activity.findViewById<View>(R.id.fab_create_folder).performClick()
        Screens.idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_folder_name).setText("New")
        dialog.findViewById<View>(R.id.btn_create).performClick()
        Screens.idle()
        // The folder dialog closes after creating the folder, and the new folder is listed after
        // a.txt.
        assertFalse(dialog.isShowing)
        assertTrue(File(card, "New").isDirectory)
        assertEquals(listOf("a.txt", "New"), names())
    }

    @Test
    @Config(shadows = [device.PdfRendererStandIn::class])
    fun longPressOpensAPdfInThePdfScreenAndAnotherFileWithOpenWith() {
        val card = card()
        val pdf = cardFile(card, "doc.pdf")
        cardFile(card, "note.txt")
        activity = Screens.start().get()
        sdCard()
        longPress("note.txt")
        // The text file leaves the app as an ACTION_VIEW intent, which the activity's shadow
        // records.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        longPress("doc.pdf")
        assertEquals(R.id.pdfFragment, activity.navController.currentDestination?.id)
        // The PDF screen receives the File itself as its serializable "pdfFile" argument.
        assertEquals(pdf, activity.navController.currentBackStackEntry!!.arguments!!.getSerializable("pdfFile"))
    }

    @Test
    fun withoutACardTheScreenSaysSoAndOffersNoCreateFolder() {
        activity = Screens.start().get()
        sdCard()
        assertEquals("No SD Card found!", activity.findViewById<TextView>(R.id.tv_empty).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_empty).visibility)
        // With no card, the empty text explains why and the create folder button is hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.fab_create_folder).visibility)
    }

    /**
     * Unlike longPress it does not scroll first, so the row must already be bound on screen; a tap
     * starts multiple selection.
     */
    private fun tap(name: String) {
        val i = (list().adapter as FileListAdapter).files.indexOfFirst { (it as File).name == name }
        list().findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        Screens.idle()
    }

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        Screens.idle()
    }

    /** Lets the operation's IO coroutine finish and its main-thread step run. */
    private fun settle(done: () -> Boolean) {
        // Checks up to 300 times, sleeping 20 ms and calling Screens.idle(50) between checks. When
        // the checks run out it returns without failing, so the assertion after each settle
        // reports the failure.
        repeat(300) { if (done()) return; Thread.sleep(20); Screens.idle(50) }
    }

    @Test
    fun tapSelectsFilesAndTheSheetsCopyPastesThemIntoAnotherFolder() {
        val card = card()
        cardFile(card, "Docs/a.txt")
        cardFile(card, "Docs/b.txt")
        File(card, "Dest").mkdirs()
        activity = Screens.start().get()
        sdCard()
        longPress("Docs")
        tap("a.txt")
        assertEquals(R.id.selectMultipleFragment, activity.navController.currentDestination?.id)
        // Select all, then OK, returns to the SD card screen with the action sheet shown; its
        // shared_action row offers the copy-list button.
        click(R.id.ivSelectAll)
        click(R.id.fabOkay)
        assertEquals(R.id.sdCardFragment, activity.navController.currentDestination?.id)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.shared_action).performClick()
        Screens.idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.fab_copy_list).visibility)

        // Back leaves Docs for the card root with the pending copy still offered, so Dest can be
        // entered as the target.
        activity.onBackPressedDispatcher.onBackPressed()
        Screens.idle()
        longPress("Dest")
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.fab_copy_list).visibility)
        click(R.id.fab_copy_list)
        val progress = ShadowDialog.getLatestDialog()
        // The copy finishes after the click, so the Dest list is polled until both names show.
        settle { names() == listOf("a.txt", "b.txt") }
        assertEquals(listOf("a.txt", "b.txt"), names())
        // Copying keeps the sources in Docs.
        assertTrue(File(card, "Dest/a.txt").isFile && File(card, "Docs/a.txt").isFile)
        Screens.idle()
        // The progress dialog keeps its final state: the last file, Docs/b.txt, at 100%.
        assertTrue(progress.findViewById<TextView>(R.id.tv_current_file).text.endsWith("/Docs/b.txt"))
        assertEquals("100%", progress.findViewById<TextView>(R.id.tv_progress_count).text.toString())
    }

    /** In Src, taps the first file, selects all, confirms, and picks an action from the sheet. */
    private fun selectAllAndPick(action: Int) {
        longPress("Src")
        tap(names().first())
        click(R.id.ivSelectAll)
        click(R.id.fabOkay)
        ShadowDialog.getLatestDialog().findViewById<View>(action).performClick()
        Screens.idle()
        // Goes back from Src to the card root before entering Dest, so both folders must sit at
        // the card root.
        activity.onBackPressedDispatcher.onBackPressed()
        Screens.idle()
        longPress("Dest")
    }

    @Test
    fun theSheetsMoveMovesTheWholeList() {
        val card = card()
        cardFile(card, "Src/a.txt")
        cardFile(card, "Src/b.txt")
        File(card, "Dest").mkdirs()
        activity = Screens.start().get()
        sdCard()
        // shared_alt_action is the move row, which brings the move-list button for two files.
        selectAllAndPick(R.id.shared_alt_action)
        click(R.id.fab_move_list)
        settle { names() == listOf("a.txt", "b.txt") }
        assertEquals(listOf("a.txt", "b.txt"), names())
        // Src is left empty but is not removed.
        assertEquals(0, File(card, "Src").list()!!.size)
    }

    @Test
    fun compressOntoAClashingNameAsksAndOverwritesOnYes() {
        val card = card()
        cardFile(card, "Src/a.txt", "hello")
        cardFile(card, "Dest/a.zip", "old")
        activity = Screens.start().get()
        sdCard()
        // non_archive_action brings the compress button. a.txt compresses to a.zip, which already
        // exists in Dest, so the clash prompt appears.
        selectAllAndPick(R.id.non_archive_action)
        click(R.id.fab_compress)
        val prompt = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertEquals("File already exists", shadowOf(prompt).title.toString())
        prompt.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        Screens.idle()
        val zip = File(card, "Dest/a.zip")
        // The old a.zip holds 3 bytes ("old"), so a length above 3 shows the new archive has been
        // written.
        settle { zip.length() > 3 && !ShadowDialog.getLatestDialog().isShowing }
        assertEquals(listOf("a.txt"), java.util.zip.ZipFile(zip).use { z -> z.entries().toList().map { it.name } })
        // The archive holds only a.txt, and compressing keeps the source file.
        assertTrue(File(card, "Src/a.txt").isFile)
    }

    @Test
    fun extractUnpacksAnArchiveIntoTheFolder() {
        val card = card()
        File(card, "Src").mkdirs()
        // The archive is built here with a single entry, in.txt, that holds "hi".
        java.util.zip.ZipOutputStream(File(card, "Src/pack.zip").outputStream()).use {
            it.putNextEntry(java.util.zip.ZipEntry("in.txt")); it.write("hi".toByteArray()); it.closeEntry()
        }
        cardFile(card, "Dest/README")
        activity = Screens.start().get()
        sdCard()
        selectAllAndPick(R.id.archive_action)
        click(R.id.fab_extract)
        // The entry's file exists before its bytes are written: wait for its text.
        settle { File(card, "Dest").walk().any { it.name == "in.txt" && it.readText() == "hi" } && names().isNotEmpty() }
        assertTrue(File(card, "Dest").walk().any { it.name == "in.txt" && it.readText() == "hi" })
    }

    @Test
    fun theSheetsMoveOfOneFileMovesIt() {
        val card = card()
        cardFile(card, "Src/a.txt", "hello")
        File(card, "Dest").mkdirs()
        activity = Screens.start().get()
        sdCard()
        selectAllAndPick(R.id.shared_alt_action)
        // A selection of one file brings fab_move rather than fab_move_list.
        click(R.id.fab_move)
        settle { names() == listOf("a.txt") }
        assertEquals(listOf("a.txt"), names())
        assertEquals("hello", File(card, "Dest/a.txt").readText())
        // The file's text arrives in Dest and the source is gone.
        assertFalse(File(card, "Src/a.txt").exists())
    }

    @Test
    fun copyOntoAClashingNameAsksAndNoLeavesTheFileAlone() {
        val card = card()
        cardFile(card, "Src/a.txt", "new")
        cardFile(card, "Dest/a.txt", "old")
        activity = Screens.start().get()
        sdCard()
        selectAllAndPick(R.id.shared_action)
        click(R.id.fab_copy)
        val prompt = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertEquals("File already exists", shadowOf(prompt).title.toString())
        // No closes the prompt, leaves Dest/a.txt as it was, and hides the copy button, so the
        // pending copy is dropped.
        prompt.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        Screens.idle()
        assertFalse(prompt.isShowing)
        assertEquals("old", File(card, "Dest/a.txt").readText())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.fab_copy).visibility)
    }

    /** In internal storage: taps the first name, ticks the others, confirms, picks the sheet's row; then the SD card button. */
    private fun markAndOpenTheCard(option: Int, vararg names: String) {
        click(R.id.ll_others)
        mark(option, *names)
        click(R.id.fab_sd_card)
    }

    /**
     * The first name is tapped in the internal storage list, which opens the selection list. The
     * remaining names are ticked there by matching FileItem.file names, because that adapter holds
     * FileItem rows instead of File.
     */
    private fun mark(option: Int, vararg names: String) {
        val internal = activity.findViewById<RecyclerView>(R.id.rv_internal_storage)
        internal.findViewHolderForAdapterPosition((internal.adapter as FileListAdapter).files.indexOfFirst { (it as File).name == names[0] })!!.itemView.performClick()
        Screens.idle()
        val rows = activity.findViewById<RecyclerView>(R.id.rvFiles)
        names.drop(1).forEach { name ->
            rows.findViewHolderForAdapterPosition((rows.adapter as FileItemListAdapter).files.indexOfFirst { (it as FileItem).file.name == name })!!.itemView.performClick()
        }
        click(R.id.fabOkay)
        ShadowDialog.getLatestDialog().findViewById<View>(option).performClick()
        Screens.idle()
    }

    @Test
    fun aFileMarkedInInternalStorageIsCopiedOverTheCardsOnYes() {
        val card = card()
        // The internal file holds "new" and the card file holds "old", so after Yes the card's
        // text shows the overwrite. The internal copy stays, since copying keeps sources.
        Screens.file("a.txt", "new")
        cardFile(card, "a.txt", "old")
        activity = Screens.start().get()
        markAndOpenTheCard(R.id.copy_option, "a.txt")
        click(R.id.fab_copy)
        val prompt = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertEquals("File already exists", shadowOf(prompt).title.toString())
        prompt.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        Screens.idle()
        settle { File(card, "a.txt").readText() == "new" }
        assertEquals("new", File(card, "a.txt").readText())
        assertEquals("new", File(Screens.storage, "a.txt").readText())
    }

    @Test
    fun aListMarkedInInternalStorageIsMovedOntoTheCard() {
        val card = card()
        Screens.file("a.txt")
        Screens.file("b.txt")
        activity = Screens.start().get()
        markAndOpenTheCard(R.id.move_option, "a.txt", "b.txt")
        click(R.id.fab_move_list)
        val progress = ShadowDialog.getLatestDialog()
        settle { names() == listOf("a.txt", "b.txt") }
        assertEquals(listOf("a.txt", "b.txt"), names())
        // Both files have left internal storage after the move.
        assertFalse(File(Screens.storage, "a.txt").exists() || File(Screens.storage, "b.txt").exists())
        // Moved as files are moved between volumes (copy, then delete), the dialog showing each one.
        Screens.idle()
        // The progress dialog still names b.txt, the last file moved.
        assertTrue(progress.findViewById<TextView>(R.id.tv_current_file).text.endsWith("b.txt"))
    }

    @Test
    fun aFileWithoutADotIsCompressedToItsNameDotZipInInternalStorageAndOnTheCard() {
        val card = card()
        cardFile(card, "b.txt")
        Screens.file("README", "hello")
        activity = Screens.start().get()
        click(R.id.ll_others)
        // Compressing README in internal storage writes README.zip next to it; a name without a
        // dot gets .zip appended.
        mark(R.id.compress_option, "README")
        click(R.id.fab_compress)
        val entries = { zip: File -> java.util.zip.ZipFile(zip).use { z -> z.entries().toList().map { it.name } } }
        settle { File(Screens.storage, "README.zip").length() > 0 && !ShadowDialog.getLatestDialog().isShowing }
        assertEquals(listOf("README"), entries(File(Screens.storage, "README.zip")))
        // The same file is marked again, and this time the pending compress is carried to the card
        // through the SD card button.
        mark(R.id.compress_option, "README")
        click(R.id.fab_sd_card)
        click(R.id.fab_compress)
        settle { names().contains("README.zip") }
        assertEquals(listOf("README"), entries(File(card, "README.zip")))
        // b.txt was already on the card, so the archive joins the card's list next to it.
        assertEquals(listOf("b.txt", "README.zip"), names())
    }

    @Test
    fun theListSheetsDeleteRemovesTheFilesAndTheirRows() {
        val card = card()
        cardFile(card, "Src/a.txt")
        cardFile(card, "Src/b.txt")
        activity = Screens.start().get()
        sdCard()
        longPress("Src")
        tap("a.txt")
        click(R.id.ivSelectAll)
        click(R.id.fabOkay)
        // list_action is the delete row of the list sheet, and btn_confirm confirms it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.list_action).performClick()
        Screens.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        settle { File(card, "Src").list()!!.isEmpty() && !ShadowDialog.getLatestDialog().isShowing }
        assertEquals(0, File(card, "Src").list()!!.size)
        assertEquals(emptyList<String>(), names())
        // With Src now empty, the empty-state text shows.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_empty).visibility)
    }

    /**
     * The safe folder, SafeFiles, sits under the application's files directory.
     */
    private fun safe() = File(RuntimeEnvironment.getApplication().filesDir, "SafeFiles")

    /** With a PIN set (the sheet then offers the safe rows), in Src selects all and picks a sheet row. */
    private fun pickInSrcWithAPin(action: Int) {
        Screens.setSafePin()
        activity = Screens.start().get()
        sdCard()
        longPress("Src")
        tap(names().first())
        click(R.id.ivSelectAll)
        click(R.id.fabOkay)
        ShadowDialog.getLatestDialog().findViewById<View>(action).performClick()
        Screens.idle()
    }

    @Test
    fun theSheetsMoveToTheSafeMovesTheFileAndItsRowLeaves() {
        val card = card()
        cardFile(card, "Src/a.txt", "hi")
        // safe_alt_action moves to the safe. No prompt is answered because SafeFiles has no a.txt.
        pickInSrcWithAPin(R.id.safe_alt_action)
        settle { !File(card, "Src/a.txt").exists() && !ShadowDialog.getLatestDialog().isShowing }
        assertEquals("hi", File(safe(), "a.txt").readText())
        // A childCount of 0 means the row left the RecyclerView's laid-out views, not only the
        // adapter.
        assertEquals(0, list().childCount)
    }

    @Test
    fun theListSheetsMoveToTheSafeAsksOnAClashAndOnYesMovesTheFilesOutOfTheList() {
        val card = card()
        cardFile(card, "Src/a.txt", "new")
        cardFile(card, "Src/b.txt")
        // An older a.txt already in SafeFiles makes the move ask first.
        File(safe(), "a.txt").apply { parentFile!!.mkdirs(); writeText("old") }
        pickInSrcWithAPin(R.id.safe_alt_action)
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        Screens.idle()
        settle { File(card, "Src").list()!!.isEmpty() && !ShadowDialog.getLatestDialog().isShowing }
        // Yes overwrites: the safe's a.txt now holds "new", and b.txt follows it.
        assertEquals("new", File(safe(), "a.txt").readText())
        assertTrue(File(safe(), "b.txt").isFile)
        assertEquals(emptyList<String>(), names())
        assertEquals(0, list().childCount)
    }
}
