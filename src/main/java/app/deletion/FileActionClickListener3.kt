/*
 * Handles the confirm button of several dialogs. Each constructor stores a branch code and three
 * untyped arguments, and onClick casts them back according to that code. Codes 0 and 1 dismiss the
 * dialog and start a coroutine task with a list on a background dispatcher. Codes 2 and 3 rename
 * one file to the name typed in an EditText and reload the list. Any other code sets a password
 * taken from a TextInputLayout. The arguments must have the types the code expects, or the casts
 * in onClick throw ClassCastException.
 */
package app.deletion

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.velvatra.fileexplorer.filebrowser.ImagesFragment
import com.velvatra.fileexplorer.filebrowser.fragment.CategorizedFragment
import com.velvatra.fileexplorer.filebrowser.fragment.FolderImagesDisplyFragment
import com.velvatra.fileexplorer.filebrowser.fragment.ImagesDisplayFragment
import com.velvatra.fileexplorer.filebrowser.fragment.SearchFragment
import com.google.android.material.textfield.TextInputLayout
import app.fileops.DeleteFilesCoroutine
import app.files2.FileOperations
import app.loader.FileListLoader
import app.store.FileDeletionHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.io.File
import java.io.Serializable

class FileActionClickListener3 : View.OnClickListener {
    /**
     * Selects the onClick branch; the first constructor always sets 4, which falls into the
     * password branch.
     */
    val actionType: Int
    /**
     * Holds the fragment for codes 0 to 3, or a Ref whose element is a TextInputLayout for the
     * password branch.
     */
    val target: Any
    val dialog: AlertDialog
    /**
     * For codes 0 and 1, a Job that becomes the parent of the launched coroutine; for 2 and 3, a
     * Ref holding the EditText; for the password branch, the File.
     */
    val primaryArg: Any
    /**
     * Holds the list for codes 0 and 1, the File to rename for 2 and 3, or the SearchFragment for
     * the password branch.
     */
    val secondaryArg: Any

    // Set-password dialog of a search result
    constructor(tilPassword: Ref.ObjectRef<*>, dialog: AlertDialog, file: File, fragment: SearchFragment) {
        this.actionType = 4
        this.target = tilPassword
        this.dialog = dialog
        this.primaryArg = file
        this.secondaryArg = fragment
    }

    /**
     * Used for codes 0 to 3; the caller must pair the fragment and argument types with actionType
     * as onClick expects.
     */
    constructor(dialog: AlertDialog, fragment: Fragment, primaryArg: Any, secondaryArg: Serializable, actionType: Int) {
        this.actionType = actionType
        this.dialog = dialog
        this.target = fragment
        this.primaryArg = primaryArg
        this.secondaryArg = secondaryArg
    }

    override fun onClick(view: View?) {
        // 0, 1: delete files; 2, 3: rename a file; otherwise: set a password
        when (this.actionType) {
            0 -> {
                val fragment = this.target as ImagesFragment
                val job = this.primaryArg as Job
                val list = this.secondaryArg as ArrayList<*>
                this.dialog.dismiss()

                FileDeletionHelper.notifyDeleted(fragment.requireActivity(), File(""))

                // Adding the Job to the context makes it the parent, so cancelling that Job also
                // cancels this task; the work runs on Dispatchers.Default, off the main thread.
                CoroutineScope(Dispatchers.Default + job).launch {
                    FileDeleteTask(list, fragment, null).invoke(this, null)
                }
            }
            1 -> {
                val fragment = this.target as CategorizedFragment
                val job = this.primaryArg as Job
                val list = this.secondaryArg as ArrayList<*>
                this.dialog.dismiss()

                FileDeletionHelper.notifyDeleted(fragment.activity, File(""))

                CoroutineScope(Dispatchers.Default + job).launch {
                    DeleteFilesCoroutine(list, fragment, null).invoke(this, null)
                }
            }
            2 -> {
                val fragment = this.target as FolderImagesDisplyFragment
                val etRef = this.primaryArg as Ref.ObjectRef<*>
                val itemImage = this.secondaryArg as File
                this.dialog.dismiss()
                // context!! throws NullPointerException if the fragment is no longer attached.
                val imm = fragment.context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hides the keyboard opened for the name field, using the field's window token.
                imm.hideSoftInputFromWindow((etRef.element as EditText).windowToken, 0)
                // Whitespace around the typed name is dropped, so " b.jpg " becomes "b.jpg".
                val trimmedFileName = (etRef.element as EditText).text.toString().trim()
                val sourceFile = File(itemImage.absolutePath)
                // Only the last segment changes: renaming "a.jpg" to "b.jpg" in "/x/a.jpg/a.jpg"
                // gives "/x/a.jpg/b.jpg".
                val targetFile = File(itemImage.absoluteFile.parentFile, trimmedFileName)
                // renameTo reports failure by returning false rather than throwing, so a failed
                // rename reaches the else branch and its toast.
                if (sourceFile.renameTo(targetFile)) {
                    Toast.makeText(fragment.context!!, "File renamed", Toast.LENGTH_SHORT).show()
                    // The list is reloaded only after a successful rename, through viewModel here
                    // and imageViewModel in case 3.
                    FileListLoader.reload(fragment.context!!, fragment.viewModel)
                } else {
                    Toast.makeText(fragment.context!!, "Couldn't rename file", Toast.LENGTH_LONG).show()
                }
            }
            3 -> {
                val fragment = this.target as ImagesDisplayFragment
                val etRef = this.primaryArg as Ref.ObjectRef<*>
                val itemImage = this.secondaryArg as File
                this.dialog.dismiss()
                val imm = fragment.context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow((etRef.element as EditText).windowToken, 0)
                val trimmedFileName = (etRef.element as EditText).text.toString().trim()
                val sourceFile = File(itemImage.absolutePath)
                val targetFile = File(itemImage.absoluteFile.parentFile, trimmedFileName)
                if (sourceFile.renameTo(targetFile)) {
                    Toast.makeText(fragment.context!!, "File renamed", Toast.LENGTH_SHORT).show()
                    FileListLoader.reload(fragment.context!!, fragment.imageViewModel)
                } else {
                    Toast.makeText(fragment.context!!, "Couldn't rename file", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                val etLayout = this.target as Ref.ObjectRef<*>
                val objectFile = this.primaryArg as File
                val fragment = this.secondaryArg as SearchFragment
                // A blank entry sets no password, but the dialog is still dismissed below.
                if ((etLayout.element as TextInputLayout).editText!!.text.toString().trim().isNotEmpty()) {
                    FileOperations.setPassword(objectFile, (etLayout.element as TextInputLayout).editText!!.text.toString().trim(), fragment.activity)
                }
                this.dialog.dismiss()
            }
        }
    }
}
