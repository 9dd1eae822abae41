/*
 * Handles the confirm click of two dialogs on an SdCardFragment: renaming a file or folder, and
 * setting a password on a file. Which constructor was used fixes mode. The input holder must then
 * contain an EditText for renaming or a TextInputLayout for the password, since onClick casts
 * element to that type. A rename trims the typed name and renames inside the same parent folder.
 * On success it reloads the fragment's whole list through FileListLoader, notifies the adapter and
 * refreshes the view model. A password is passed to FileOperations only when it is non-empty after
 * trimming.
 */
package app.fileops

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment
import com.google.android.material.textfield.TextInputLayout
import kotlin.jvm.internal.Ref.ObjectRef
import app.loader.FileListLoader
import app.files2.FileOperations
import java.io.File

// mode 0: rename dialog, mode 1: set password dialog
internal class FileDialogClickListener :
    View.OnClickListener {
    private val dialog: AlertDialog
    private val fragment: SdCardFragment
    /**
     * Holds the dialog's input view, typed loosely so both modes can share it; the concrete type
     * depends on mode.
     */
    private val input: ObjectRef<*>
    private val mode: Int
    private val file: File

    /**
     * Rename constructor: sets mode 0, so input.element must be an EditText.
     */
    constructor(
        dialog: AlertDialog,
        fragment: SdCardFragment,
        input: ObjectRef<Any>,
        file: File
    ) {
        mode = 0
        this.dialog = dialog
        this.fragment = fragment
        this.input = input
        this.file = file
    }

    /**
     * Password constructor: it takes the same values in a different order, and that order is what
     * selects mode 1; input.element must be a TextInputLayout.
     */
    constructor(
        input: ObjectRef<Any>,
        dialog: AlertDialog,
        file: File,
        fragment: SdCardFragment
    ) {
        this.mode = 1
        this.dialog = dialog
        this.input = input
        this.file = file
        this.fragment = fragment
    }

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // The dialog is dismissed first, so it closes whether or not the rename succeeds.
                dialog.dismiss()
                val mContext = fragment.fragmentContext
                val editText = input.element as EditText
                val imm =
                    mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hides the keyboard opened for the edit field, using that field's window token.
                imm.hideSoftInputFromWindow(
                    editText.windowToken, 0
                )
                // Trimmed, so " notes.txt " becomes "notes.txt".
                val fileName =
                    (input.element as EditText).text.toString().trim()
                if (!file.isDirectory) {
                    val from = File(file.absolutePath)
                    // The new name stays in the original parent folder, so this renames in place
                    // and never moves the file to another folder.
                    val to = File(file.parentFile, fileName)
                    if (from.renameTo(to)) {
                        // The list is rebuilt from a fresh load of fragment.storage rather than
                        // patched, then the adapter is told that everything changed.
                        fragment.files.clear()
                        fragment.files.addAll(
                            FileListLoader.loadFiles(
                                fragment.fragmentContext,
                                fragment.storage
                            )
                        )
                        fragment.adapter.notifyDataSetChanged()
                        Toast.makeText(
                            fragment.fragmentContext,
                            "File renamed",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        FileListLoader.refresh(
                            fragment.fragmentContext,
                            fragment.viewModel
                        )
                    } else {
                        Toast.makeText(
                            fragment.fragmentContext,
                            "Couldn't rename file!",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                } else {
                    // Same steps as for a plain file; only the toast text and its duration differ.
                    val from = File(file.absolutePath)
                    val to = File(file.parentFile, fileName)
                    if (from.renameTo(to)) {
                        fragment.files.clear()
                        fragment.files.addAll(
                            FileListLoader.loadFiles(
                                fragment.fragmentContext,
                                fragment.storage
                            )
                        )
                        fragment.adapter.notifyDataSetChanged()
                        Toast.makeText(
                            fragment.fragmentContext,
                            "File renamed",
                            Toast.LENGTH_LONG
                        )
                            .show()
                        FileListLoader.refresh(
                            fragment.fragmentContext,
                            fragment.viewModel
                        )
                    } else {
                        Toast.makeText(
                            fragment.fragmentContext,
                            "Couldn't rename file",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
            }
            1 -> {
                // A blank or spaces-only password does nothing except close the dialog.
                if ((input.element as TextInputLayout).editText!!
                        .text.toString().trim()
                        .length != 0
                ) {
                    FileOperations.protectWithPassword(
                        file,
                        (input.element as TextInputLayout).editText!!
                            .text
                            .toString()
                            .trim(),
                        fragment.activity
                    )
                }
                // Reached in both cases, after protectWithPassword has returned.
                dialog.dismiss()
            }
        }
    }
}
