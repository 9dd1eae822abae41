package com.velvatra.fileexplorer.filebrowser

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.store.ImageItem
import app.store.ImageListHolder
import com.velvatra.fileexplorer.filebrowser.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImagesTest {
    private lateinit var activity: MainActivity

    @Before
    fun emptyCaches() {
        ImageListHolder.items = ArrayList()
        ImageListHolder.movies = ArrayList()
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            Thread.sleep(30)
            Screens.idle(100)
        }
        assertTrue(done())
    }

    /** Starts the program, waits for Home's media scan and taps the Images tile. */
    private fun open(): ImagesFragment {
        activity = Screens.start().get()
        waitFor { ImageListHolder.items.isNotEmpty() }
        activity.findViewById<View>(R.id.ll_images).performClick()
        Screens.idle()
        val fragment = Screens.current(activity) as ImagesFragment
        waitFor { fragment.binding.imagesRecycler.adapter?.itemCount ?: 0 > 0 }
        return fragment
    }

    private fun items(rv: RecyclerView) = (rv.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList.map { it as ImageItem }
    private fun names(fragment: ImagesFragment) = items(fragment.binding.imagesRecycler).map { File(it.path).name }

    /** The row at [position] of [rv], laid out as the screen shows it. */
    private fun row(rv: RecyclerView, position: Int): View {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 480, 800)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun images() {
        Screens.file("DCIM/Camera/b.jpg", "bb", modified = 3_000_000)
        Screens.file("DCIM/Camera/a.jpg", "aaa", modified = 1_000_000)
        Screens.file("Pictures/c.png", "c", modified = 2_000_000)
    }

    @Test
    fun imagesTileShowsTheFoldersAndTheImagesAndAFolderTapShowsItsImages() {
        images()
        val fragment = open()
        assertEquals(listOf("Camera", "Pictures"), items(fragment.binding.folderRecycler).map { it.title })
        assertEquals(listOf("b.jpg", "c.png", "a.jpg"), names(fragment))
        row(fragment.binding.folderRecycler, 0).findViewById<View>(2131362196).performClick()
        waitFor { names(fragment) == listOf("b.jpg", "a.jpg") }
    }
}
