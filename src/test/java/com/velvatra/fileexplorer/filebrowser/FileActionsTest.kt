/*
 * Tests each job of the internal-storage actions sheet against real files in the emptied storage
 * folder. Every test starts the activity, opens internal storage and optionally enters a folder,
 * selects a row and confirms it to get the sheet dialog. It then picks an option and checks the
 * files on disk, the listed names and any toast. Jobs that finish on a background thread are
 * awaited by polling a condition, and paste-style jobs are completed by moving to a target folder
 * and pressing the paste button.
 */
package com.velvatra.fileexplorer.filebrowser

import android.app.Dialog
import android.content.Intent
import android.text.format.Formatter
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.files.FileListAdapter
import com.google.android.material.textfield.TextInputLayout
import com.lowagie.text.Document
import com.lowagie.text.Paragraph
import com.lowagie.text.exceptions.BadPasswordException
import com.lowagie.text.pdf.PdfReader
import com.lowagie.text.pdf.PdfWriter
import com.velvatra.fileexplorer.filebrowser.activity.MainActivity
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
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

/** Jobs of the internal-storage actions sheet: rename, details, folder size, share, zip, unzip, PDF password. */
@RunWith(RobolectricTestRunner::class)
class FileActionsTest {
    /**
     * Set by sheet(); list(), names(), row() and click() read it, so each test calls sheet()
     * before them.
     */
    private lateinit var activity: MainActivity

    @Before
    fun sdcard() {
        // Runs before every test, so each test sees only the files it creates.
        Screens.emptyStorage()
    }

    private fun list() = activity.findViewById<RecyclerView>(R.id.rv_internal_storage)

    /**
     * Names starting with the package name are dropped, so assertions compare only the files the
     * test created.
     */
    private fun names() = (list().adapter as FileListAdapter).files.map { (it as File).name }.filter { !it.startsWith(activity.packageName) }

    private fun row(name: String): View {
        // indexOfFirst gives -1 for a missing name, and the lookup below then returns null and
        // fails on the !!.
        val i = (list().adapter as FileListAdapter).files.indexOfFirst { (it as File).name == name }
        // findViewHolderForAdapterPosition only finds rows that are laid out, so the list is
        // scrolled there first.
        list().scrollToPosition(i)
        Screens.idle()
        return list().findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        Screens.idle()
    }

    /** Starts the program, opens internal storage (and a folder in it) and the sheet for one file. */
    private fun sheet(name: String, folder: String? = null): Dialog {
        activity = Screens.start().get()
        click(R.id.ll_others)
        // In this list a long click on a folder row enters it, while a plain click selects a row,
        // as open() shows.
        if (folder != null) { row(folder).performLongClick(); Screens.idle() }
        return open(name)
    }

    /** Taps a file of the shown list and confirms the multi-select screen: its sheet. */
    private fun open(name: String): Dialog {
        row(name).performClick()
        Screens.idle()
        // Confirming the selection opens the sheet, which is then the latest dialog.
        click(R.id.fabOkay)
        return ShadowDialog.getLatestDialog()
    }

    /** Picks a row of the sheet; returns the dialog it opens (or the sheet when it opens none). */
    private fun pick(sheet: Dialog, id: Int): Dialog {
        sheet.findViewById<View>(id).performClick()
        Screens.idle()
        return ShadowDialog.getLatestDialog()
    }

    /** Lets an IO coroutine finish and its main-thread step run. */
    private fun settle(done: () -> Boolean) {
        // Tries up to 300 times, with a 20 ms real sleep and a short idle step each time, so about
        // 6 s of sleeping at most. It returns quietly on timeout, and the caller's next assertion
        // then fails.
        repeat(300) { if (done()) return; Thread.sleep(20); Screens.idle(50) }
    }

    private fun rename(to: String) {
        // The file sits inside the folder note, so the sheet is opened after entering that folder.
        val dialog = pick(sheet("note.txt", "note"), R.id.rename_option)
        assertEquals("note.txt", dialog.findViewById<EditText>(R.id.etName).text.toString())
        dialog.findViewById<EditText>(R.id.etName).setText(to)
        dialog.findViewById<View>(R.id.btnRename).performClick()
        Screens.idle()
        // The dialog closes even when the rename fails, as the blank-name test depends on.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun renameChangesOnlyTheFilesName() {
        Screens.file("note/note.txt", "hello")
        rename("memo.txt")
        // Reading the old contents under the new name shows the file was renamed, not recreated.
        assertEquals("hello", File(Screens.storage, "note/memo.txt").readText())
        assertEquals(listOf("memo.txt"), names())
        assertEquals("File renamed", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun renameToABlankNameKeepsTheFileAndSaysSo() {
        Screens.file("note/note.txt")
        // A name of spaces only is treated as blank.
        rename("  ")
        assertTrue(File(Screens.storage, "note/note.txt").isFile)
        assertEquals("Couldn't rename file!", ShadowToast.getTextOfLatestToast())
    }

    private fun text(dialog: Dialog, id: Int) = dialog.findViewById<TextView>(id).text.toString()

    @Test
    fun detailsShowTheFilesNameSizeDateAndPath() {
        // A fixed modification time keeps the expected date string stable.
        val file = Screens.file("a.txt", "hello", modified = 1_700_000_000_000)
        val info = pick(sheet("a.txt"), R.id.details_option)
        assertEquals("a.txt", text(info, R.id.nameText))
        assertEquals(Formatter.formatFileSize(activity, 5), text(info, R.id.sizeText))
        // The pattern uses hh, a 12-hour clock with no AM/PM marker, and the test mirrors it
        // exactly.
        assertEquals(SimpleDateFormat("dd/MM/yyyy hh:mm:ss").format(Date(file.lastModified())), text(info, R.id.dateText))
        // The shown path is the absolute path with "sdcard" replaced by "internalStorage".
        assertEquals(file.absolutePath.replace("sdcard", "internalStorage"), text(info, R.id.pathText))
    }

    @Test
    fun aFoldersDetailsCountItsItemsAndFillInItsSizeWhenCounted() {
        Screens.file("Docs/a.txt", "hello")
        Screens.file("Docs/In/b.txt", "world!")
        val info = pick(sheet("Docs"), R.id.details_option)
        // The count comes out as 2 whether direct children (a.txt, In) or files (a.txt, b.txt) are
        // counted.
        assertEquals("2", text(info, R.id.itemCountText))
        // 11 bytes is 5 from a.txt plus 6 from In/b.txt, so the size includes the nested file.
        val size = Formatter.formatFileSize(activity, 11)
        // The size text is filled in later by a background job, hence the polling.
        settle { text(info, R.id.sizeText) == size }
        assertEquals(size, text(info, R.id.sizeText))
    }

    @Test
    fun shareSendsTheFileThroughTheChooser() {
        Screens.file("a.txt")
        pick(sheet("a.txt"), R.id.share_option)
        assertTrue(Screens.shared(activity).endsWith("a.txt"))
    }

    /** Marks the file with a sheet row, goes into Dest and presses the paste button it shows. */
    private fun markAndPasteInDest(name: String, option: Int, fab: Int): Dialog {
        val sheet = sheet(name)
        pick(sheet, option)
        // Entering Dest makes the paste button for the marked file appear.
        row("Dest").performLongClick()
        Screens.idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(fab).visibility)
        click(fab)
        return sheet
    }

    @Test
    fun compressZipsTheFileIntoTheFolderWherePasted() {
        Screens.file("a.txt", "hello")
        File(Screens.storage, "Dest").mkdirs()
        markAndPasteInDest("a.txt", R.id.compress_option, R.id.fab_compress)
        val zip = File(Screens.storage, "Dest/a.zip")
        // The archive must have content and the latest dialog must have closed before entries are
        // read.
        settle { zip.length() > 0 && !ShadowDialog.getLatestDialog().isShowing }
        assertEquals(listOf("a.txt"), ZipFile(zip).use { z -> z.entries().toList().map { it.name } })
        // After the paste the button is hidden again.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.fab_compress).visibility)
        // The list now shows Dest, which holds only the new archive.
        assertEquals(listOf("a.zip"), names())
    }

    @Test
    fun compressOntoAnExistingZipAsksAndOverwritesOnYes() {
        Screens.file("a.txt", "hello")
        val zip = Screens.file("Dest/a.zip", "old")
        markAndPasteInDest("a.txt", R.id.compress_option, R.id.fab_compress)
        val prompt = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertEquals("File already exists", shadowOf(prompt).title.toString())
        prompt.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        Screens.idle()
        // The old archive holds 3 bytes ("old"), so a longer file means it has been rewritten.
        settle { zip.length() > 3 && !ShadowDialog.getLatestDialog().isShowing }
        assertEquals(listOf("a.txt"), ZipFile(zip).use { z -> z.entries().toList().map { it.name } })
    }

    @Test
    fun anArchivesSheetOffersExtractWhichUnpacksItWherePasted() {
        // Builds a one-entry archive, in.txt containing "hi", at the storage root.
        ZipOutputStream(File(Screens.storage, "pack.zip").outputStream()).use {
            it.putNextEntry(ZipEntry("in.txt")); it.write("hi".toByteArray()); it.closeEntry()
        }
        // A file without a dot in the target folder takes part in the clash check.
        Screens.file("Dest/README")
        val sheet = markAndPasteInDest("pack.zip", R.id.extract_option, R.id.fab_extract)
        // An archive's sheet hides the compress option.
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.compress_option).visibility)
        val out = File(Screens.storage, "Dest/in.txt")
        settle { out.isFile && !ShadowDialog.getLatestDialog().isShowing }
        assertEquals("hi", out.readText())
        // Sorted because the list order is not part of the check.
        assertEquals(listOf("README", "in.txt"), names().sorted())
    }

    /** The "File already exists" prompt that shows (known by its message). */
    private fun prompt(): android.app.AlertDialog {
        val prompt = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        // The message text tells this prompt apart from other dialogs.
        assertEquals("There is already another file with same name.\nYou want to overwrite it?", shadowOf(prompt).message.toString())
        return prompt
    }

    private fun yes() {
        prompt().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        Screens.idle()
    }

    /** Marks a file with a sheet row, goes back from its folder to the root and presses the paste button. */
    private fun pasteAtTheRoot(sheet: Dialog, option: Int, fab: Int) {
        pick(sheet, option)
        // Going back from the folder shows the root, and the marked file stays marked for pasting
        // there.
        activity.onBackPressedDispatcher.onBackPressed()
        Screens.idle()
        click(fab)
    }

    @Test
    fun compressAndExtractAtTheRootAskOnANameClash() {
        Screens.file("Docs/a.txt", "hello")
        Screens.file("Docs/pack.zip")
        val zip = Screens.file("a.zip", "old")
        File(Screens.storage, "pack").mkdirs()
        // The root already holds a.zip, so compressing a.txt there clashes.
        pasteAtTheRoot(sheet("a.txt", "Docs"), R.id.compress_option, R.id.fab_compress)
        yes()
        settle { zip.length() > 3 && !ShadowDialog.getLatestDialog().isShowing }
        assertEquals(listOf("a.txt"), ZipFile(zip).use { z -> z.entries().toList().map { it.name } })
        // The list is back at the root, so Docs is entered again to reach pack.zip.
        row("Docs").performLongClick()
        Screens.idle()
        pasteAtTheRoot(open("pack.zip"), R.id.extract_option, R.id.fab_extract)
        // The folder pack created above is at the root, and extracting pack.zip there raises the
        // same prompt; only its appearance is checked.
        prompt()
    }

    @Test
    fun copyAndMoveToSafeFilesPutTheFileInTheSafeFolderAskingOnAClash() {
        Screens.setSafePin()
        val a = Screens.file("a.txt", "A")
        // The safe folder lives under the app's private files directory, not in the shown storage.
        val safe = File(RuntimeEnvironment.getApplication().filesDir, "SafeFiles/a.txt")
        pick(sheet("a.txt"), R.id.safe_copy_option)
        settle { safe.isFile && !ShadowDialog.getLatestDialog().isShowing }
        assertEquals("A", safe.readText())
        // A copy leaves the original in place.
        assertTrue(a.isFile)
        // a.txt is already in the safe folder from the copy, so the move asks and is answered yes.
        pick(open("a.txt"), R.id.safe_move_option)
        yes()
        settle { !a.exists() && !ShadowDialog.getLatestDialog().isShowing }
        // After the move, only filtered entries remain at the root.
        assertEquals(listOf<String>(), names())
        assertEquals("A", safe.readText())
    }

    private fun pdf(): File {
        val file = File(Screens.storage, "doc.pdf")
        val document = Document()
        // Writes a small one-paragraph PDF with OpenPDF so the library can read it back.
        PdfWriter.getInstance(document, file.outputStream())
        document.open(); document.add(Paragraph("secret")); document.close()
        return file
    }

    private fun protect(password: String) {
        val panel = pick(sheet("doc.pdf"), R.id.pdf_option)
        panel.findViewById<TextInputLayout>(R.id.inputLayout).editText!!.setText(password)
        panel.findViewById<View>(R.id.confirmButton).performClick()
        Screens.idle()
        assertFalse(panel.isShowing)
    }

    @Test
    fun protectAPdfReplacesItWithAnEncryptedCopy() {
        val file = pdf()
        protect("pw")
        // Opening without a password must fail with BadPasswordException, which proves the file
        // was replaced.
        assertTrue(runCatching { PdfReader(file.path) }.exceptionOrNull() is BadPasswordException)
        assertTrue(PdfReader(file.path, "pw".toByteArray()).isEncrypted)
        // Only one .pdf remains, so the encrypted copy took the original's name.
        assertEquals(listOf("doc.pdf"), Screens.storage.list()!!.filter { it.endsWith(".pdf") })
        assertEquals("Password set successfully !", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aBlankPasswordLeavesThePdfAsItWas() {
        val before = pdf().readBytes()
        protect(" ")
        // A byte comparison shows the file was not rewritten at all.
        assertTrue(before.contentEquals(File(Screens.storage, "doc.pdf").readBytes()))
    }

    @Test
    fun aPdfTheLibraryCannotReadIsKeptAndTheUserTold() {
        // A text file with a .pdf name cannot be parsed, which drives the error path.
        Screens.file("doc.pdf", "not a pdf")
        protect("pw")
        assertEquals("not a pdf", File(Screens.storage, "doc.pdf").readText())
        assertEquals("Something went wrong!!", ShadowToast.getTextOfLatestToast())
    }
}
