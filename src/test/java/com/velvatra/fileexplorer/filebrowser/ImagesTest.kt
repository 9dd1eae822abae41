/*
 * Robolectric tests for the Images screen opened from Home's images tile. They cover its folder
 * strip and image grid, the sort and layout menu, the long-press selection sheet and its actions,
 * the full-screen viewer and the viewer of the Screenshots category. Most tests call images() to
 * write three files with known sizes and times, and the expected orders below come from those
 * values. open() starts the activity and waits until both the media scan and the grid have data.
 * row(), items() and names() read the RecyclerViews after a forced 480x800 layout, and select()
 * takes a selection as far as its action sheet, whose views dialogView() then finds. Copy, move
 * and compress are checked through the view model's pending flags, its copiedFileData and the jump
 * to internal storage.
 */
package com.velvatra.fileexplorer.filebrowser

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.store.ImageItem
import app.store.ImageListHolder
import com.velvatra.fileexplorer.filebrowser.activity.MainActivity
import com.velvatra.fileexplorer.filebrowser.fragment.FolderImagesDisplyFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.velvatra.fileexplorer.filebrowser.Screens.waitFor
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImagesTest {
    /**
     * Set by every test, either directly from Screens.start() or through open() or viewer().
     * menu(), viewer() and the navigation checks read it, so it must be set before they run.
     */
    private lateinit var activity: MainActivity

    /**
     * ImageListHolder's lists are reached without an instance, so they outlive a single test.
     * Emptying them first makes open()'s wait on items see this test's scan and not a list left by
     * an earlier test.
     */
    @Before
    fun emptyCaches() {
        ImageListHolder.items = ArrayList()
        ImageListHolder.movies = ArrayList()
    }

    /** Starts the program, waits for Home's media scan and taps the Images tile. */
    private fun open(): ImagesFragment {
        activity = Screens.start().get()
        waitFor { ImageListHolder.items.isNotEmpty() }
        activity.findViewById<View>(R.id.ll_images).performClick()
        Screens.idle()
        val fragment = Screens.current(activity) as ImagesFragment
        // Elvis binds tighter than >, so a missing adapter counts as 0 items. Returning before the
        // grid is filled would let names() and row() see an empty list.
        waitFor { fragment.binding.imagesRecycler.adapter?.itemCount ?: 0 > 0 }
        return fragment
    }

    /**
     * Reads the list the adapter last received, not its views, so it needs no layout. The folder
     * strip and the image grid both hold ImageItem entries, and folders carry their title.
     */
    private fun items(rv: RecyclerView) = (rv.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList.map { it as ImageItem }
    /**
     * File names of the grid's images in shown order, for example b.jpg, c.png, a.jpg in the
     * default newest-first order of images().
     */
    private fun names(fragment: ImagesFragment) = items(fragment.binding.imagesRecycler).map { File(it.path).name }

    /** The row at [position] of [rv], laid out as the screen shows it. */
    private fun row(rv: RecyclerView, position: Int): View {
        // Without a measure and a layout the RecyclerView binds no holders,
        // findViewHolderForAdapterPosition returns null and the !! throws. Only positions that fit
        // in 480x800 can be reached.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 480, 800)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun images() {
        // The contents give sizes of 2, 3 and 1 bytes and the times are 3, 1 and 2 million ms for
        // b, a and c. Newest first is therefore b, c, a; by name a, b, c; oldest first a, c, b;
        // smallest first c, b, a. Camera holds two images and Pictures one.
        Screens.file("DCIM/Camera/b.jpg", "bb", modified = 3_000_000)
        Screens.file("DCIM/Camera/a.jpg", "aaa", modified = 1_000_000)
        Screens.file("Pictures/c.png", "c", modified = 2_000_000)
    }

    @Test
    fun imagesTileShowsTheFoldersAndTheImagesAndAFolderTapShowsItsImages() {
        images()
        val fragment = open()
        assertEquals(listOf("Camera", "Pictures"), items(fragment.binding.folderRecycler).map { it.title })
        // The grid starts newest first: b (3,000,000), c (2,000,000), a (1,000,000).
        assertEquals(listOf("b.jpg", "c.png", "a.jpg"), names(fragment))
        // Each folder row shows its image count: Camera's two images give 2 Media and Pictures'
        // one gives 1 Media.
        assertEquals(listOf("2 Media", "1 Media"), (0..1).map { row(fragment.binding.folderRecycler, it).findViewById<TextView>(R.id.folder_name).text.toString() })
        // Tapping Camera's cover narrows the grid to its two images, still newest first.
        row(fragment.binding.folderRecycler, 0).findViewById<View>(R.id.folder_image).performClick()
        waitFor { names(fragment) == listOf("b.jpg", "a.jpg") }
        // A sort keeps to the folder's images.
        menu(fragment, R.id.menuNameSort)
        waitFor { names(fragment) == listOf("a.jpg", "b.jpg") }
    }

    @Test
    fun theViewItemAndASortBeforeTheImagesArriveOnlySwitchTheLayout() {
        images()
        activity = Screens.start().get()
        activity.findViewById<View>(R.id.ll_images).performClick()
        // The screen is made at once, before its image load can post a result to the main thread.
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.executePendingTransactions()
        val fragment = Screens.current(activity) as ImagesFragment
        // At this point the grid's load has not delivered yet. The sort and view items must still
        // be reported as handled, and the view item must set the grid to 2 spans. Afterwards the
        // load must still deliver all three images.
        assertTrue(fragment.onMenuItemClick(RoboMenuItem(R.id.menuItemView)))
        assertTrue(fragment.onMenuItemClick(RoboMenuItem(R.id.menuNameSort)))
        assertEquals(2, (fragment.binding.imagesRecycler.layoutManager as GridLayoutManager).spanCount)
        waitFor { fragment.binding.imagesRecycler.adapter?.itemCount == 3 }
    }

    /** Opens Images and taps the grid's image at [position]: the full-screen viewer. */
    private fun viewer(position: Int): FolderImagesDisplyFragment {
        val fragment = open()
        row(fragment.binding.imagesRecycler, position).performClick()
        Screens.idle()
        return Screens.current(activity) as FolderImagesDisplyFragment
    }

    /**
     * Looks in the most recently created dialog, so call it right after the click that opens the
     * dialog wanted.
     */
    private fun dialogView(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)

    @Test
    fun tapOnAnImageOpensTheViewerThereAndSwipingMovesTheThumbnailStrip() {
        images()
        // Position 1 of the default order is c.png, and the viewer opens on that same index.
        val viewer = viewer(1)
        assertEquals(1, viewer.binding.viewPager.currentItem)
        viewer.binding.viewPager.currentItem = 2
        Screens.idle()
        // Paging sets the view model's currentPosition, and the thumbnail strip's highlight
        // follows it.
        assertEquals(2, viewer.myViewModel.currentPosition.value)
        // Indicator colour of thumbnail i, or null if its background is not a ColorDrawable. The
        // current page's thumbnail is cyan and every other one transparent.
        val indicator = { i: Int -> (row(viewer.binding.recyclerView, i).findViewById<View>(R.id.thumb_indicator).background as? ColorDrawable)?.color }
        assertEquals(Color.CYAN, indicator(2))
        assertEquals(Color.TRANSPARENT, indicator(1))
        // A thumbnail tap works the other way and sets the pager's page.
        row(viewer.binding.recyclerView, 0).performClick()
        assertEquals(0, viewer.binding.viewPager.currentItem)
    }

    @Test
    fun viewerSharesDetailsRenamesAndDeletesTheShownImage() {
        images()
        val viewer = viewer(0)
        // Page 1 is c.png. The viewer's buttons are named by ordinal, and this test fixes their
        // roles: fifth shares, sixth shows details, second renames and fourth deletes.
        viewer.binding.viewPager.currentItem = 1
        Screens.idle()
        viewer.binding.fifthImage.performClick()
        assertTrue(Screens.shared(activity).endsWith("c.png"))
        viewer.binding.sixthImage.performClick()
        assertEquals("c.png", (dialogView(R.id.info_name) as TextView).text.toString())
        viewer.binding.secondImage.performClick()
        (dialogView(R.id.rename_input) as EditText).setText("d.png")
        dialogView(R.id.rename_ok).performClick()
        // Rename keeps the folder and changes only the name, so Pictures/c.png becomes
        // Pictures/d.png.
        assertEquals("File renamed", ShadowToast.getTextOfLatestToast())
        assertTrue(File(Screens.storage, "Pictures/d.png").exists())
        // Page 2 is a.jpg. The file is gone as soon as the click returns, with no confirmation
        // step in between.
        viewer.binding.viewPager.currentItem = 2
        viewer.binding.fourthImage.performClick()
        assertFalse(File(Screens.storage, "DCIM/Camera/a.jpg").exists())
    }

    @Test
    fun viewerCopyAndMoveMarkTheShownImageAndOpenInternalStorage() {
        images()
        // Opens on page 2, a.jpg. thirdImage marks it for copying and firstImage marks page 0
        // (b.jpg) for moving. Each one sets copiedFileData and navigates to internal storage.
        val viewer = viewer(2)
        viewer.binding.thirdImage.performClick()
        Screens.idle()
        assertTrue(viewer.viewModel.copyRequested)
        assertEquals(File(Screens.storage, "DCIM/Camera/a.jpg"), viewer.viewModel.copiedFileData.value)
        assertEquals(R.id.internalStorageFragment, activity.navController.currentDestination!!.id)
        // Returns to the viewer so that the move can be tried from the same screen.
        activity.navController.popBackStack()
        Screens.idle()
        viewer.binding.viewPager.currentItem = 0
        viewer.binding.firstImage.performClick()
        Screens.idle()
        assertTrue(viewer.viewModel.moveRequested)
        assertEquals(File(Screens.storage, "DCIM/Camera/b.jpg"), viewer.viewModel.copiedFileData.value)
        assertEquals(R.id.internalStorageFragment, activity.navController.currentDestination!!.id)
    }

    /** Picks [id] from the screen's toolbar menu. */
    private fun menu(fragment: ImagesFragment, id: Int) {
        // The assertion requires the fragment to report the item as handled. The item must exist
        // in the activity's toolbar menu, or findItem gives null.
        assertTrue(fragment.onMenuItemClick(activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(id)))
        Screens.idle()
    }

    @Test
    fun sortMenuOrdersByNameDateAndSizeAndTheViewItemSwitchesGridAndList() {
        images()
        val fragment = open()
        // Each id is paired with the order worked out from images(). Size sort goes smallest
        // first: c is 1 byte, b 2 and a 3.
        val orders = listOf(
            R.id.menuNameSort to listOf("a.jpg", "b.jpg", "c.png"), R.id.menuNameSortDec to listOf("c.png", "b.jpg", "a.jpg"),
            R.id.menuDateSort to listOf("a.jpg", "c.png", "b.jpg"), R.id.menuDateSortDec to listOf("b.jpg", "c.png", "a.jpg"),
            R.id.menuSizeSort to listOf("c.png", "b.jpg", "a.jpg"))
        for ((id, names) in orders) {
            menu(fragment, id)
            // The new order may arrive later, so the list is polled and not checked at once.
            waitFor { names(fragment) == names }
        }
        val spans = { (fragment.binding.imagesRecycler.layoutManager as GridLayoutManager).spanCount }
        // The grid starts as a one-column list, and each press of the view item toggles between 1
        // and 2 spans.
        assertEquals(1, spans())
        menu(fragment, R.id.menuItemView)
        assertEquals(2, spans())
        menu(fragment, R.id.menuItemView)
        assertEquals(1, spans())
    }

    /** Long-presses the grid's image at [position], marks [more] with their boxes and opens the selection's actions. */
    private fun select(fragment: ImagesFragment, position: Int, vararg more: Int): android.app.Dialog {
        // The long press starts selection mode and marks that image. Later images are marked by
        // ticking their select box, as a user would.
        row(fragment.binding.imagesRecycler, position).performLongClick()
        Screens.idle()
        for (i in more) {
            row(fragment.binding.imagesRecycler, i).findViewById<android.widget.CheckBox>(R.id.select).isChecked = true
            Screens.idle()
        }
        // Remembers the latest dialog so that an earlier sheet or info dialog isn't taken for the
        // new one.
        val before = ShadowDialog.getLatestDialog()
        fragment.binding.btnBack.performClick()
        // The selection comes back through the view model: wait for the sheet it opens, not an earlier one.
        waitFor { ShadowDialog.getLatestDialog().let { it != null && it !== before && it.isShowing } }
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun longPressSelectsAnImageAndItsActionsRenameShowDetailsAndShare() {
        images()
        val fragment = open()
        val c = File(Screens.storage, "Pictures/c.png")
        // Position 1 is c.png. Showing its details leaves selection mode on, with the bar visible
        // and only c.png flagged.
        select(fragment, 1).findViewById<View>(R.id.details_option).performClick()
        assertEquals(View.VISIBLE, fragment.binding.selectionBar.visibility)
        assertEquals(listOf(false, true, false), items(fragment.binding.imagesRecycler).map { it.isSelected })
        // btnMenu does not end the selection: selectionMode is still true afterwards.
        fragment.binding.btnMenu.performClick()
        assertEquals(true, fragment.viewModel.selectionMode.value)
        assertEquals("c.png", (dialogView(R.id.info_name) as TextView).text.toString())
        // Each action closes its sheet, so select() runs again before the next action.
        select(fragment, 1).findViewById<View>(R.id.share_option).performClick()
        assertTrue(Screens.shared(activity).endsWith("c.png"))
        select(fragment, 1).findViewById<View>(R.id.rename_option).performClick()
        (dialogView(R.id.rename_input) as EditText).setText("d.png")
        dialogView(R.id.rename_ok).performClick()
        assertFalse(c.exists())
        assertTrue(File(c.parentFile, "d.png").exists())
    }

    @Test
    fun deleteFromTheSelectionsActionsDeletesTheImageAfterConfirming() {
        images()
        val fragment = open()
        // Position 2 is a.jpg. The deletion waits for the confirm dialog's yes, after which the
        // grid keeps only b and c.
        select(fragment, 2).findViewById<View>(R.id.delete_option).performClick()
        dialogView(R.id.confirm_yes).performClick()
        // Gives the deletion time to finish before the disk is checked.
        Screens.idle(3000)
        assertFalse(File(Screens.storage, "DCIM/Camera/a.jpg").exists())
        waitFor { names(fragment) == listOf("b.jpg", "c.png") }
    }

    @Test
    fun copyMoveAndCompressMarkTheImageForPastingAndOpenThePicker() {
        images()
        val fragment = open()
        val c = File(Screens.storage, "Pictures/c.png")
        val vm = fragment.viewModel
        // Each option is paired with a lambda, so its flag is read after the click and not when
        // the list is built.
        for ((option, pending) in listOf(R.id.copy_option to { vm.copyPending }, R.id.move_option to { vm.movePending },
                R.id.compress_option to { vm.compressPending })) {
            select(fragment, 1).findViewById<View>(option).performClick()
            Screens.idle()
            assertTrue(pending())
            // All three options put the picked file, c.png at position 1, in copiedFileData.
            assertEquals(c, vm.copiedFileData.value)
            assertEquals(R.id.internalStorageFragment, activity.navController.currentDestination!!.id)
            // Pops back to Images so that the next round selects from the grid again.
            activity.navController.popBackStack()
            Screens.idle()
        }
    }

    @Test
    @Config(shadows = [SdCardEnvironment::class])
    fun withAnSdCardTheBarFinishesTheCopyInAFolderOfTheCardOrInInternalStorage() {
        // Storage starts empty, so the only images are the three that images() writes.
        Screens.emptyStorage()
        // A card directory under Robolectric's temp directory, handed to the SdCardEnvironment
        // shadow. Dest is the card folder the first round pastes into.
        val card = File(RuntimeEnvironment.getTempDirectory().create("card").toFile(), "1A2B-3C4D")
        File(card, "Dest").mkdirs()
        SdCardEnvironment.card = card
        images()
        // Round one copies into the card's Dest through pasteButton. Round two copies into the
        // root of internal storage through pasteLayout.
        for ((onCard, dest) in listOf(true to File(card, "Dest"), false to Screens.storage)) {
            // Only the first round starts the program. The second reuses the Images screen that
            // round one popped back to.
            val fragment = if (onCard) open() else Screens.current(activity) as ImagesFragment
            // Back from the card, its copy is listed too (newest first); the first c.png is copied.
            waitFor { names(fragment).size == if (onCard) 3 else 4 }
            select(fragment, names(fragment).indexOf("c.png")).findViewById<View>(R.id.copy_option).performClick()
            Screens.idle()
            // Marking a file for copying shows the paste bar together with its cancel button.
            assertEquals(View.VISIBLE, fragment.binding.cancelPasteButton.visibility)
            (if (onCard) fragment.binding.pasteButton else fragment.binding.pasteLayout).performClick()
            Screens.idle()
            if (onCard) {
                // On the card list a long press enters Dest, which then becomes the paste target.
                val list = activity.findViewById<RecyclerView>(R.id.rv_sd_card)
                row(list, (list.adapter as app.files.FileListAdapter).files.indexOfFirst { (it as File).name == "Dest" }).performLongClick()
                Screens.idle()
            }
            activity.findViewById<View>(R.id.fab_copy).performClick()
            waitFor { File(dest, "c.png").exists() }
            // inclusive false keeps Images on the stack as the current screen.
            activity.navController.popBackStack(R.id.imagesFragment, false)
            Screens.idle()
        }
        val fragment = Screens.current(activity) as ImagesFragment
        // Position 0 is the newest image after the copies. Marking it for moving and then
        // cancelling hides the paste button and clears movePending.
        select(fragment, 0).findViewById<View>(R.id.move_option).performClick()
        Screens.idle()
        fragment.binding.cancelPasteButton.performClick()
        assertEquals(View.GONE, fragment.binding.pasteButton.visibility)
        assertFalse(fragment.viewModel.movePending)
    }

    /** From Home, where copy and move of several images lead: opens internal storage, its folder Dest, and pastes with [fab]. */
    private fun pasteInDest(fab: Int) {
        // The steps below assume Home is on screen, and Others opens the root of internal storage.
        assertEquals(R.id.nav_home, activity.navController.currentDestination!!.id)
        activity.findViewById<View>(R.id.ll_others).performClick()
        Screens.idle()
        val list = activity.findViewById<RecyclerView>(R.id.rv_internal_storage)
        // A long press on a folder enters it, and that shows the list-paste fab passed in.
        row(list, (list.adapter as app.files.FileListAdapter).files.indexOfFirst { (it as File).name == "Dest" }).performLongClick()
        Screens.idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(fab).visibility)
        activity.findViewById<View>(fab).performClick()
        waitFor { File(Screens.storage, "Dest/a.jpg").exists() && File(Screens.storage, "Dest/b.jpg").exists() }
        // The extra idle time lets any work after the files land settle before the caller
        // continues.
        Screens.idle(500)
    }

    @Test
    fun severalSelectedImagesCopyAndMoveIntoTheFolderPickedOnInternalStorage() {
        // Empty storage limits the root to the images() files and Dest.
        Screens.emptyStorage()
        images()
        val dest = File(Screens.storage, "Dest").apply { mkdirs() }
        val a = File(Screens.storage, "DCIM/Camera/a.jpg")
        val b = File(Screens.storage, "DCIM/Camera/b.jpg")
        // Positions 0 and 2 are b.jpg and a.jpg in the default newest-first order.
        select(open(), 0, 2).findViewById<View>(R.id.copy_option).performClick()
        Screens.idle()
        pasteInDest(R.id.fab_copy_list)
        assertTrue(a.exists() && b.exists())
        // Dest is emptied so that the same waits in pasteInDest can detect the move's files
        // arriving.
        dest.deleteRecursively()
        dest.mkdirs()
        activity.navController.popBackStack(R.id.imagesFragment, false)
        Screens.idle()
        val fragment = Screens.current(activity) as ImagesFragment
        // Waits for the grid to list all three again before selecting by position.
        waitFor { names(fragment) == listOf("b.jpg", "c.png", "a.jpg") }
        select(fragment, 0, 2).findViewById<View>(R.id.move_option).performClick()
        Screens.idle()
        pasteInDest(R.id.fab_move_list)
        assertFalse(a.exists() || b.exists())
    }

    @Test
    fun severalSelectedImagesAreDeleted() {
        images()
        val fragment = open()
        // Positions 0 and 2 are b.jpg and a.jpg, which leaves only c.png.
        select(fragment, 0, 2).findViewById<View>(R.id.delete_option).performClick()
        dialogView(R.id.confirm_yes).performClick()
        waitFor { names(fragment) == listOf("c.png") }
        assertEquals("Files deleted", ShadowToast.getTextOfLatestToast())
        assertFalse(File(Screens.storage, "DCIM/Camera/a.jpg").exists() || File(Screens.storage, "DCIM/Camera/b.jpg").exists())
    }

    @Test
    fun lockCopiesAndHideMovesTheImageIntoTheSafeFolderOnceItHasAPassword() {
        images()
        // Lock and hide need a safe-folder password, so it is set before the program starts.
        Screens.setSafePin()
        val fragment = open()
        // SafeFiles sits under the app's private files directory and receives both locked and
        // hidden files.
        val safe = File(activity.filesDir, "SafeFiles")
        val c = File(Screens.storage, "Pictures/c.png")
        select(fragment, 1).findViewById<View>(R.id.lock_option).performClick()
        waitFor { File(safe, "c.png").exists() }
        // Lock copies, so c.png stays. Hide on a.jpg, still position 2, moves it, so the original
        // disappears.
        assertTrue(c.exists())
        val a = File(Screens.storage, "DCIM/Camera/a.jpg")
        select(fragment, 2).findViewById<View>(R.id.hide_option).performClick()
        waitFor { File(safe, "a.jpg").exists() && !a.exists() }
    }

    /** Opens the Screenshots category's image viewer by a long-press on its first image. */
    private fun categoryViewer(count: Int): com.velvatra.fileexplorer.filebrowser.fragment.ImagesDisplayFragment {
        activity = Screens.start().get()
        activity.findViewById<View>(R.id.ll_screenshots).performClick()
        Screens.idle()
        val category = Screens.current(activity) as com.velvatra.fileexplorer.filebrowser.fragment.CategorizedFragment
        // The category's files load after the screen opens. Waiting for the expected count keeps
        // the long press from landing on an empty list.
        waitFor { category.files.size == count }
        row(category.binding.rvCategorized, 0).performLongClick()
        Screens.idle()
        return Screens.current(activity) as com.velvatra.fileexplorer.filebrowser.fragment.ImagesDisplayFragment
    }

    @Test
    fun theViewerOfACategorySharesDetailsRenamesCopiesAndDeletesTheShownImage() {
        // Three screenshots with times of 1, 2 and 3 million ms.
        for (i in 1..3) Screens.file("Pictures/Screenshots/s$i.png", modified = i * 1_000_000L)
        val viewer = categoryViewer(3)
        val files = app.store.FileDeletionHelper.imageFiles
        // The three files the viewer pages through, in FileDeletionHelper.imageFiles order; shown
        // is page 1.
        val (first, shown, last) = files.toList()
        viewer.binding.viewPager.currentItem = 1
        // Here shareImage shares, shareIm shows details, editIv renames, infoIm deletes page 2 at
        // once and imgBackFp marks page 0 for copying.
        viewer.binding.shareImage.performClick()
        assertTrue(Screens.shared(activity).endsWith(shown.name))
        viewer.binding.shareIm.performClick()
        assertEquals(shown.name, (dialogView(R.id.info_name) as TextView).text.toString())
        viewer.binding.editIv.performClick()
        (dialogView(R.id.rename_input) as EditText).setText("r.png")
        dialogView(R.id.rename_ok).performClick()
        assertTrue(File(shown.parentFile, "r.png").exists() && !shown.exists())
        viewer.binding.viewPager.currentItem = 2
        viewer.binding.infoIm.performClick()
        assertFalse(last.exists())
        viewer.binding.viewPager.currentItem = 0
        viewer.binding.imgBackFp.performClick()
        Screens.idle()
        assertTrue(viewer.imageViewModel.copyPending)
        assertEquals(first, viewer.imageViewModel.copiedFileData.value)
        assertEquals(R.id.internalStorageFragment, activity.navController.currentDestination!!.id)
    }

    @Test
    fun theViewerOfACategoryMovesTheShownImage() {
        Screens.file("Pictures/Screenshots/s1.png", modified = 1_000_000)
        Screens.file("Pictures/Screenshots/s2.png", modified = 2_000_000)
        // Same setup as categoryViewer, but with two screenshots.
        activity = Screens.start().get()
        activity.findViewById<View>(R.id.ll_screenshots).performClick()
        Screens.idle()
        val category = Screens.current(activity) as com.velvatra.fileexplorer.filebrowser.fragment.CategorizedFragment
        waitFor { category.files.size == 2 }
        row(category.binding.rvCategorized, 0).performLongClick()
        Screens.idle()
        val viewer = Screens.current(activity) as com.velvatra.fileexplorer.filebrowser.fragment.ImagesDisplayFragment
        viewer.binding.viewPager.currentItem = 1
        val shown = app.store.FileDeletionHelper.imageFiles[1]
        // deleteIv marks the shown image for moving and opens internal storage.
        viewer.binding.deleteIv.performClick()
        Screens.idle()
        assertTrue(viewer.imageViewModel.movePending)
        assertEquals(shown, viewer.imageViewModel.copiedFileData.value)
        assertEquals(R.id.internalStorageFragment, activity.navController.currentDestination!!.id)
    }
}
