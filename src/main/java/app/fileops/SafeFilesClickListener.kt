/*
 * Handles a dialog button click in the safe-files screen, in one of two modes chosen by the
 * constructor that built the listener. Mode 0 reads a password from a TextInputLayout held in ref
 * and applies it to the file. Mode 1 renames the file to the text of an EditText held in ref,
 * reloads the safe-storage list and shows a toast. Both modes dismiss the dialog.
 */
package app.fileops

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment
import com.google.android.material.textfield.TextInputLayout
import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.Ref
import app.files2.FileOperations
import app.loader.FileListLoader
import java.io.File

internal class SafeFilesClickListener : View.OnClickListener {

    private val mode : Int
    private val dialog : AlertDialog
    private val fragment : SafeFilesFragment
    /**
     * Holds the dialog's input view, which is a TextInputLayout in mode 0 and an EditText in mode
     * 1. onClick casts it without checking.
     */
    private val ref : Ref.ObjectRef<Any>
    private val file : File

    /**
     * The two constructors differ only in parameter order. This order sets mode 0, which sets a
     * password.
     */
    constructor(ref: Ref.ObjectRef<Any>, dialog: AlertDialog, file: File,fragment: SafeFilesFragment) {
        mode = 0
        this.ref = ref
        this.dialog = dialog
        this.file = file
        this.fragment = fragment
    }

    /**
     * This parameter order sets mode 1, which renames the file.
     */
    constructor(dialog: AlertDialog, fragment : SafeFilesFragment, ref: Ref.ObjectRef<Any>, file: File) {
        mode = 1
        this.dialog = dialog
        this.fragment = fragment
        this.ref = ref
        this.file = file
    }

    override fun onClick(view: View) {
        when(mode) {
            0 -> {
                // An empty or whitespace-only entry sets no password, but the dialog still closes.
                if ((ref.element as TextInputLayout).editText!!.text.toString().trim().isNotEmpty()) {
                    FileOperations.setPassword(file, (ref.element as TextInputLayout).editText!!.text.toString().trim(), fragment.activity)
                }
                dialog.dismiss()
            }

            1 -> {
                dialog.dismiss()
                val imm = (fragment.fragmentContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                // Hides the keyboard opened for the name field, using the EditText's window token.
                imm.hideSoftInputFromWindow((ref.element as EditText).windowToken, 0)

                val text = (ref.element as EditText).text.toString().trim()
                // The file and folder branches run the same rename steps. The Toast each one picks
                // becomes message and is shown once below.
                val message = if (!file.isDirectory) {
                    val fileFrom = File(file.absolutePath)
                    // The new path is built by placing the trimmed text in the file's parent
                    // folder. For example, /a/b/old.txt with the text new.txt becomes
                    // /a/b/new.txt.
                    val fileTo = File(file.absoluteFile.parentFile, text)
                    // renameTo reports failure by returning false, which selects the error toast.
                    if (!fileFrom.renameTo(fileTo)) {
                        Toast.makeText(fragment.fragmentContext, "Couldn't rename file", Toast.LENGTH_SHORT)
                    } else {
                        // On success the whole safe-storage list is reloaded and the adapter
                        // redrawn, rather than only the renamed entry being updated.
                        fragment.files.clear()
                        fragment.files.addAll(FileListLoader.list(fragment.fragmentContext, fragment.safeStorage))
                        fragment.adapter.notifyDataSetChanged()
                        Toast.makeText(fragment.fragmentContext, "File renamed", Toast.LENGTH_SHORT)
                    }
                } else {
                    val fileFrom = File(file.absolutePath)
                    val fileTo = File(file.absoluteFile.parentFile, text)
                    if (!fileFrom.renameTo(fileTo)) {
                        Toast.makeText(fragment.fragmentContext, "Couldn't rename file", Toast.LENGTH_SHORT)
                    } else {
                        fragment.files.clear()
                        fragment.files.addAll(FileListLoader.list(fragment.fragmentContext, fragment.safeStorage))
                        fragment.adapter.notifyDataSetChanged()
                        Toast.makeText(fragment.fragmentContext, "File renamed", Toast.LENGTH_SHORT)
                    }
                }
                message.show()
            }
        }
    }
}
