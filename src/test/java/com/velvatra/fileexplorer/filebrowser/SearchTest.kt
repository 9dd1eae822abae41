/*
 * Drives the search screen opened from Home's toolbar in the real MainActivity under Robolectric.
 * It reads the SearchFragment's own fields (files, filteredList, rvSearch, tvEmpty, viewModel) as
 * well as views and files on disk. search() waits for the fragment's list of files, type() waits
 * until the view model reports the typed query, and select() passes through the multiple selection
 * screen and returns to Search with the action sheet shown. Each test then clicks a sheet row and
 * checks the outcome. Results that come later are awaited with waitFor, which fails with a named
 * timeout. Tests that need a card shadow the environment with SdCardEnvironment and set its card
 * folder.
 */
package com.velvatra.fileexplorer.filebrowser

import android.app.Dialog
import android.content.Intent
import android.text.format.Formatter
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.velvatra.fileexplorer.filebrowser.activity.MainActivity
import com.velvatra.fileexplorer.filebrowser.fragment.HomeFragment
import com.velvatra.fileexplorer.filebrowser.fragment.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    /**
     * Set by each test, or by the helper it calls, through Screens.start(); every helper reads
     * screens and views from it.
     */
    private lateinit var activity: MainActivity

    /**
     * Checks up to 150 times, each check after Screens.idle(100), and sleeps 20 ms after a miss.
     * When the checks run out it throws with the awaited step in the message, so a stuck step
     * fails here and not at a later assertion.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(150) {
            Screens.idle(100)
            if (cond()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Home's toolbar search item, then the list of files to search arrives. */
    private fun search(): SearchFragment {
        // The cast fails unless Home is the current screen, so this must run right after the
        // activity starts.
        val home = Screens.current(activity) as HomeFragment
        home.onMenuItemClick(activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search))
        Screens.idle()
        val search = Screens.current(activity) as SearchFragment
        // The files to search arrive after the screen opens; waiting for them keeps type() from
        // filtering an empty list.
        waitFor("the files to search") { search.files.isNotEmpty() }
        return search
    }

    private fun type(search: SearchFragment, text: String) {
        search.tilSearch.editText!!.setText(text)
        // The wait ends when the view model's queryResults equals the typed text, which these
        // tests take as the sign that filteredList matches it.
        waitFor("results of $text") { search.viewModel.queryResults.value == text }
    }

    private fun names(search: SearchFragment) = search.filteredList.map { it.name }

    /**
     * Scrolls first so that the row's holder is bound; the !! fails the test if the name is not
     * among the results.
     */
    private fun row(search: SearchFragment, name: String): View {
        val i = search.filteredList.indexOfFirst { it.name == name }
        search.rvSearch.scrollToPosition(i)
        Screens.idle()
        return search.rvSearch.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Tap a result, tick the others named, OK: back on Search with the actions sheet open. */
    private fun select(search: SearchFragment, first: String, vararg more: String): Dialog {
        row(search, first).performClick()
        Screens.idle()
        assertEquals(R.id.selectMultipleFragment, activity.navController.currentDestination?.id)
        val rv = activity.findViewById<RecyclerView>(R.id.rvFiles)
        Screens.idle()
        for (name in more) {
            // Rows are found by position in search.filteredList, so the selection list must show
            // the results in that same order.
            val i = (0 until rv.adapter!!.itemCount).first { search.filteredList[it].name == name }
            rv.scrollToPosition(i)
            Screens.idle()
            rv.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        }
        activity.findViewById<View>(R.id.fabOkay).performClick()
        Screens.idle()
        // OK returns to Search, where the actions sheet is the latest dialog and must be showing.
        assertEquals(R.id.searchFragment, activity.navController.currentDestination?.id)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        return dialog
    }

    private fun click(dialog: Dialog, id: Int) {
        dialog.findViewById<View>(id).performClick()
        Screens.idle()
    }

    /**
     * Counts adapter items, while childCount, used in some tests, counts the row views actually
     * laid out.
     */
    private fun shownRows(search: SearchFragment) = search.rvSearch.adapter!!.itemCount

    @Test
    fun typingListsMatchingFilesByNameAndNoMatchShowsTheEmptyState() {
        Screens.file("Docs/Report-b.txt")
        Screens.file("Work/report-A.pdf")
        Screens.file("other.txt")
        activity = Screens.start().get()
        val search = search()
        type(search, "REPORT")
        // Matching ignores case: REPORT matches Report-b.txt and report-A.pdf but not other.txt.
        assertEquals(listOf("report-A.pdf", "Report-b.txt"), names(search))
        assertEquals(2, shownRows(search))
        assertEquals(View.GONE, search.tvEmpty.visibility)
        type(search, "zzz")
        // With no match the adapter is empty and the empty state shows instead.
        assertEquals(0, shownRows(search))
        assertEquals(View.VISIBLE, search.tvEmpty.visibility)
    }

    @Test
    fun longPressOnAFolderSearchesWithinItAndOnAFileOpensIt() {
        Screens.file("Docs/inner.txt")
        val report = Screens.file("Docs/Report1.txt")
        Screens.file("Docs2.txt")
        activity = Screens.start().get()
        val search = search()
        type(search, "docs")
        // Folders are results too: "docs" matches the Docs folder as well as Docs2.txt. A long
        // press on Docs opens a new Search screen listing the folder's two files.
        row(search, "Docs").performLongClick()
        // The !== check makes sure a new fragment, not the old one, is being measured.
        waitFor("the folder's files") { (Screens.current(activity) as SearchFragment).let { it !== search && it.filteredList.size == 2 } }
        val inFolder = Screens.current(activity) as SearchFragment
        assertEquals(listOf("inner.txt", "Report1.txt"), names(inFolder))
        // Inside a folder, the search field is hidden.
        assertEquals(View.GONE, inFolder.tilSearch.visibility)
        row(inFolder, "Report1.txt").performLongClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The file opens through ACTION_VIEW with its path in the data, and it stays on disk.
        assertTrue(intent.data.toString().endsWith("/Docs/Report1.txt"))
        assertTrue(report.exists())
    }

    @Test
    @Config(shadows = [device.PdfRendererStandIn::class])
    fun longPressOnAPdfOpensThePdfScreen() {
        Screens.file("paper.pdf")
        activity = Screens.start().get()
        val search = search()
        type(search, "paper")
        row(search, "paper.pdf").performLongClick()
        Screens.idle()
        assertEquals(R.id.pdfFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun deleteOfSelectedResultsRemovesTheFilesAndTheirRows() {
        val a = Screens.file("a-match.txt")
        val b = Screens.file("b-match.txt")
        val c = Screens.file("c-match.txt")
        activity = Screens.start().get()
        var search = search()
        type(search, "match")
        val sheet = select(search, "a-match.txt", "b-match.txt")
        // The fragment is fetched again after returning from selection, and the wait lets its list
        // hold all three results before the sheet is used.
        search = Screens.current(activity) as SearchFragment
        waitFor("the results again") { names(search) == listOf("a-match.txt", "b-match.txt", "c-match.txt") }
        click(sheet, R.id.search_option_delete)
        click(ShadowDialog.getLatestDialog(), R.id.confirmButton)
        // Deleting two files is awaited until only c-match.txt is left.
        waitFor("the deletion") { names(search) == listOf("c-match.txt") }
        Screens.idle()
        assertFalse(a.exists())
        assertFalse(b.exists())
        assertTrue(c.exists())
        assertEquals(1, shownRows(search))
        // Both the adapter and the laid-out rows are down to one.
        assertEquals(1, search.rvSearch.childCount)
    }

    @Test
    fun renameOfOneResultRenamesTheFile() {
        val old = Screens.file("old-match.txt")
        activity = Screens.start().get()
        var search = search()
        type(search, "match")
        val sheet = select(search, "old-match.txt")
        search = Screens.current(activity) as SearchFragment
        waitFor("the results again") { names(search) == listOf("old-match.txt") }
        click(sheet, R.id.search_option_rename)
        val edit = ShadowDialog.getLatestDialog()
        edit.findViewById<EditText>(R.id.etName).setText("new-match.txt")
        click(edit, R.id.btnRename)
        // No wait is used: the rename has taken effect once the click's idle returns.
        assertFalse(old.exists())
        assertTrue(File(Screens.storage, "new-match.txt").exists())
        assertEquals(listOf("new-match.txt"), names(search))
    }

    @Test
    fun deleteOfOneResultRemovesTheFileAndItsRow() {
        val a = Screens.file("a-match.txt")
        Screens.file("b-match.txt")
        activity = Screens.start().get()
        var search = search()
        type(search, "match")
        val sheet = select(search, "a-match.txt")
        search = Screens.current(activity) as SearchFragment
        waitFor("the results again") { names(search) == listOf("a-match.txt", "b-match.txt") }
        click(sheet, R.id.search_option_delete)
        click(ShadowDialog.getLatestDialog(), R.id.confirmButton)
        // As with the rename, the single delete is checked right after the confirm click, without
        // a wait.
        assertFalse(a.exists())
        assertEquals(listOf("b-match.txt"), names(search))
        assertEquals(1, search.rvSearch.childCount)
    }

    @Test
    fun detailsOfAFolderResultShowItsSizeWhenCounted() {
        // A folder holding one 2048-byte file. Its size is filled in after the details dialog
        // shows, so the text is polled until it reads the formatted 2048 bytes.
        Screens.file("match-dir/a.bin", "x".repeat(2048))
        activity = Screens.start().get()
        val search = search()
        type(search, "match")
        click(select(search, "match-dir"), R.id.search_option_details)
        val size = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.sizeText)
        waitFor("the folder's size") { size.text == Formatter.formatFileSize(activity, 2048) }
    }

    /**
     * Set by sheetWithAnSdCard and read by the move test to find the moved file on the card.
     */
    private lateinit var card: File

    /** Home on a device with an SD card (a second, removable volume), Search, and the actions sheet of Docs/one-match.txt. */
    private fun sheetWithAnSdCard(): Dialog {
        // Storage is emptied first so that only Docs/one-match.txt matches. The card is set before
        // Screens.start(), like the file itself.
        Screens.emptyStorage()
        card = File(RuntimeEnvironment.getTempDirectory().create("card").toFile(), "1A2B-3C4D")
        card.mkdirs()
        SdCardEnvironment.card = card
        Screens.file("Docs/one-match.txt")
        activity = Screens.start().get()
        val search = search()
        type(search, "match")
        return select(search, "one-match.txt")
    }

    @Test
    @Config(shadows = [SdCardEnvironment::class])
    fun copyThenTheInternalStorageButtonPastesItThere() {
        click(sheetWithAnSdCard(), R.id.search_option_copy)
        val search = Screens.current(activity) as SearchFragment
        // With a card, Copy returns to Search showing the storage buttons; the internal storage
        // one is used here.
        assertEquals(View.VISIBLE, search.fabSdCard.visibility)
        search.fabInternalStorage.performClick()
        Screens.idle()
        assertEquals(R.id.internalStorageFragment, activity.navController.currentDestination?.id)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.fab_copy).visibility)
        activity.findViewById<View>(R.id.fab_copy).performClick()
        // The copy lands at the internal storage root, and the original stays in Docs.
        waitFor("the copy") { File(Screens.storage, "one-match.txt").isFile }
        assertTrue(File(Screens.storage, "Docs/one-match.txt").isFile)
    }

    @Test
    @Config(shadows = [SdCardEnvironment::class])
    fun moveThenTheSdCardButtonMovesItOntoTheCard() {
        click(sheetWithAnSdCard(), R.id.search_option_move)
        val search = Screens.current(activity) as SearchFragment
        assertEquals(View.VISIBLE, search.fabInternalStorage.visibility)
        search.fabSdCard.performClick()
        Screens.idle()
        assertEquals(R.id.sdCardFragment, activity.navController.currentDestination?.id)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.fab_move).visibility)
        activity.findViewById<View>(R.id.fab_move).performClick()
        // Moving onto the card removes the original from Docs.
        waitFor("the move") { File(card, "one-match.txt").isFile }
        assertFalse(File(Screens.storage, "Docs/one-match.txt").exists())
    }

    @Test
    fun copyOfSelectedResultsWithoutACardPastesThemInInternalStorage() {
        Screens.emptyStorage()
        Screens.file("Docs/a-match.txt")
        Screens.file("Docs/b-match.txt")
        activity = Screens.start().get()
        val search = search()
        type(search, "match")
        // Without a card, Copy goes straight to internal storage, where two files bring the
        // copy-list button.
        click(select(search, "a-match.txt", "b-match.txt"), R.id.search_option_copy)
        assertEquals(R.id.internalStorageFragment, activity.navController.currentDestination?.id)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.fab_copy_list).visibility)
        activity.findViewById<View>(R.id.fab_copy_list).performClick()
        waitFor("the copies") { File(Screens.storage, "a-match.txt").isFile && File(Screens.storage, "b-match.txt").isFile }
    }

    /** With a safe PIN set, "Move to safe folder" of the sheet of [first] (and [more]) among a-match and z-match (over a safe file of [first]'s name if [clash], after Yes): files in SafeFiles, rows gone. */
    private fun moveToSafe(first: String, vararg more: String, clash: Boolean = false) {
        val app = RuntimeEnvironment.getApplication()
        // The password and isFirstTime are written to myPrefs before the activity starts.
        app.getSharedPreferences("myPrefs", 0).edit().putString("safePassword", "1234").putBoolean("isFirstTime", false).commit()
        // Each moved file is created with default content, which the check after the move reads as
        // "x".
        val moved = (listOf(first) + more).map { Screens.file(it) }
        // a-match and z-match stay behind, and the list after the move must be exactly these two.
        Screens.file("a-match.txt")
        Screens.file("z-match.txt")
        activity = Screens.start().get()
        val safe = File(app.filesDir, "SafeFiles")
        // With clash, SafeFiles already holds a file of first's name with the text "old", so the
        // move asks before overwriting.
        if (clash) File(safe, first).apply { parentFile!!.mkdirs() }.writeText("old")
        var search = search()
        type(search, "match")
        val sheet = select(search, first, *more)
        search = Screens.current(activity) as SearchFragment
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.search_option_close).visibility)
        // search_option_close is the move-to-safe row of this sheet, and it must be visible.
        click(sheet, R.id.search_option_close)
        if (clash) {
            val prompt = ShadowDialog.getLatestDialog() as android.app.AlertDialog
            assertEquals("File already exists", shadowOf(prompt).title.toString())
            prompt.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            Screens.idle()
        }
        val progress = ShadowDialog.getLatestDialog()
        // Waits until every moved file has left storage, sits in SafeFiles, and has dropped out of
        // the results.
        waitFor("the move to the safe") { moved.all { !it.exists() && File(safe, it.name).isFile } && names(search) == listOf("a-match.txt", "z-match.txt") }
        Screens.idle()
        // After Yes, the safe file of first's name holds "x" rather than "old".
        assertEquals("x", File(safe, first).readText())
        assertTrue(progress.findViewById<TextView>(R.id.fileNameText).text.endsWith("-match.txt"))
        assertEquals(2, shownRows(search))
        val rv = search.rvSearch
        // The laid-out rows' tvName texts must match too, not only the adapter's count.
        assertEquals(listOf("a-match.txt", "z-match.txt"), (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tvName).text.toString() })
    }

    @Test
    fun moveOfOneResultToTheSafeFolderRemovesItsRow() = moveToSafe("b-match.txt")

    @Test
    fun moveOfSelectedResultsToTheSafeFolderRemovesTheirRows() = moveToSafe("b-match.txt", "c-match.txt")

    @Test
    fun moveOfSelectedResultsOverASafeFileOfTheSameNameRemovesTheirRows() = moveToSafe("b-match.txt", "c-match.txt", clash = true)

    /** With a safe PIN set, "Copy to safe folder" of the sheet of [first] (and [more]) (over a safe file of [first]'s name if [clash], after Yes): copies in SafeFiles, the originals kept, the progress dialog showed a file's name and 100%. */
    private fun copyToSafe(first: String, vararg more: String, clash: Boolean = false) {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("myPrefs", 0).edit().putString("safePassword", "1234").putBoolean("isFirstTime", false).commit()
        val copied = (listOf(first) + more).map { Screens.file(it) }
        activity = Screens.start().get()
        val safe = File(app.filesDir, "SafeFiles")
        if (clash) File(safe, first).apply { parentFile!!.mkdirs() }.writeText("old")
        val search = search()
        type(search, "match")
        // search_option_cancel is the copy-to-safe row of this sheet.
        click(select(search, first, *more), R.id.search_option_cancel)
        // Yes is pressed only when a clash prompt was expected.
        if (clash) (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        Screens.idle()
        val progress = ShadowDialog.getLatestDialog()
        // Waits for every copy to hold "x" beside its kept original and for the progress dialog to
        // close, then reads its last texts.
        waitFor("the copy to the safe") { copied.all { it.isFile && File(safe, it.name).isFile && File(safe, it.name).readText() == "x" } && !progress.isShowing }
        assertTrue(progress.findViewById<TextView>(R.id.fileNameText).text.endsWith("-match.txt"))
        assertEquals("100%", progress.findViewById<TextView>(R.id.progressText).text.toString())
    }

    @Test
    fun copyOfOneResultToTheSafeFolderCopiesIt() = copyToSafe("b-match.txt")

    @Test
    fun copyOfOneResultOverASafeFileOfTheSameNameCopiesItOnYes() = copyToSafe("b-match.txt", clash = true)

    @Test
    fun copyOfSelectedResultsToTheSafeFolderCopiesThem() = copyToSafe("b-match.txt", "c-match.txt")

    @Test
    fun copyOfSelectedResultsOverASafeFileOfTheSameNameCopiesThemOnYes() = copyToSafe("b-match.txt", "c-match.txt", clash = true)

    /** The sheet of [name] (a result of "match" on a device without a card), [option], then the button internal storage shows. */
    private fun pasteInInternalStorage(name: String, option: Int, fab: Int) {
        activity = Screens.start().get()
        val search = search()
        type(search, "match")
        click(select(search, name), option)
        assertEquals(R.id.internalStorageFragment, activity.navController.currentDestination?.id)
        // Clicks the button without waiting; the calling test waits for the result.
        activity.findViewById<View>(fab).performClick()
    }

    @Test
    fun compressOfOneResultZipsItInInternalStorage() {
        Screens.emptyStorage()
        Screens.file("Docs/one-match.txt", "hello")
        pasteInInternalStorage("one-match.txt", R.id.search_option_compress, R.id.fab_compress)
        // one-match.txt compresses to one-match.zip, with its extension replaced, at the internal
        // storage root.
        val zip = File(Screens.storage, "one-match.zip")
        waitFor("the zip") { zip.length() > 0 && !ShadowDialog.getLatestDialog().isShowing }
        assertEquals(listOf("one-match.txt"), java.util.zip.ZipFile(zip).use { z -> z.entries().toList().map { it.name } })
    }

    @Test
    fun extractOfAnArchiveResultUnpacksItInInternalStorage() {
        Screens.emptyStorage()
        // Screens.file creates the file, which is then overwritten with an archive holding in.txt
        // with "hi".
        java.util.zip.ZipOutputStream(File(Screens.file("Docs/pack-match.zip").path).outputStream()).use {
            it.putNextEntry(java.util.zip.ZipEntry("in.txt")); it.write("hi".toByteArray()); it.closeEntry()
        }
        pasteInInternalStorage("pack-match.zip", R.id.search_option_extract, R.id.fab_extract)
        // The archive is unpacked at the internal storage root, not beside it in Docs.
        val out = File(Screens.storage, "in.txt")
        waitFor("the extraction") { out.isFile && !ShadowDialog.getLatestDialog().isShowing }
        assertEquals("hi", out.readText())
    }

    /** The single sheet of the one result [name] of "match". */
    private fun sheetOf(name: String): Dialog {
        activity = Screens.start().get()
        val search = search()
        type(search, "match")
        return select(search, name)
    }

    @Test
    fun shareOfOneResultSendsItThroughTheChooser() {
        Screens.file("one-match.txt")
        click(sheetOf("one-match.txt"), R.id.search_option_info)
        // search_option_info is the share row; the item Screens.shared reports ends with the file
        // name.
        assertTrue(Screens.shared(activity).endsWith("one-match.txt"))
    }

    @Test
    fun detailsOfAFileResultShowItsNameTypeAndSize() {
        Screens.file("one-match.txt", "x".repeat(2048))
        click(sheetOf("one-match.txt"), R.id.search_option_details)
        val info = ShadowDialog.getLatestDialog()
        assertEquals("one-match.txt", info.findViewById<TextView>(R.id.nameText).text.toString())
        assertEquals("application/msword", info.findViewById<TextView>(R.id.typeText).text.toString())
        assertEquals(Formatter.formatFileSize(activity, 2048), info.findViewById<TextView>(R.id.sizeText).text.toString())
        // The close button dismisses the details dialog.
        click(info, R.id.closeButton)
        assertFalse(info.isShowing)
    }

    @Test
    fun pdfPasswordOfAPdfResultEncryptsIt() {
        val file = File(Screens.storage, "doc-match.pdf")
        // A real one-paragraph PDF is written with the com.lowagie library so that it can be
        // encrypted.
        val document = com.lowagie.text.Document()
        com.lowagie.text.pdf.PdfWriter.getInstance(document, file.outputStream())
        document.open(); document.add(com.lowagie.text.Paragraph("secret")); document.close()
        click(sheetOf("doc-match.pdf"), R.id.search_option_pdf)
        val panel = ShadowDialog.getLatestDialog()
        // The password typed into the panel is "pw".
        panel.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.inputLayout).editText!!.setText("pw")
        click(panel, R.id.confirmButton)
        assertFalse(panel.isShowing)
        // Opening the file with "pw" succeeds and reports it as encrypted.
        assertTrue(com.lowagie.text.pdf.PdfReader(file.path, "pw".toByteArray()).isEncrypted)
    }
}
