/*
 * Handles the confirm button of a file dialog in one of two modes, fixed by the constructor used.
 * Renaming reads the new name from an EditText and renames the file within its parent folder. It
 * then notifies the fragment's adapter, reloads the list through FileListLoader and saves the
 * first visible row in lastPosition. Password mode reads a TextInputLayout and passes a non-blank
 * password to FileOperations.protectPdfWithPassword.
 */
package app.fileops

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import app.files2.FileOperations
import app.loader.FileListLoader
import com.velvatra.fileexplorer.filebrowser.fragment.CategorizedFragment
import com.google.android.material.textfield.TextInputLayout
import kotlin.jvm.internal.Ref
import java.io.File

// Mode 0 renames the file, any other mode sets a password on it.
class FileActionClickListener5 private constructor(
    val mode: Int,
    val inputField: Ref.ObjectRef<View>,
    val dialog: j.f_2,
    val file: File,
    val fragment: CategorizedFragment
) : View.OnClickListener {

    /**
     * Selects mode 1, so inputField must hold a TextInputLayout.
     */
    constructor(
        inputField: Ref.ObjectRef<View>,
        dialog: j.f_2,
        file: File,
        fragment: CategorizedFragment
    ) : this(1, inputField, dialog, file, fragment)

    /**
     * Selects mode 0, so inputField must then hold an EditText, which is cast without a check.
     */
    constructor(
        dialog: j.f_2,
        fragment: CategorizedFragment,
        inputField: Ref.ObjectRef<View>,
        file: File
    ) : this(0, inputField, dialog, file, fragment)

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                dialog.dismiss()
                val context = fragment.fragmentContext
                val editText = inputField.element as EditText
                val inputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Closes the keyboard with the field's window token before the text is read.
                inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0)
                val newName = editText.getText().toString().trim()
                val oldFile = File(file.absolutePath)
                // The target keeps the old parent folder: /sdcard/Docs/a.txt with the input "
                // b.txt " becomes /sdcard/Docs/b.txt.
                val replace = File(oldFile.parent, newName).path
                if (oldFile.renameTo(File(replace))) {
                    val context2 = fragment.fragmentContext
                    Toast.makeText(context2, "File renamed", Toast.LENGTH_SHORT).show()
                    val adapter = fragment.adapter
                    val indexOf = fragment.files.indexOf(oldFile)
                    val size = fragment.files.size
                    adapter.notifyItemRangeChanged(indexOf, size, null)
                    FileListLoader.reloadFiles(fragment.fragmentContext, fragment.viewModel)
                    // lastPosition is set only after a successful rename.
                    val position = fragment.layoutManager.findFirstVisibleItemPosition()
                    fragment.lastPosition = position

                }
                else {
                    val context3 = fragment.fragmentContext
                    Toast.makeText(context3, "Couldn't rename file", Toast.LENGTH_LONG).show()

                }
            }
            else -> {
                // A blank or whitespace-only entry sets no password, but the dialog still closes.
                if ((inputField.element as TextInputLayout).getEditText()!!.getText().toString()
                        .trim().isNotEmpty()
                ) {

                    val password = (inputField.element as TextInputLayout).editText!!.getText()
                        .toString().trim()

                    FileOperations.protectPdfWithPassword(file, password, fragment.activity)
                }
                dialog.dismiss()

            }
        }
    }
}
