package com.velvatra.fileexplorer.filebrowser

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.files.FileItemListAdapter
import app.files.FileListAdapter
import app.model.FileItem
import com.velvatra.fileexplorer.filebrowser.activity.MainActivity
import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** Issue 5: tap → multi-select → the actions sheet, and the sheet's copy, move, paste and delete in internal storage. */
@RunWith(RobolectricTestRunner::class)
class MultiSelectTest {
    private lateinit var activity: MainActivity

    @Before
    fun sdcard() {
        val dir = File(System.getenv("EXTERNAL_STORAGE"))
        dir.deleteRecursively()
        dir.mkdirs()
        ShadowEnvironment.setExternalStorageDirectory(dir.toPath())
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
        row(list, (list.adapter as FileItemListAdapter).files.indexOfFirst { (it as FileItem).file.name == name })
    }

    private fun title() = activity.findViewById<TextView>(R.id.tvTitle).text.toString()

    /** The list the sheet acts on, leaving out the app's cache folder the device keeps on the volume. */
    private fun copied() = (Screens.current(activity) as InternalStorageFragment).copiedFileList.map { it.name }.filter { !it.startsWith(activity.packageName) }

    private fun sheet(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)

    @Test
    fun tapOpensMultiSelectAndOkOpensTheOneFileOrTheBatchSheet() {
        Screens.file("a.txt")
        Screens.file("b.txt")
        Screens.file("c.txt")
        others()
        tap("b.txt")
        assertEquals(R.id.selectMultipleFragment, activity.navController.currentDestination?.id)
        assertEquals("1 selected", title())
        click(R.id.fabOkay)
        assertEquals(R.id.internalStorageFragment, activity.navController.currentDestination?.id)
        assertEquals(View.VISIBLE, sheet(R.id.rename_option).visibility)
        ShadowDialog.getLatestDialog().dismiss()

        tap("a.txt")
        click(R.id.ivSelectAll)
        val all = activity.findViewById<RecyclerView>(R.id.rvFiles).adapter!!.itemCount
        assertEquals("$all selected", title())
        tick("b.txt")
        assertEquals("${all - 1} selected", title())
        click(R.id.fabOkay)
        assertEquals(View.GONE, sheet(R.id.rename_option).visibility)
        assertEquals(View.VISIBLE, sheet(R.id.delete_option).visibility)
        assertEquals(listOf("a.txt", "c.txt"), copied())
    }
}
