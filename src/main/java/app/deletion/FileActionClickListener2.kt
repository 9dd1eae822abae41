/*
 * Handles the confirm button of two dialogs on an images screen: one renames a file and one sets a
 * password on it. The constructor that builds the listener fixes its mode, and onClick switches on
 * that mode. The mode also decides whether the shared input reference must hold an EditText or a
 * TextInputLayout. A successful rename reloads the file list into the fragment's view model, so
 * the new name shows up.
 */
package app.deletion

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.velvatra.fileexplorer.filebrowser.ImagesFragment
import com.google.android.material.textfield.TextInputLayout

import java.io.File

import kotlin.jvm.internal.Ref

import app.files2.FileOperations
import app.loader.FileListLoader

class FileActionClickListener2 : View.OnClickListener {
    /**
     * Holds an EditText in rename mode and a TextInputLayout in password mode. onClick casts it to
     * the type its mode expects, so a mismatched element throws ClassCastException.
     */
    private val inputField: Ref.ObjectRef<*>
    private val dialog: AlertDialog
    private val file: File
    private val fragment: ImagesFragment
    /**
     * 0 means rename and 1 means password. Only the constructors set it, and it never changes
     * afterwards.
     */
    private val mode: Int

    // Password dialog: inputField holds the TextInputLayout
    constructor(
        inputField: Ref.ObjectRef<*>,
        dialog: AlertDialog,
        file: File,
        fragment: ImagesFragment
    ) {
        this.inputField = inputField
        this.dialog = dialog
        this.file = file
        this.fragment = fragment
        // Both constructors take the same four types, so the argument order alone decides which
        // mode the listener gets.
        this.mode = 1
    }

    // Rename dialog: inputField holds the EditText
    constructor(
        dialog: AlertDialog,
        fragment: ImagesFragment,
        inputField: Ref.ObjectRef<*>,
        file: File
    ) {
        this.dialog = dialog
        this.fragment = fragment
        this.inputField = inputField
        this.file = file
        this.mode = 0
    }

    override fun onClick(p0: View?) {
        when(this.mode) {
            0 -> {
                // The dialog closes before the name is read or the rename is tried, so a failed
                // rename leaves no dialog open for a retry.
                dialog.dismiss()
                val inputMethodManager =
                    fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(
                    (inputField.element as EditText).windowToken,
                    0
                )

                // Surrounding whitespace is trimmed, so typing " b.jpg " for /x/a.jpg renames it
                // to /x/b.jpg. The new path is always built in the old file's parent folder.
                val newFileName =
                    (inputField.element as EditText).text.toString().trim()
                val oldFile = File(file.absolutePath)
                val newPath = File(file.absoluteFile.parent, newFileName).absolutePath
                val newFile = File(newPath)

                // renameTo reports failure by returning false rather than by throwing. That
                // selects the long error toast, and the list is reloaded only on success.
                if (oldFile.renameTo(newFile)) {
                    Toast.makeText(fragment.requireContext(), "File renamed", Toast.LENGTH_SHORT)
                        .show()

                    FileListLoader.load(fragment.requireContext(), fragment.viewModel)
                } else {
                    Toast.makeText(fragment.requireContext(), "Couldn't rename file", Toast.LENGTH_LONG)
                        .show()
                }

            }

            else -> {
                // An empty or whitespace-only entry sets no password, and the dialog is dismissed
                // either way. The editText!! throws if the layout has no child edit text.
                if((inputField.element as TextInputLayout).editText!!.text.toString().trim().isNotEmpty()) {
                    FileOperations.setPassword(file, (inputField.element as TextInputLayout).editText!!.text.toString().trim(), fragment.requireActivity())
                }
                dialog.dismiss()
            }
        }
    }


}
