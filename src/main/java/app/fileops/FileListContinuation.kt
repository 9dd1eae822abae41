/*
 * Turns a finished load result into changes on a CategorizedFragment's file list, its views and an
 * options dialog. The integer type, fixed when the object is built, picks one branch of c.
 * Branches 0 to 8 read a list of File objects, keep the names that end in that branch's extensions
 * (some branches keep everything), and add them to fragment.files while telling fragment.adapter
 * about each insert. Branch 10 opens an action dialog for copied files and wires each button to a
 * click listener. The remaining branches store or display picture lists.
 */
package app.fileops

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.velvatra.fileexplorer.filebrowser.fragment.CategorizedFragment
import model.ImageItem as PictureFacer
import java.io.File
import java.util.Locale
import app.files.PictureListAdapter
import app.store.FileDeletionHelper
import databinding.DialogCategorizedOptionsBinding
import builder.DialogBuilder
import z7.l_2
import fileops.FileActionClickListener3

/**
 * Receives loaded results for a [CategorizedFragment] and updates its list, views and dialogs;
 * [type] selects which kind of result is handled.
 */
class FileListContinuation(
    val fragment: CategorizedFragment,
    val type: Int
) : l_2 {
    /**
     * Every branch casts result to the shape that branch expects, so a result of another type
     * throws a cast exception before any view changes. Branches 0 to 8 then add matches to
     * fragment.files one at a time, notify the adapter after each add, and finally show tvEmpty if
     * nothing was kept, hide pbLoading and scroll to fragment.lastPosition. Branches 0 and 2 leave
     * emptyLayoutPlaceholder and fileRecyclerView VISIBLE, while branches 1 and 3 to 8 set both to
     * GONE. Whenever no cast throws, c returns Unit.
     */
    override fun c(result: Any?): Any? {
        // Any type outside 0 to 11, negatives included, falls through to the final else branch and
        // is read as a picture list.
        when (type) {
            // images
            0 -> {
                // An unchecked cast: only the ArrayList itself is checked here, so an element that
                // is not a File fails later, when the loop reads its name.
                val listSize = result as ArrayList<File>
                // Unlike the other list branches, this one does not clear fragment.files first, so
                // a second call appends. For example, two calls that each carry a.jpg leave it in
                // the list twice.
                for (i in listSize) {
                    // Each name is lowercased before the suffix test, so "Trip.JPG" matches but
                    // "trip.jpg.bak" does not. A ".jpeg" name needs its own test because it does
                    // not end with ".jpg".
                    if (i.name.lowercase().endsWith(".jpeg") ||
                        i.name.lowercase().endsWith(".jpg") ||
                        i.name.lowercase().endsWith(".png") ||
                        i.name.lowercase().endsWith(".gif") ||
                        i.name.lowercase().endsWith(".tiff")){
                        fragment.files.add(i)

                        // This runs after every matched image, so FileDeletionHelper.selectedFiles
                        // is set again from fragment.files on each pass.
                        FileDeletionHelper.selectedFiles = fragment.files
                        fragment.binding.emptyLayoutPlaceholder.visibility = LinearLayout.VISIBLE
                        fragment.binding.fileRecyclerView.visibility = RecyclerView.VISIBLE


                        val size = fragment.files
                        // Logs the whole current list, not a count, under the tag "Tagfiles".
                        Log.d("Tagfiles", "loadFiles: $size")

                        // indexOf returns the first equal entry. After a.jpg and b.png are added
                        // it returns 1 for b.png. If the same File is already in the list, it
                        // returns the earlier position instead of the end of the list.
                        val positionStart = fragment.files.indexOf(i)

                            // Sends one insert notice per matched file, so N matches produce N
                            // separate notifications rather than one range update.
                            fragment.adapter.notifyItemInserted(positionStart)

                        // Hides the spinner as soon as the first match is shown. Later passes find
                        // it already gone and skip the change.
                        if (fragment.pbLoading.isVisible) {
                            fragment.pbLoading.visibility = View.GONE
                        }
                    }
                }
                // Only sets tvEmpty to VISIBLE. A list that is not empty leaves tvEmpty as it was
                // before this call.
                if (fragment.files.isEmpty()) {
                    fragment.tvEmpty.visibility = View.VISIBLE
                }
                // Repeated after the loop because the in-loop hide never runs when no file
                // matches, for example when the list is empty.
                if (fragment.pbLoading.isVisible) {
                    fragment.pbLoading.visibility = View.GONE
                }
                fragment.binding.emptyLayoutPlaceholder.visibility = LinearLayout.VISIBLE
                fragment.binding.fileRecyclerView.visibility = RecyclerView.VISIBLE
                // Restores the scroll position held in fragment.lastPosition once the list has
                // been filled.
                fragment.layoutManager.scrollToPosition(fragment.lastPosition)
            }
            // documents
            1 -> {
                val listSize = result as ArrayList<File>
                // Clearing first means each call shows only this result's documents, not the
                // documents from earlier calls.
                fragment.files.clear()
                for (i in listSize) {
                    // Documents are kept only for the four suffixes tested here. A name such as
                    // "notes.TXT" passes because of the lowercasing.
                    if (i.name.lowercase().endsWith(".doc") ||
                        i.name.lowercase().endsWith(".docx") ||
                        i.name.lowercase().endsWith(".pdf") ||
                        i.name.lowercase().endsWith(".txt")) {
                        fragment.binding.emptyLayoutPlaceholder.visibility = LinearLayout.GONE
                        fragment.binding.fileRecyclerView.visibility = RecyclerView.GONE
                        fragment.files.add(i)

                        // This is the new entry's position: the first kept document gets 0, the
                        // second gets 1, unless the file is a duplicate.
                        val size = fragment.files.indexOf(i)
                        fragment.adapter.notifyItemInserted(size)

                        if (fragment.pbLoading.isVisible) {
                            fragment.pbLoading.visibility = View.GONE
                        }
                    }
                }
                // Reached with an empty list either when the input was empty or when no name ended
                // in a document suffix.
                if (fragment.files.isEmpty()) {
                    fragment.tvEmpty.visibility = View.VISIBLE
                }

                // Set again after the loop so the final visibility is the same whether or not any
                // file matched.
                fragment.binding.emptyLayoutPlaceholder.visibility = LinearLayout.GONE
                fragment.binding.fileRecyclerView.visibility = RecyclerView.GONE
                if (fragment.pbLoading.isVisible) {
                    fragment.pbLoading.visibility = View.GONE
                }
                // Scrolls to fragment.lastPosition even when the list is empty.
                fragment.layoutManager.scrollToPosition(fragment.lastPosition)
            }
            // videos
            2 -> {
                val listSize = result as ArrayList<File>
                // Clears the list, so repeated calls replace the shown videos instead of adding to
                // them.
                fragment.files.clear()
                for (i in listSize) {
                    // Only ".mp4", ".mkv" and ".avi" count as video here. For example, "clip.MOV"
                    // is left out.
                    if (i.name.lowercase().endsWith(".mp4") ||
                        i.name.lowercase().endsWith(".mkv") ||
                        i.name.lowercase().endsWith(".avi")) {
                        fragment.files.add(i)
                        fragment.binding.emptyLayoutPlaceholder.visibility = LinearLayout.VISIBLE
                        fragment.binding.fileRecyclerView.visibility = RecyclerView.VISIBLE

                        // The position is found the same way as in the other branches: with
                        // indexOf, right after the add.
                        val size = fragment.files.indexOf(i)
                        fragment.adapter.notifyItemInserted(size)
                        if (fragment.pbLoading.isVisible) {
                            fragment.pbLoading.visibility = View.GONE
                        }
                    }
                }
                // Shows the empty-state text when no video name matched.
                if (fragment.files.isEmpty()) {
                    fragment.tvEmpty.visibility = View.VISIBLE
                }

                if (fragment.pbLoading.isVisible) {
                    fragment.pbLoading.visibility = View.GONE
                }
                // Same as branch 0: this branch leaves both the placeholder and fileRecyclerView
                // VISIBLE once loading ends.
                fragment.binding.emptyLayoutPlaceholder.visibility = LinearLayout.VISIBLE
                fragment.binding.fileRecyclerView.visibility = RecyclerView.VISIBLE
                fragment.layoutManager.scrollToPosition(fragment.lastPosition)
            }
            // audio
            3 -> {
                // Cast the same way as in the other list branches; a null or non-ArrayList result
                // throws here.
                val listSize = result as ArrayList<File>
                fragment.files.clear()
                for (i in listSize) {
                    // Five audio suffixes are accepted. "song.M4A" becomes "song.m4a" before the
                    // test and is kept.
                    if (i.name.lowercase().endsWith(".mp3") ||
                        i.name.lowercase().endsWith(".wav") ||
                        i.name.lowercase().endsWith(".aac") ||
                        i.name.lowercase().endsWith(".m4a") ||
                        i.name.lowercase().endsWith(".ogg")) {
                        fragment.binding.emptyLayoutPlaceholder.visibility = LinearLayout.GONE
                        fragment.binding.fileRecyclerView.visibility = RecyclerView.GONE
                        fragment.files.add(i)
                        // With the list cleared before the loop, this index counts only the audio
                        // files from the current result.
                        val size = fragment.files.indexOf(i)
                        fragment.adapter.notifyItemInserted(size)
                        if (fragment.pbLoading.isVisible) {
                            fragment.pbLoading.visibility = View.GONE
                        }
                    }
                }
                // The empty-state text appears only when none of the names carried an audio
                // suffix.
                if (fragment.files.isEmpty()) {
                    fragment.tvEmpty.visibility = View.VISIBLE
                }
                fragment.binding.emptyLayoutPlaceholder.visibility = LinearLayout.GONE
                fragment.binding.fileRecyclerView.visibility = RecyclerView.GONE

                if (fragment.pbLoading.isVisible) {
                    fragment.pbLoading.visibility = View.GONE
                }
                fragment.layoutManager.scrollToPosition(fragment.lastPosition)
            }
            // all files, unfiltered
            4 -> {
                val listSize = result as ArrayList<File>
                // Branch 4 has no suffix test: every element of the result is added, including
                // directories, if the result holds any.
                fragment.files.clear()
                for (i in listSize) {
                    fragment.files.add(i)
                    fragment.binding.emptyLayoutPlaceholder.visibility = LinearLayout.GONE
                    fragment.binding.fileRecyclerView.visibility = RecyclerView.GONE
                    // For the k-th distinct file this gives k minus 1. For example, the third file
                    // is reported as inserted at 2.
                    val size = fragment.files.indexOf(i)
                    fragment.adapter.notifyItemInserted(size)
                    if (fragment.pbLoading.isVisible) {
                        fragment.pbLoading.visibility = View.GONE
                    }
                }
                // Here an empty list can only come from an empty input list, because nothing is
                // filtered out.
                if (fragment.files.isEmpty()) {
                    fragment.tvEmpty.visibility = View.VISIBLE
                }
                fragment.binding.emptyLayoutPlaceholder.visibility = LinearLayout.GONE
                fragment.binding.fileRecyclerView.visibility = RecyclerView.GONE

                if (fragment.pbLoading.isVisible) {
                    fragment.pbLoading.visibility = View.GONE
                }
                // The scroll is requested after the visibility changes, even though
                // fileRecyclerView has just been set to GONE.
                fragment.layoutManager.scrollToPosition(fragment.lastPosition)
            }
            // apk files
            5 -> {
                val listSize = result as ArrayList<File>
                fragment.files.clear()
                for (i in listSize) {
                    // Only names ending in ".apk" after lowercasing are kept, so "Tool.APK"
                    // matches.
                    if (i.name.lowercase().endsWith(".apk")) {
                        fragment.binding.emptyLayoutPlaceholder.visibility = LinearLayout.GONE
                        fragment.binding.fileRecyclerView.visibility = RecyclerView.GONE
                        fragment.files.add(i)

                        val size = fragment.files.indexOf(i)
                        fragment.adapter.notifyItemInserted(size)

                        if (fragment.pbLoading.isVisible) {
                            fragment.pbLoading.visibility = View.GONE
                        }
                    }
                }
                // Same empty handling as the other branches: tvEmpty is shown, and the spinner and
                // scroll steps still run.
                if (fragment.files.isEmpty()) {
                    fragment.tvEmpty.visibility = View.VISIBLE
                }

                fragment.binding.emptyLayoutPlaceholder.visibility = LinearLayout.GONE
                fragment.binding.fileRecyclerView.visibility = RecyclerView.GONE
                if (fragment.pbLoading.isVisible) {
                    fragment.pbLoading.visibility = View.GONE
                }
                fragment.layoutManager.scrollToPosition(fragment.lastPosition)
            }
            // archives
            6 -> {
                val listSize = result as ArrayList<File>
                // Clears the list so the archive view shows only the current result.
                fragment.files.clear()
                for (i in listSize) {
                    // ".zipx" is listed separately because "a.zipx" does not end with ".zip".
                    // ".jar" is treated as an archive here as well.
                    if (i.name.lowercase().endsWith(".zip") ||
                        i.name.lowercase().endsWith(".zipx") ||
                        i.name.lowercase().endsWith(".rar") ||
                        i.name.lowercase().endsWith(".7z") ||
                        i.name.lowercase().endsWith(".jar")) {
                        fragment.binding.emptyLayoutPlaceholder.visibility = LinearLayout.GONE
                        fragment.binding.fileRecyclerView.visibility = RecyclerView.GONE
                        fragment.files.add(i)

                        val size = fragment.files.indexOf(i)
                        fragment.adapter.notifyItemInserted(size)

                        if (fragment.pbLoading.isVisible) {
                            fragment.pbLoading.visibility = View.GONE
                        }
                    }
                }
                // Tests size against 0, which for this list means the same as the isEmpty checks
                // in the other branches.
                if (fragment.files.size == 0) {
                    fragment.tvEmpty.visibility = View.VISIBLE
                }

                fragment.binding.emptyLayoutPlaceholder.visibility = LinearLayout.GONE
                fragment.binding.fileRecyclerView.visibility = RecyclerView.GONE
                if (fragment.pbLoading.isVisible) {
                    fragment.pbLoading.visibility = View.GONE
                }
                fragment.layoutManager.scrollToPosition(fragment.lastPosition)
            }

            // screenshots
            7 -> {
                val listSize = result as ArrayList<File>
                // Logs how many files arrived before any of them are added.
                DebugLog.logCount(listSize.size, "listSize: ", "FILE_TYPE_SCREENSHOTS")
                fragment.files.clear()
                // No suffix test here: every file in the result is treated as a screenshot and
                // added.
                for (i in listSize) {
                    fragment.binding.emptyLayoutPlaceholder.visibility = LinearLayout.GONE
                    fragment.binding.fileRecyclerView.visibility = RecyclerView.GONE
                    fragment.files.add(i)
                    // Logs the running size after each add, so a result of three files logs 1, 2
                    // and 3.
                    DebugLog.logCount(fragment.files.size, "loadFiles: ", "FILE_TYPE_SCREENSHOTS")

                    val size = fragment.files.indexOf(i)
                    fragment.adapter.notifyItemInserted(size)

                    if (fragment.pbLoading.isVisible) {
                        fragment.pbLoading.visibility = View.GONE
                    }
                }
                if (fragment.files.size == 0) {
                    fragment.tvEmpty.visibility = View.VISIBLE
                }

                fragment.binding.emptyLayoutPlaceholder.visibility = LinearLayout.GONE
                // Logs the final list size after the loop, which equals the input size unless the
                // input had duplicates that indexOf would collapse.
                DebugLog.logCount(fragment.files.size, "loadFilesee: ", "FILE_TYPE_SCREENSHOTS")

                fragment.binding.fileRecyclerView.visibility = RecyclerView.GONE
                if (fragment.pbLoading.isVisible) {
                    fragment.pbLoading.visibility = View.GONE
                }
                fragment.layoutManager.scrollToPosition(fragment.lastPosition)
            }

            // movies
            8 -> {
                val listSize = result as ArrayList<File>
                fragment.files.clear()
                // Branch 8 also adds every element without filtering.
                for (i in listSize) {
                    fragment.files.add(i)
                    // Uses the same log label as the screenshot branch, so both branches' counts
                    // appear under one label.
                    DebugLog.logCount(fragment.files.size, "Movie: ", "FILE_TYPE_SCREENSHOTS")
                    val size = fragment.files.indexOf(i)

                    fragment.adapter.notifyItemInserted(size)
                    if (fragment.pbLoading.isVisible) {
                        fragment.pbLoading.visibility = View.GONE
                    }
                    // Unlike the other branches, this one sets the visibility after the adapter
                    // notice, still inside the loop.
                    fragment.binding.emptyLayoutPlaceholder.visibility = LinearLayout.GONE
                    fragment.binding.fileRecyclerView.visibility = RecyclerView.GONE
                }

                if (fragment.files.size == 0) {
                    fragment.tvEmpty.visibility = View.VISIBLE
                }
                fragment.binding.emptyLayoutPlaceholder.visibility = LinearLayout.GONE
                // Logs the final movie count once the loop has ended.
                DebugLog.logCount(fragment.files.size, "MovieElse: ", "FILE_TYPE_SCREENSHOTS")

                fragment.binding.fileRecyclerView.visibility = RecyclerView.GONE
                if (fragment.pbLoading.isVisible) {
                    fragment.pbLoading.visibility = View.GONE
                }
                fragment.layoutManager.scrollToPosition(fragment.lastPosition)
            }
            9 -> {
                // Only the cast runs: a File result is accepted and nothing else happens, while
                // any other type throws.
                result as File
            }
            // copied files: show the file action dialog
            10 -> {
                // A nullable cast, so a null result skips the whole branch without a dialog.
                val listCopiedFiles = result as ArrayList<File>?
                if (listCopiedFiles != null) {
                    // Stores a new ArrayList with the same files. Later changes to the incoming
                    // list are not reflected in fragment.copiedFileList.
                    fragment.copiedFileList = ArrayList(listCopiedFiles)
                    // The dialog opens only while the view model reports copy mode. Otherwise the
                    // branch only updates copiedFileList.
                    if (fragment.viewModel.isCopyMode) {

                        // Exactly one file gets the single-file dialog. Zero files, like two or
                        // more, take the multi-file path.
                        if (fragment.copiedFileList.size==1) {

                            // Safe to index because the size check just passed on a copy of this
                            // same list.
                            val singleFile = listCopiedFiles[0]
                            // Clears every other operation flag and both sources before the dialog
                            // opens, so no earlier move, delete, share, rename, zip or extract
                            // setup carries over.
                            fragment.viewModel.apply {
                                isMoveMode = false
                                isDeleteMode = false
                                isShareMode = false
                                isRenameMode = false
                                isZipMode = false
                                isExtractMode = false
                                setSource(null)
                                setSourceList(null)
                            }
                            // Hides the internal storage, SD card and close buttons while the
                            // dialog is in use.
                            fragment.fabInternalStorage.visibility = View.GONE
                            fragment.fabSdCard.visibility = View.GONE
                            fragment.fabClose.visibility = View.GONE
                            val bindingDialog = DialogCategorizedOptionsBinding.inflate(fragment.layoutInflater)
                            // The create() result is cast to j.f_2, and show and the dismiss
                            // listener are then called on it.
                            val dialog = DialogBuilder(fragment.fragmentContext)
                                .setView(bindingDialog.root)
                                .setCancelable(true)
                                .create() as j.f_2
                            // Gives the window a transparent background, so only what the inflated
                            // layout draws is seen.
                            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                            dialog.show()
                            // The listener is attached after show(). The 0 passed here marks the
                            // single-file dialog; the multi-file path passes 1.
                            dialog.setOnDismissListener(CategorizedDismissListener(fragment, 0))
                            // Directories lose the open-with button and its layout. Files keep
                            // whatever the layout declares.
                            if (singleFile.isDirectory) {
                                bindingDialog.openWithButton.visibility = View.GONE
                                bindingDialog.openWithLayout.visibility=View.GONE
                            }
                            // The PDF action is made visible only for names ending in ".pdf" in
                            // any letter case.
                            if (singleFile.name.lowercase(Locale.ROOT).endsWith(".pdf")) {
                                bindingDialog.pdfButton.visibility = View.VISIBLE
                                bindingDialog.pdfLayout.visibility=View.VISIBLE
                            }

                            // For archive names the archive action is hidden and the extract
                            // action shown. For example, "pack.7z" gets extract instead of
                            // archive.
                            if (singleFile.name.lowercase(Locale.ROOT).endsWith(".zip") ||
                                singleFile.name.lowercase(Locale.ROOT).endsWith(".zipx") ||
                                singleFile.name.lowercase(Locale.ROOT).endsWith(".rar") ||
                                singleFile.name.lowercase(Locale.ROOT).endsWith(".7z") ||
                                singleFile.name.lowercase(Locale.ROOT).endsWith(".jar") ) {
                                bindingDialog.archiveButton.visibility = View.GONE
                                bindingDialog.archiveLayout.visibility=View.GONE
                                bindingDialog.apply {
                                    extractLayout.visibility=View.VISIBLE
                                    extractButton.visibility=View.VISIBLE
                                }
                            }
                            // Reads the private preferences file "myPrefs" to decide whether
                            // password controls appear.
                            val sharedPreferencesPass =
                                fragment.fragmentContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)

                            // A missing "safePassword" key returns the default "empty", so the
                            // password controls stay hidden.
                            val isManageSafeLocker = sharedPreferencesPass.getString("safePassword", "empty")
                            // The elvis operator also maps a null result to "empty". Any other
                            // stored value shows all four password views.
                            if ((isManageSafeLocker ?: "empty") == "empty") {
                            } else {
                                bindingDialog.passwordLayout.visibility=View.VISIBLE
                                bindingDialog.setPasswordButton.visibility=View.VISIBLE
                                bindingDialog.passwordLabel.visibility=View.VISIBLE
                                bindingDialog.removePasswordButton.visibility=View.VISIBLE
                            }


                            // Every single-file button gets a FileActionListener2 with the same
                            // dialog, fragment and file. Only the trailing integer differs, so
                            // that integer is how the listener tells the buttons apart.
                            bindingDialog.openButton.setOnClickListener(
                                FileActionListener2(
                                    dialog,
                                    fragment,
                                    singleFile,
                                    2
                                )
                            )

                            // Rename uses code 3. It is wired even though later visibility changes
                            // in this branch never hide it.
                            bindingDialog.renameButton.setOnClickListener(
                                FileActionListener2(
                                    dialog,
                                    fragment,
                                    singleFile,
                                    3
                                )
                            )

                            bindingDialog.deleteButton.setOnClickListener(
                                FileActionListener2(
                                    dialog,
                                    fragment,
                                    singleFile,
                                    4
                                )
                            )

                            // Wired even when the file is a directory and this button has just
                            // been hidden, so a GONE button can still hold a listener.
                            bindingDialog.openWithButton.setOnClickListener(
                                FileActionListener2(
                                    dialog,
                                    fragment,
                                    singleFile,
                                    5
                                )
                            )

                            bindingDialog.copyButton.setOnClickListener(
                                FileActionListener2(
                                    dialog,
                                    fragment,
                                    singleFile,
                                    6
                                )
                            )

                            bindingDialog.moveButton.setOnClickListener(
                                FileActionListener2(
                                    dialog,
                                    fragment,
                                    singleFile,
                                    7
                                )
                            )

                            // Attached even for archives, where archiveButton has already been set
                            // to GONE above.
                            bindingDialog.archiveButton.setOnClickListener(
                                FileActionListener2(
                                    dialog,
                                    fragment,
                                    singleFile,
                                    8
                                )
                            )

                            bindingDialog.extractButton.setOnClickListener(
                                FileActionListener2(
                                    dialog,
                                    fragment,
                                    singleFile,
                                    9
                                )
                            )
                            // The password listeners are attached whether or not a password is
                            // stored. Visibility alone decides whether they can be reached.
                            bindingDialog.setPasswordButton.setOnClickListener(
                                FileActionListener2(
                                    dialog,
                                    fragment,
                                    singleFile,
                                    10
                                )
                            )
                            bindingDialog.removePasswordButton.setOnClickListener(
                                FileActionListener2(
                                    dialog,
                                    fragment,
                                    singleFile,
                                    0
                                )
                            )
                            // The PDF listener uses code 1 and is attached for every file, but
                            // pdfButton is only made visible for ".pdf" names.
                            bindingDialog.pdfButton.setOnClickListener(
                                FileActionListener2(
                                    dialog,
                                    fragment,
                                    singleFile,
                                    1
                                )
                            )





                        } else {
                            // The multi-file path repeats the same resets and FAB hiding as the
                            // single-file path before building its own dialog.
                            fragment.viewModel.apply {
                                isMoveMode = false
                                isDeleteMode = false
                                isShareMode = false
                                isRenameMode = false
                                isZipMode = false
                                isExtractMode = false
                                setSource(null)
                                setSourceList(null)
                            }
                            fragment.fabInternalStorage.visibility = View.GONE
                            fragment.fabSdCard.visibility = View.GONE
                            fragment.fabClose.visibility = View.GONE
                            val bindingDialog = DialogCategorizedOptionsBinding.inflate(fragment.layoutInflater)
                            // Unlike the single-file path, the dialog from create() is used
                            // without a cast here.
                            val dialog = DialogBuilder(fragment.fragmentContext)
                                .setView(bindingDialog.root)
                                .setCancelable(true)
                                .create()
                            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                            dialog.show()
                            // Passes 1 to CategorizedDismissListener so dismissal can be told
                            // apart from the single-file dialog, which passes 0.
                            dialog.setOnDismissListener(CategorizedDismissListener(fragment, 1))
                            // Hides the actions that work on one file, leaving delete, copy, move
                            // and the password actions that may appear below.
                            bindingDialog.openButton.visibility = View.GONE
                            bindingDialog.propertiesButton.visibility = View.GONE
                            bindingDialog.renameButton.visibility = View.GONE
                           bindingDialog.apply {
                               infoLayout.visibility=View.GONE
                               openWithLayout.visibility= View.GONE
                               openWithButton.visibility=View.GONE
                               archiveLayout.visibility=View.GONE
                               archiveButton.visibility=View.GONE
                               extractLayout.visibility=View.GONE
                               extractButton.visibility=View.GONE
                               pdfLayout.visibility=View.GONE
                               pdfButton.visibility=View.GONE
                           }
                            val sharedPreferencesPass =
                                fragment.fragmentContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)

                            val isManageSafeLocker = sharedPreferencesPass.getString("safePassword", "empty")
                            // Same password check as the single-file path: a stored value other
                            // than "empty" reveals the four password views.
                            if ((isManageSafeLocker ?: "empty") == "empty") {
                            } else {
                                bindingDialog.passwordLayout.visibility=View.VISIBLE
                                bindingDialog.setPasswordButton.visibility=View.VISIBLE
                                bindingDialog.passwordLabel.visibility=View.VISIBLE
                                bindingDialog.removePasswordButton.visibility=View.VISIBLE
                            }



                            // The multi-file listeners get the incoming list itself, not the copy
                            // kept in fragment.copiedFileList. Codes 0 to 4 select delete, copy,
                            // move, set password and remove password.
                            bindingDialog.deleteButton.setOnClickListener(
                                FileActionClickListener3(
                                    dialog,
                                    fragment,
                                    listCopiedFiles,
                                    0
                                )
                            )


                            bindingDialog.copyButton.setOnClickListener(
                                FileActionClickListener3(
                                    dialog,
                                    fragment,
                                    listCopiedFiles,
                                    1
                                )
                            )

                            bindingDialog.moveButton.setOnClickListener(
                                FileActionClickListener3(
                                    dialog,
                                    fragment,
                                    listCopiedFiles,
                                    2
                                )
                            )


                            // Attached even when no password is stored, in which case the button
                            // stays hidden by default.
                            bindingDialog.setPasswordButton.setOnClickListener(
                                FileActionClickListener3(
                                    dialog,
                                    fragment,
                                    listCopiedFiles,
                                    3
                                )
                            )
                            bindingDialog.removePasswordButton.setOnClickListener(
                                FileActionClickListener3(
                                    dialog,
                                    fragment,
                                    listCopiedFiles,
                                    4
                                )
                            )

                        }

                    }
                }
            }
            11 -> {
                // Stores the picture list on the fragment without updating any view. The cast
                // checks only that result is an ArrayList.
                fragment.pictureList = result as ArrayList<PictureFacer>

            }
            // picture list observer
            else -> {
                // Every type not matched above lands here, so the result must be a List; otherwise
                // the cast throws before the toast.
                val pictureList = result as List<PictureFacer>
                // Shows a short "Observer" toast on each call, using fragment.activity as the
                // context.
                Toast.makeText(fragment.activity, "Observer", Toast.LENGTH_SHORT).show()
                // Builds a new adapter on each call instead of updating the current one, and
                // passes CategorizedFileListener for item clicks.
                val recyclerViewAdapter =
                    PictureListAdapter(pictureList, fragment.activity, CategorizedFileListener(fragment))


                // Setting the adapter replaces whatever rvCategorized showed before with this
                // picture list.
                fragment.binding.rvCategorized.adapter = recyclerViewAdapter

            }
        }
        // Returned on every path that does not throw, so callers of c always get Unit, never the
        // data it handled.
        return Unit
    }
}
