/*
 * Robolectric tests for the PDF screen. They cover reaching it from internal storage, the
 * Documents category, search and the safe folder, along with its page list, page bitmap sizes,
 * pinch zoom, closing the file on leaving, and a file that isn't a PDF. pdf() writes a real
 * three-page document with the com.lowagie library, and showsThePdf() checks the destination, the
 * name argument and one adapter item per page. The rendering view is taken as the first child of
 * rootView. Since pages render off the main thread, until() and page() both mix sleeps with
 * Screens.idle.
 */
package com.velvatra.fileexplorer.filebrowser

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.files.FileListAdapter
import app.pages.PageAdapter
import app.pages.PageViewHolder
import com.lowagie.text.Document
import com.lowagie.text.PageSize
import com.lowagie.text.Paragraph
import com.lowagie.text.pdf.PdfWriter
import com.google.android.material.navigation.NavigationView
import com.velvatra.fileexplorer.filebrowser.activity.MainActivity
import com.velvatra.fileexplorer.filebrowser.fragment.CategorizedFragment
import com.velvatra.fileexplorer.filebrowser.fragment.HomeFragment
import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment
import com.velvatra.fileexplorer.filebrowser.fragment.SearchFragment
import device.PdfRendererStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import u2.ZoomRecyclerView
import widget.PdfRenderView
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import kotlinx.coroutines.runBlocking

/** J11: the PDF screen, opened by a long press on a .pdf in internal storage, a category, search or the safe folder. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PdfRendererStandIn::class])
class PdfTest {
    private lateinit var activity: MainActivity

    @Before
    fun sdcard() {
        // Empty storage limits every list to the PDF each test writes, so open(), the category and
        // search all find it.
        Screens.emptyStorage()
    }

    /** A real PDF: an A4 page, a landscape A5 page, an A4 page. */
    private fun pdf(name: String, dir: File = Screens.storage): File {
        val file = File(dir, name)
        file.parentFile!!.mkdirs()
        val document = Document(PageSize.A4)
        PdfWriter.getInstance(document, FileOutputStream(file))
        document.open()
        document.add(Paragraph("one"))
        // setPageSize takes effect at the next newPage, so page two is A5 landscape and page three
        // is A4 again.
        document.setPageSize(PageSize.A5.rotate())
        document.newPage()
        document.add(Paragraph("two"))
        document.setPageSize(PageSize.A4)
        document.newPage()
        document.add(Paragraph("three"))
        // close() finishes the document and its output stream, and the file is only read after
        // this.
        document.close()
        return file
    }

    /** Starts the program, opens internal storage from Home and long-presses the file. */
    private fun open(name: String) {
        activity = Screens.start().get()
        activity.findViewById<View>(R.id.ll_others).performClick()
        Screens.idle()
        val list = activity.findViewById<RecyclerView>(R.id.rv_internal_storage)
        // The file must be among the first rows, because its holder is looked up without
        // scrolling.
        val i = (list.adapter as FileListAdapter).files.indexOfFirst { (it as File).name == name }
        list.findViewHolderForAdapterPosition(i)!!.itemView.performLongClick()
        Screens.idle()
    }

    /** Long-presses the row at the position of a list laid out as on a phone. */
    private fun longPress(list: RecyclerView, position: Int) {
        // A spec of 0 means UNSPECIFIED mode with size 0. The layout to 480x800 then binds the
        // visible holders.
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performLongClick()
        Screens.idle()
    }

    private fun until(done: () -> Boolean) {
        // Polls up to 300 times, with a 20 ms sleep and an idle of 50 each time. It gives up
        // without failing, and the caller's next assertion then reports the problem.
        repeat(300) { if (done()) return; Thread.sleep(20); Screens.idle(50) }
    }

    /** The PDF screen is shown for the file named, one page view per page of doc.pdf (three). */
    private fun showsThePdf(name: String) {
        assertEquals(R.id.pdfFragment, activity.navController.currentDestination?.id)
        assertEquals(name, activity.navController.currentBackStackEntry!!.arguments!!.getString("name"))
        // pdf() writes three pages, so three items are expected.
        assertEquals(3, renderView().recyclerView.adapter!!.itemCount)
    }

    private fun renderView() = activity.findViewById<FrameLayout>(R.id.rootView).getChildAt(0) as PdfRenderView

    /** The page view at the position once its page has been rendered on the IO dispatcher. */
    private fun page(pages: RecyclerView, position: Int): BitmapDrawable {
        pages.scrollToPosition(position)
        repeat(400) {
            Screens.idle(50)
            // The holder is null while its row isn't bound, and the drawable is not a
            // BitmapDrawable until the page has rendered. In either case the loop goes on.
            val view = (pages.findViewHolderForAdapterPosition(position) as PageViewHolder?)?.imageView
            (view?.drawable as? BitmapDrawable)?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("page $position not rendered")
    }

    private fun pinch(view: View, from: Float, to: Float) {
        val t = SystemClock.uptimeMillis()
        // Two pointers with ids 0 and 1 at x 160, centred on y 200, so the distance between them
        // equals the span given.
        val ids = arrayOf(MotionEvent.PointerProperties().apply { id = 0 }, MotionEvent.PointerProperties().apply { id = 1 })
        fun event(action: Int, span: Float, count: Int = 2): MotionEvent {
            val coords = arrayOf(MotionEvent.PointerCoords().apply { x = 160f; y = 200f - span / 2 }, MotionEvent.PointerCoords().apply { x = 160f; y = 200f + span / 2 })
            return MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, count, ids, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
        }
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, from, 1))
        // Second pointer down, with pointer index 1 placed in the action's index bits.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), from))
        // The detector begins once the span has moved past its slop (twice the touch slop, 32 px here).
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, from + 40))
        // The scale then changes by the ratio of this span to the span after the slop move, for
        // example 360/240 = 1.5.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, to))
        view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), to))
        // The final up event carries a single pointer.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, to, 1))
        Screens.idle()
    }

    @Test
    fun aPdfOpensWithItsNameAndOnePageViewPerPage() {
        pdf("doc.pdf")
        open("doc.pdf")
        assertEquals(R.id.pdfFragment, activity.navController.currentDestination?.id)
        assertEquals("doc.pdf", activity.navController.currentBackStackEntry!!.arguments!!.getString("name"))
        val pages = renderView().recyclerView
        assertEquals(3, pages.adapter!!.itemCount)
        // The first page's view shows its rendered bitmap.
        page(pages, 0)
        // Each page is drawn 1080 px wide at its own page's proportions (A4 595x842, A5 landscape 595x420 pt).
        val sizes = (0..2).map { runBlocking { (pages.adapter as PageAdapter).renderPage(it) }.getOrThrow().let { b -> b.width to b.height } }
        // 842 × 1080 / 595 ≈ 1528.4 and 420 × 1080 / 595 ≈ 762.4, which gives the 1528 and 762
        // expected.
        assertEquals(listOf(1080 to 1528, 1080 to 762, 1080 to 1528), sizes)
        // Leaving the screen closes the file.
        val file = File(Screens.storage, "doc.pdf").toPath()
        // Counts this process's open descriptors that point at doc.pdf by reading the
        // /proc/self/fd links, which needs a Linux host. A link that can't be read counts as no
        // match.
        val opened = { File("/proc/self/fd").listFiles()!!.count { runCatching { Files.readSymbolicLink(it.toPath()) == file }.getOrDefault(false) } }
        // One descriptor is open while the screen is shown.
        assertEquals(1, opened())
        activity.navController.popBackStack()
        Screens.idle()
        assertEquals(0, opened())
    }

    @Test
    fun aPinchZoomsThePagesUpToThreeTimes() {
        pdf("doc.pdf")
        open("doc.pdf")
        val pages = renderView().recyclerView as ZoomRecyclerView
        // The first pinch takes the scale from 1 to 1.5 (360/240). In the second, 1000/240 ≈ 4.2
        // would bring it to about 6.3, but the scale is held at 3.
        assertEquals(1f, pages.scale)
        pinch(pages, 200f, 360f)
        assertEquals(1.5f, pages.scale, 0.01f)
        pinch(pages, 200f, 1000f)
        assertEquals(3f, pages.scale)
    }

    @Test
    fun aFileThatIsNotAPdfLeavesTheScreenWithoutPages() {
        Screens.file("notes.pdf", "just text")
        open("notes.pdf")
        assertEquals(R.id.pdfFragment, activity.navController.currentDestination?.id)
        // Text saved as .pdf still navigates to the screen, but no adapter is attached, so no
        // pages show.
        assertNull(renderView().recyclerView.adapter)
    }

    @Test
    fun aPdfOpensFromTheDocumentsCategory() {
        pdf("Documents/doc.pdf")
        activity = Screens.start().get()
        activity.findViewById<View>(R.id.ll_documents).performClick()
        Screens.idle()
        val category = Screens.current(activity) as CategorizedFragment
        // Waits for the category's file list before the long press.
        until { category.files.isNotEmpty() }
        longPress(category.binding.rvCategorized, 0)
        showsThePdf("doc.pdf")
    }

    @Test
    fun aPdfOpensFromSearch() {
        pdf("Work/doc.pdf")
        activity = Screens.start().get()
        (Screens.current(activity) as HomeFragment).onMenuItemClick(activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search))
        Screens.idle()
        // Search opens from Home's toolbar action. Its file list is loaded before typing, and the
        // query must reach the view model before filteredList is read.
        val search = Screens.current(activity) as SearchFragment
        until { search.files.isNotEmpty() }
        search.tilSearch.editText!!.setText("doc")
        until { search.viewModel.queryResults.value == "doc" }
        // The row is found by name in filteredList, the list the results view shows.
        longPress(search.rvSearch, search.filteredList.indexOfFirst { it.name == "doc.pdf" })
        showsThePdf("doc.pdf")
    }

    @Test
    fun aPdfOpensFromTheSafeFolder() {
        val app = RuntimeEnvironment.getApplication()
        // Stores a safe password and clears isFirstTime in myPrefs before the program starts, then
        // writes doc.pdf straight into SafeFiles under the app's files directory.
        app.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit().putString("safePassword", "1234").putBoolean("isFirstTime", false).commit()
        pdf("doc.pdf", File(app.filesDir, "SafeFiles"))
        activity = Screens.start().get()
        // Runs the drawer's safe folder item without opening the drawer.
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_safe_folder, 0)
        Screens.idle()
        // Presses FNum, SNum, ThNum, FoNum and next on whichever fragment is current, idling after
        // each, and the safe files list is then on screen.
        for (key in listOf(R.id.FNum, R.id.SNum, R.id.ThNum, R.id.FoNum, R.id.next)) {
            Screens.current(activity).requireView().findViewById<View>(key).performClick()
            Screens.idle()
        }
        val safe = Screens.current(activity) as SafeFilesFragment
        longPress(safe.requireView().findViewById(R.id.rv_safe_files), 0)
        showsThePdf("doc.pdf")
    }
}
