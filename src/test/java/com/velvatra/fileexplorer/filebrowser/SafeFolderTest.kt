/*
 * Tests the safe folder: setting, entering, changing and recovering the PIN through a security
 * question, then file work inside filesDir/SafeFiles. State lives in myPrefs (safePassword,
 * isFirstTime) and in the safe folder; pinSet and openSafeWith seed both before the activity
 * starts, since the screens read them when shown. Helpers press views by id and idle the main
 * looper after each press; copy, move, compress and delete run on the IO dispatcher, so until
 * polls the file system. Rows are found by their texts after a forced layout.
 */
package com.velvatra.fileexplorer.filebrowser

import android.content.Context
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.files.FileItemListAdapter
import app.model.FileItem
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.velvatra.fileexplorer.filebrowser.activity.MainActivity
import com.velvatra.fileexplorer.filebrowser.fragment.ChangePasswordFragment
import com.velvatra.fileexplorer.filebrowser.fragment.ForgotPasswordFragment
import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment
import com.velvatra.fileexplorer.filebrowser.fragment.PasswordFragment
import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment
import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment
import com.velvatra.fileexplorer.filebrowser.fragment.SelectMultipleFragment
import org.junit.Assert.assertEquals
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

@RunWith(RobolectricTestRunner::class)
class SafeFolderTest {
    /**
     * A getter, so each access reads from the current test's application, which Robolectric
     * creates anew for each test.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
    /**
     * Also a getter, for the same reason: filesDir belongs to the current test's application.
     */
    private val safe get() = File(RuntimeEnvironment.getApplication().filesDir, "SafeFiles")

    /** External storage is the folder the device's EXTERNAL_STORAGE names (pom.xml sets it), emptied. */
    @Before
    fun sdcard() {
        // card is static on SdCardEnvironment; clearing it stops the card set in
        // addFileFromTheSdCard from reaching later tests.
        SdCardEnvironment.card = null
        Screens.emptyStorage()
    }

    /** The state a finished first use leaves: PIN 1234, the second question answered "rex". */
    private fun pinSet() {
        // commit writes at once, so the values are in place before Screens.start reads them.
        prefs.edit().putString("safePassword", "1234").putBoolean("isFirstTime", false).commit()
    }

    /** Home → drawer "Safe Folder" → the PIN screen. */
    private fun openPin(activity: MainActivity): Fragment {
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_safe_folder, 0)
        Screens.idle()
        return Screens.current(activity)
    }

    private fun click(f: Fragment, id: Int) {
        f.requireView().findViewById<View>(id).performClick()
        Screens.idle()
    }

    private fun pin(f: Fragment, digits: String, keys: IntArray, next: Int) {
        // Each digit picks its key by its offset from '0': "2580" presses keys[2], keys[5],
        // keys[8] and keys[0].
        for (d in digits) click(f, keys[d - '0'])
        click(f, next)
    }

    /**
     * Index equals digit on the PIN keypad, so index 0, R.id.Save, is the zero key.
     */
    private val pinKeys = intArrayOf(R.id.Save, R.id.FNum, R.id.SNum, R.id.ThNum, R.id.FoNum, R.id.FiNum, R.id.SiNum, R.id.SevNum, R.id.EiNum, R.id.NiNum)
    /**
     * The change screen has its own keypad ids, in the same digit order.
     */
    private val changeKeys = intArrayOf(R.id.tv_zero, R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_four, R.id.tv_five, R.id.tv_six, R.id.tv_seven, R.id.tv_eight, R.id.tv_nine)

    private fun question(f: Fragment, position: Int, answer: String) {
        val spinner = f.requireView().findViewById<Spinner>(R.id.spnPasswordQuestions)
        // Position 1 picks the second question; the selection is applied before the answer is
        // typed and submitted.
        spinner.setSelection(position)
        Screens.idle()
        f.requireView().findViewById<EditText>(R.id.etAnswer).setText(answer)
        click(f, R.id.acbSetResetPassword)
    }

    /** Waits for work the screens run on the IO dispatcher. */
    private fun until(done: () -> Boolean) {
        // At most 50 rounds of a 100 ms sleep and a 100 ms idle, about 10 s; it returns without
        // failing, so the assertion that follows reports it.
        for (i in 0 until 50) { if (done()) return; Thread.sleep(100); Screens.idle(100) }
    }

    private fun menuItem(activity: MainActivity, id: Int) = activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(id)

    private fun row(rv: RecyclerView, name: String): View {
        // An exact 1080x1920 layout makes the list attach its rows; only attached children are
        // searched, so the row must fall inside that area.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        // A row matches when any of its texts, nested ones included, equals the name.
        for (i in 0 until rv.childCount) if (texts(rv.getChildAt(i)).contains(name)) return rv.getChildAt(i)
        throw AssertionError("no row $name")
    }

    /**
     * Depth-first texts of a view tree; views that are neither text nor group add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun firstUseSetsPinAndQuestionThenSafeOpens() {
        val activity = Screens.start().get()
        val password = openPin(activity)
        assertTrue(password is PasswordFragment)
        // On first use the title asks for a new password.
        assertEquals("Set New Password", password.requireView().findViewById<TextView>(R.id.password).text.toString())
        pin(password, "2580", pinKeys, R.id.next)
        val forgot = Screens.current(activity)
        assertTrue(forgot is ForgotPasswordFragment)
        // Submitting the answer saves the PIN, clears isFirstTime and opens the safe.
        question(forgot, 1, "Rex")
        assertEquals("2580", prefs.getString("safePassword", null))
        assertEquals(false, prefs.getBoolean("isFirstTime", true))
        assertTrue(Screens.current(activity) is SafeFilesFragment)
        // The safe folder is created when the safe first opens.
        assertTrue(safe.isDirectory)
    }

    @Test
    fun rightPinOpensTheSafe() {
        pinSet()
        val activity = Screens.start().get()
        val password = openPin(activity)
        assertEquals("Enter Password", password.requireView().findViewById<TextView>(R.id.password).text.toString())
        pin(password, "1234", pinKeys, R.id.next)
        assertTrue(Screens.current(activity) is SafeFilesFragment)
    }

    @Test
    fun wrongPinVibratesAndIsRefused() {
        pinSet()
        val activity = Screens.start().get()
        val password = openPin(activity)
        pin(password, "1235", pinKeys, R.id.next)
        assertEquals("Wrong password!", ShadowToast.getTextOfLatestToast())
        val vibrator: Vibrator = (activity.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        // A wrong PIN triggers a 500 ms vibration through the default vibrator.
        assertEquals(500L, shadowOf(vibrator).milliseconds)
        assertTrue(Screens.current(activity) is PasswordFragment)
    }

    @Test
    fun changePinAfterTheCurrentOne() {
        pinSet()
        val activity = Screens.start().get()
        val password = openPin(activity) as PasswordFragment
        // The security menu item reaches the change screen through the PIN screen's menu listener,
        // called directly.
        password.onMenuItemClick(menuItem(activity, R.id.menu_security))
        Screens.idle()
        val change = Screens.current(activity)
        assertTrue(change is ChangePasswordFragment)
        // The current PIN is confirmed on the change keypad; then the PIN screen takes the new
        // one.
        pin(change, "1234", changeKeys, R.id.iv_next)
        val newPin = Screens.current(activity)
        assertTrue(newPin is PasswordFragment)
        pin(newPin, "9876", pinKeys, R.id.next)
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast())
        assertEquals("9876", prefs.getString("safePassword", null))
        val back = Screens.current(activity)
        assertTrue(back is PasswordFragment)
        // After the change the PIN screen is back in its "Enter Password" state.
        assertEquals("Enter Password", back.requireView().findViewById<TextView>(R.id.password).text.toString())
    }

    @Test
    fun forgotPinRightAnswerSetsANewOneWrongIsRefused() {
        val activity = Screens.start().get()
        val first = openPin(activity)
        // No prefs are seeded, so this is first use: PIN 1234, then the question with the answer
        // "Rex".
        pin(first, "1234", pinKeys, R.id.next)
        question(Screens.current(activity), 1, "Rex")
        // Back leaves the safe so the drawer can open the PIN screen again.
        activity.onBackPressed()
        Screens.idle()
        val password = openPin(activity)
        click(password, R.id.forgotedPassword)
        val forgot = Screens.current(activity)
        assertTrue(forgot is ForgotPasswordFragment)
        // A wrong answer keeps the forgot screen and shows a toast.
        question(forgot, 1, "cat")
        assertEquals("Wrong answer!", ShadowToast.getTextOfLatestToast())
        assertTrue(Screens.current(activity) is ForgotPasswordFragment)
        // "rex" is accepted after "Rex" was saved, so the answer check ignores case.
        question(forgot, 1, "rex")
        val newPin = Screens.current(activity)
        assertTrue(newPin is PasswordFragment)
        pin(newPin, "4321", pinKeys, R.id.next)
        assertEquals("4321", prefs.getString("safePassword", null))
    }

    private fun openSafe(activity: MainActivity): SafeFilesFragment {
        // Relies on the PIN 1234 that pinSet stores.
        pin(openPin(activity), "1234", pinKeys, R.id.next)
        return Screens.current(activity) as SafeFilesFragment
    }

    /** PIN set and the safe holding [files] (name to text): the program started and the safe open. */
    private fun openSafeWith(vararg files: Pair<String, String>): Pair<MainActivity, SafeFilesFragment> {
        pinSet()
        // Files are written before start so the safe lists them when it first loads.
        safe.mkdirs()
        for ((name, text) in files) File(safe, name).writeText(text)
        val activity = Screens.start().get()
        return activity to openSafe(activity)
    }

    @Test
    fun safeListsItsFiles() {
        val (activity, fragment) = openSafeWith("secret.txt" to "s")
        val rv = fragment.requireView().findViewById<RecyclerView>(R.id.rv_safe_files)
        row(rv, "secret.txt")
        // The empty message is hidden while the safe holds entries.
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.tv_empty).visibility)
    }

    @Test
    fun addFileFromInternalStorage() {
        pinSet()
        Screens.file("Docs/note.txt", "hello")
        val activity = Screens.start().get()
        val fragment = openSafe(activity)
        click(fragment, R.id.acb_add_files)
        val internal = Screens.current(activity)
        assertTrue(internal is InternalStorageFragment)
        val rv = internal.requireView().findViewById<RecyclerView>(R.id.rv_internal_storage)
        // A long press on a folder opens it; idle(1000) gives the listing time to load.
        row(rv, "Docs").performLongClick()
        Screens.idle(1000)
        val docs = Screens.current(activity)
        row(docs.requireView().findViewById(R.id.rv_internal_storage), "note.txt").performLongClick()
        // 5 bytes is "hello"; waiting on the length, not on existence, avoids reading a partly
        // copied file.
        until { File(safe, "note.txt").length() == 5L }
        assertEquals("hello", File(safe, "note.txt").readText())
    }

    @Test
    @org.robolectric.annotation.Config(shadows = [SdCardEnvironment::class])
    fun addFileFromTheSdCard() {
        pinSet()
        // The card folder sits in a fresh temp directory, and card is set only after its file
        // exists.
        val card = File(RuntimeEnvironment.getTempDirectory().create("card").toFile(), "1A2B-3C4D")
        File(card, "card.txt").apply { parentFile!!.mkdirs(); writeText("sd") }
        SdCardEnvironment.card = card
        val activity = Screens.start().get()
        val fragment = openSafe(activity)
        click(fragment, R.id.acb_add_files)
        // Add files opens a bottom sheet to pick the source storage.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, SafeFilesFragment.bottomSheetBehavior.state)
        click(fragment, R.id.llSdCard)
        val sd = Screens.current(activity)
        assertTrue(sd is SdCardFragment)
        row(sd.requireView().findViewById(R.id.rv_sd_card), "card.txt").performLongClick()
        // Waits for the 2-byte copy of "sd" and for the progress dialog to close.
        until { File(safe, "card.txt").length() == 2L && !ShadowDialog.getLatestDialog().isShowing }
        assertEquals("sd", File(safe, "card.txt").readText())
    }

    @Test
    fun createFolderInTheSafe() {
        val (activity, fragment) = openSafeWith()
        fragment.requireView().findViewById<View>(R.id.fab_create_folder).performClick()
        Screens.idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_folder_name).setText("Private")
        dialog.findViewById<View>(R.id.acb_create).performClick()
        Screens.idle()
        // The folder is created directly inside the safe.
        assertTrue(File(safe, "Private").isDirectory)
    }

    @Test
    fun openAFileWithAnotherApp() {
        val (activity, fragment) = openSafeWith("photo.jpg" to "j")
        row(fragment.requireView().findViewById(R.id.rv_safe_files), "photo.jpg").performLongClick()
        Screens.idle()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, intent.action)
        // The MIME type follows the .jpg extension.
        assertEquals("image/jpeg", intent.type)
        assertTrue(intent.data.toString().endsWith("photo.jpg"))
    }

    /** Taps a file in the safe, confirms it on the selection screen and returns the actions sheet. */
    private fun actions(activity: MainActivity, fragment: SafeFilesFragment, name: String): android.app.Dialog {
        // A tap, not a long press, opens the selection screen with this file chosen; fabOkay
        // returns to the safe and shows the actions sheet.
        row(fragment.requireView().findViewById(R.id.rv_safe_files), name).performClick()
        Screens.idle()
        val select = Screens.current(activity)
        assertTrue(select is SelectMultipleFragment)
        click(select, R.id.fabOkay)
        Screens.idle()
        assertTrue(Screens.current(activity) is SafeFilesFragment)
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun selectAFileOpensTheActionsSheet() {
        pinSet()
        safe.mkdirs()
        File(safe, "a.txt").writeText("a")
        val activity = Screens.start().get()
        val dialog = actions(activity, openSafe(activity), "a.txt")
        assertTrue(dialog.isShowing)
        // The third common action is shown for a single file.
        assertTrue(dialog.findViewById<View>(R.id.thirdCommonAction).isShown)
    }

    @Test
    fun renameAFileWithoutADotThatNamesAFolderOfItsPath() {
        // The safe is .../files/SafeFiles: "files" has no dot and is also a folder of its path.
        val (activity, fragment) = openSafeWith("files" to "f")
        // The second single-only action opens the rename dialog.
        actions(activity, fragment, "files").findViewById<View>(R.id.secondSingleOnlyAction).performClick()
        Screens.idle()
        val rename = ShadowDialog.getLatestDialog()
        rename.findViewById<EditText>(R.id.etName).setText("notes")
        rename.findViewById<View>(R.id.btnRename).performClick()
        Screens.idle()
        assertEquals("f", File(safe, "notes").readText())
    }

    /** After the sheet's row: the safe's internal storage button, then [fab] there. */
    private fun pasteInInternalStorage(activity: MainActivity, fragment: SafeFilesFragment, fab: Int) {
        // Idling first lets the sheet's action settle before switching screens.
        Screens.idle()
        click(fragment, R.id.fab_internal_storage)
        val internal = Screens.current(activity)
        assertTrue(internal is InternalStorageFragment)
        click(internal, fab)
    }

    /** After the sheet's row: into the safe's folder Inner, then [fab] there; returns that folder's screen. */
    private fun pasteInInner(activity: MainActivity, fragment: SafeFilesFragment, fab: Int): SafeFilesFragment {
        Screens.idle()
        // A long press on Inner opens it as a new SafeFilesFragment.
        row(fragment.requireView().findViewById(R.id.rv_safe_files), "Inner").performLongClick()
        Screens.idle()
        val inner = Screens.current(activity) as SafeFilesFragment
        click(inner, fab)
        return inner
    }

    @Test
    fun moveAFileOutToInternalStorage() {
        val (activity, fragment) = openSafeWith("out.txt" to "o")
        actions(activity, fragment, "out.txt").findViewById<View>(R.id.thirdCommonAction).performClick()
        pasteInInternalStorage(activity, fragment, R.id.fab_move)
        // Done once the 1-byte file is in storage and gone from the safe.
        until { File(Screens.storage, "out.txt").length() == 1L && !File(safe, "out.txt").exists() }
        assertEquals("o", File(Screens.storage, "out.txt").readText())
        assertTrue(!File(safe, "out.txt").exists())
    }

    @Test
    fun pasteIntoASafeFolder() {
        // Inner exists before openSafeWith, whose mkdirs then finds the safe already there.
        File(safe, "Inner").mkdirs()
        val (activity, fragment) = openSafeWith("c.txt" to "c")
        // The second common action copies, so c.txt also stays in the safe.
        actions(activity, fragment, "c.txt").findViewById<View>(R.id.secondCommonAction).performClick()
        pasteInInner(activity, fragment, R.id.fab_copy)
        until { File(safe, "Inner/c.txt").length() == 1L }
        assertEquals("c", File(safe, "Inner/c.txt").readText())
    }

    @Test
    fun changePinRefusesAWrongCurrentPin() {
        pinSet()
        val activity = Screens.start().get()
        val password = openPin(activity) as PasswordFragment
        password.onMenuItemClick(menuItem(activity, R.id.menu_security))
        Screens.idle()
        val change = Screens.current(activity)
        pin(change, "4321", changeKeys, R.id.iv_next)
        assertEquals("Wrong password!", ShadowToast.getTextOfLatestToast())
        assertTrue(Screens.current(activity) is ChangePasswordFragment)
        // A refused change leaves the stored PIN as it was.
        assertEquals("1234", prefs.getString("safePassword", null))
    }
    /** Taps the first file in the safe, ticks the others on the selection screen and returns the batch sheet. */
    private fun batch(activity: MainActivity, fragment: SafeFilesFragment, first: String, vararg more: String): android.app.Dialog {
        row(fragment.requireView().findViewById(R.id.rv_safe_files), first).performClick()
        Screens.idle()
        // rvFiles is the selection screen's list; scrolling makes a holder exist for each index.
        val list = activity.findViewById<RecyclerView>(R.id.rvFiles)
        for (name in more) {
            // Entries are FileItem, so the lookup goes through their file names.
            val i = (list.adapter as FileItemListAdapter).files.indexOfFirst { (it as FileItem).file.name == name }
            list.scrollToPosition(i)
            Screens.idle()
            list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            Screens.idle()
        }
        click(Screens.current(activity), R.id.fabOkay)
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun moveSeveralFilesOutToInternalStorage() {
        val (activity, fragment) = openSafeWith("m1.txt" to "1", "m2.txt" to "2")
        batch(activity, fragment, "m1.txt", "m2.txt").findViewById<View>(R.id.thirdCommonAction).performClick()
        // Several files are pasted with fab_move_list; a single file uses fab_move.
        pasteInInternalStorage(activity, fragment, R.id.fab_move_list)
        until { File(Screens.storage, "m2.txt").exists() && !File(safe, "m2.txt").exists() }
        assertEquals("1", File(Screens.storage, "m1.txt").readText())
        assertEquals("2", File(Screens.storage, "m2.txt").readText())
        assertTrue(!File(safe, "m2.txt").exists())
    }

    @Test
    fun moveSeveralFilesIntoASafeFolder() {
        File(safe, "Inner").mkdirs()
        val (activity, fragment) = openSafeWith("m1.txt" to "1", "m2.txt" to "2")
        batch(activity, fragment, "m1.txt", "m2.txt").findViewById<View>(R.id.thirdCommonAction).performClick()
        val inner = pasteInInner(activity, fragment, R.id.fab_move_list)
        // Waits for the last file and for the progress dialog to close.
        until { File(safe, "Inner/m2.txt").exists() && !ShadowDialog.getLatestDialog().isShowing }
        assertEquals("1", File(safe, "Inner/m1.txt").readText())
        assertEquals("2", File(safe, "Inner/m2.txt").readText())
        assertTrue(!File(safe, "m1.txt").exists())
        // row throws if the moved file is not listed on Inner's screen.
        row(inner.requireView().findViewById(R.id.rv_safe_files), "m2.txt")
    }

    @Test
    fun compressAFileInTheSafe() {
        val (activity, fragment) = openSafeWith("doc.txt" to "zip me")
        actions(activity, fragment, "doc.txt").findViewById<View>(R.id.nonArchiveAction).performClick()
        Screens.idle()
        // The compress button appears only after the non-archive action.
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.fab_compress).visibility)
        click(fragment, R.id.fab_compress)
        until { File(safe, "doc.zip").length() > 0 && !ShadowDialog.getLatestDialog().isShowing }
        // The archive holds an entry named after the source file.
        assertTrue(java.util.zip.ZipFile(File(safe, "doc.zip")).use { z -> z.getEntry("doc.txt") != null })
        row(fragment.requireView().findViewById(R.id.rv_safe_files), "doc.zip")
    }
    @Test
    fun compressOverAZipOfTheSameNameAsksThenYesCompresses() {
        val (activity, fragment) = openSafeWith("doc.txt" to "zip me", "doc.zip" to "old")
        actions(activity, fragment, "doc.txt").findViewById<View>(R.id.nonArchiveAction).performClick()
        Screens.idle()
        click(fragment, R.id.fab_compress)
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        Screens.idle()
        // The old doc.zip held "old", 3 bytes, so a length above 3 shows it was replaced.
        until { File(safe, "doc.zip").length() > 3 && !ShadowDialog.getLatestDialog().isShowing }
        // Compressing leaves the source file unchanged.
        assertEquals("zip me", File(safe, "doc.txt").readText())
        assertTrue(java.util.zip.ZipFile(File(safe, "doc.zip")).use { z -> z.getEntry("doc.txt") != null })
    }
    @Test
    fun createAFolderThatExistsIsRefused() {
        File(safe, "Private").mkdirs()
        val (activity, fragment) = openSafeWith()
        fragment.requireView().findViewById<View>(R.id.fab_create_folder).performClick()
        Screens.idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_folder_name).setText("Private")
        dialog.findViewById<View>(R.id.acb_create).performClick()
        Screens.idle()
        assertEquals("Folder already exists!", ShadowToast.getTextOfLatestToast())
        // The dialog stays open so another name can be typed.
        assertTrue(dialog.isShowing)
    }

    @Test
    fun deleteSeveralFilesRemovesThemFromTheList() {
        val (activity, fragment) = openSafeWith("d1.txt" to "d1.txt", "d2.txt" to "d2.txt", "keep.txt" to "keep.txt")
        batch(activity, fragment, "d1.txt", "d2.txt").findViewById<View>(R.id.commonAction).performClick()
        Screens.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_yes).performClick()
        until { !File(safe, "d2.txt").exists() && !ShadowDialog.getLatestDialog().isShowing }
        assertTrue(!File(safe, "d1.txt").exists())
        // After deletion the fragment's list holds only keep.txt.
        assertEquals(listOf("keep.txt"), fragment.files.map { it.name })
    }
}
