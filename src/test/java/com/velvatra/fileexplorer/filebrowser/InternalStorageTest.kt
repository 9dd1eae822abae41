/*
 * Robolectric tests for the internal storage browser. They cover listing the root, entering a
 * folder by long press and coming back, sorting, the grid and list switch, making folders, and
 * what a long press on a file opens. Each test starts from empty storage, writes its files through
 * Screens.file, starts MainActivity and calls others(). names(), path() and longPress() then read
 * and drive the fragment's list and path label. Sort order and layout are checked to hold after
 * back and a second others(), and an empty folder is checked to show its label and drop the
 * toolbar menu.
 */
package com.velvatra.fileexplorer.filebrowser

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.files.FileListAdapter
import com.velvatra.fileexplorer.filebrowser.activity.MainActivity
import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** J4: the internal storage browser, reached from Home's Others tile. */
@RunWith(RobolectricTestRunner::class)
class InternalStorageTest {
    /**
     * Set by each test's Screens.start() before others() or any helper that reads views.
     */
    private lateinit var activity: MainActivity

    @Before
    fun sdcard() {
        // Each test starts from empty storage, so names() lists only the files that test writes.
        Screens.emptyStorage()
    }

    /**
     * Clicks the Others tile and returns the fragment now on screen. The cast fails if navigation
     * went anywhere else.
     */
    private fun others(): InternalStorageFragment {
        activity.findViewById<View>(R.id.ll_others).performClick()
        Screens.idle()
        return Screens.current(activity) as InternalStorageFragment
    }

    private fun list() = activity.findViewById<RecyclerView>(R.id.rv_internal_storage)

    /** Names listed, leaving out the app's cache folder the device keeps on the volume. */
    private fun names() = (list().adapter as FileListAdapter).files.map { (it as File).name }.filter { !it.startsWith(activity.packageName) }

    /**
     * The label shows the root as the internal_storage string, and a folder as its absolute path
     * with sdcard replaced by that string.
     */
    private fun path() = activity.findViewById<TextView>(R.id.tv_path).text.toString()

    private fun longPress(name: String) {
        // An unknown name gives -1 and fails here. Scrolling first binds a holder for rows beyond
        // the first screen; without it the lookup gives null and the !! throws.
        val i = (list().adapter as FileListAdapter).files.indexOfFirst { (it as File).name == name }
        list().scrollToPosition(i)
        Screens.idle()
        list().findViewHolderForAdapterPosition(i)!!.itemView.performLongClick()
        Screens.idle()
    }

    private fun menu(fragment: InternalStorageFragment, id: Int) {
        // The result of onMenuItemClick is not checked here.
        fragment.onMenuItemClick(activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(id))
        Screens.idle()
    }

    private fun back() {
        // Goes through the activity's back dispatcher. Inside a folder it returns to the parent,
        // and at the root it leaves for Home, which lets others() be called again.
        activity.onBackPressedDispatcher.onBackPressed()
        Screens.idle()
    }

    @Test
    fun othersListsTheRootAndLongPressGoesIntoAFolder() {
        Screens.file("Docs/a.txt")
        Screens.file("b.txt")
        activity = Screens.start().get()
        others()
        assertEquals(R.id.internalStorageFragment, activity.navController.currentDestination?.id)
        assertEquals(activity.getString(R.string.internal_storage), path())
        assertEquals(listOf("b.txt", "Docs"), names())

        longPress("Docs")
        assertEquals(listOf("a.txt"), names())
        // For example, storage at /sdcard gives /sdcard/Docs, shown with sdcard replaced by the
        // internal_storage string.
        assertEquals(File(Screens.storage, "Docs").absolutePath.replace("sdcard", activity.getString(R.string.internal_storage)), path())

        back()
        assertEquals(activity.getString(R.string.internal_storage), path())
        assertEquals(listOf("b.txt", "Docs"), names())
    }

    @Test
    fun eachSortOrdersTheListAndTheChoiceHoldsWhenOpenedAgain() {
        // Sizes are 2, 3 and 1 bytes and times 3, 1 and 2 trillion ms for a, b and c. Date
        // ascending gives b, c, a and descending a, c, b. Size sort here puts the largest first: b
        // (3), a (2), c (1).
        Screens.file("a.txt", "aa", modified = 3_000_000_000_000)
        Screens.file("b.txt", "bbb", modified = 1_000_000_000_000)
        Screens.file("c.txt", "c", modified = 2_000_000_000_000)
        activity = Screens.start().get()
        val fragment = others()
        menu(fragment, R.id.sortByNameDescending)
        assertEquals(listOf("c.txt", "b.txt", "a.txt"), names())
        menu(fragment, R.id.sortByNameAscending)
        assertEquals(listOf("a.txt", "b.txt", "c.txt"), names())
        menu(fragment, R.id.sortByDateAscending)
        assertEquals(listOf("b.txt", "c.txt", "a.txt"), names())
        menu(fragment, R.id.sortByDateDescending)
        assertEquals(listOf("a.txt", "c.txt", "b.txt"), names())
        menu(fragment, R.id.sortBySize)
        assertEquals(listOf("b.txt", "a.txt", "c.txt"), names())

        // Leaving and reopening the screen keeps the last sort, by size.
        back()
        others()
        assertEquals(listOf("b.txt", "a.txt", "c.txt"), names())
    }

    @Test
    fun layoutSwitchesBetweenGridAndListAndHolds() {
        Screens.file("a.txt")
        activity = Screens.start().get()
        var fragment = others()
        // Starts as a one-column list. The layout item switches to two spans, and the choice is
        // kept after leaving and reopening.
        assertEquals(1, (list().layoutManager as GridLayoutManager).spanCount)
        menu(fragment, R.id.layout)
        assertEquals(2, (list().layoutManager as GridLayoutManager).spanCount)

        back()
        fragment = others()
        assertEquals(2, (list().layoutManager as GridLayoutManager).spanCount)
        menu(fragment, R.id.layout)
        assertEquals(1, (list().layoutManager as GridLayoutManager).spanCount)
    }

    private fun createFolder(name: String) {
        activity.findViewById<View>(R.id.fab_create_folder).performClick()
        Screens.idle()
        // The latest dialog is the one the fab has just opened.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_folder_name).setText(name)
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        Screens.idle()
        // The dialog must close after OK, whether the name is valid or blank.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun createFolderMakesItOnDiskAndListsIt() {
        Screens.file("a.txt")
        activity = Screens.start().get()
        others()
        createFolder("New")
        assertTrue(File(Screens.storage, "New").isDirectory)
        assertEquals(listOf("a.txt", "New"), names())
    }

    @Test
    fun createFolderWithABlankNameMakesNothing() {
        Screens.file("a.txt")
        activity = Screens.start().get()
        others()
        // Comparing the sorted listing before and after shows that a blank name creates nothing on
        // disk.
        val before = Screens.storage.list()!!.sorted()
        createFolder("   ")
        assertEquals(before, Screens.storage.list()!!.sorted())
        assertEquals(listOf("a.txt"), names())
    }

    @Test
    @Config(shadows = [device.PdfRendererStandIn::class])
    fun longPressOnAPdfOpensThePdfScreenWithItsArguments() {
        val pdf = Screens.file("doc.pdf")
        activity = Screens.start().get()
        others()
        longPress("doc.pdf")
        assertEquals(R.id.pdfFragment, activity.navController.currentDestination?.id)
        val args = activity.navController.currentBackStackEntry!!.arguments!!
        // The screen receives the File itself under pdfFile and its name under name.
        assertEquals(pdf, args.getSerializable("pdfFile"))
        assertEquals("doc.pdf", args.getString("name"))
    }

    @Test
    fun longPressOnAnotherFileStartsOpenWith() {
        Screens.file("note.txt")
        activity = Screens.start().get()
        others()
        longPress("note.txt")
        // Any other file goes to an ACTION_VIEW intent. Its URI has the provider authority and the
        // file name as last segment, and read permission is granted to the app that opens it.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("com.velvatra.fileexplorer.filebrowser.provider", intent.data!!.authority)
        assertEquals("note.txt", intent.data!!.lastPathSegment)
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun withNoAppToOpenTheFileTheUserIsTold() {
        Screens.file("note.txt")
        activity = Screens.start().get()
        others()
        // With activity checking on, Robolectric's startActivity throws ActivityNotFoundException
        // when nothing resolves the intent. The screen is then expected to show a toast and stay
        // where it is.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        longPress("note.txt")
        assertEquals("No app found to open this file", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.internalStorageFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun anEmptyFolderShowsTheEmptyLabelAndNoMenu() {
        File(Screens.storage, "Empty").mkdirs()
        activity = Screens.start().get()
        others()
        // With a folder present the label is hidden. Inside the empty folder the label shows and
        // the layout item is gone from the toolbar menu.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_empty).visibility)
        longPress("Empty")
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_empty).visibility)
        assertNull(activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.layout))
        // A folder made there hides the label and brings the menu back.
        createFolder("Sub")
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_empty).visibility)
        assertNotNull(activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.layout))
    }
}
