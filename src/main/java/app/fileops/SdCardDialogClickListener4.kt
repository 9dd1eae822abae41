/*
 * Handles a click in one of two dialogs for an SD card fragment, and which constructor was called
 * fixes the mode. Mode 0 reads the typed name, creates that folder under fragment.storage and
 * rebuilds the file list, adapter and empty view. Mode 1 only dismisses the dialog and hides the
 * keyboard.
 */
package app.fileops

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog as AlertDialog2
import app.loader.FileListLoader
import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment
import java.io.File
import kotlin.jvm.internal.Ref

// mode 0: confirms the create-folder dialog, mode 1: closes the rename dialog and hides the keyboard
class SdCardDialogClickListener4 private constructor(
    val mode: Int,
    val inputName: Ref.ObjectRef<*>,
    val fragment: SdCardFragment,
    val dialogView: AlertDialog2
) : View.OnClickListener {

    /**
     * The name, fragment, dialog order gives mode 0. The primary constructor is private, so mode
     * is only ever 0 or 1.
     */
    constructor(inputName: Ref.ObjectRef<*>, fragment: SdCardFragment, dialogView: AlertDialog2) :
            this(0, inputName, fragment, dialogView)

    constructor(dialogView: AlertDialog2, fragment: SdCardFragment, inputName: Ref.ObjectRef<*>) :
            this(1, inputName, fragment, dialogView)

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // The input is trimmed first, so "  Photos " checks and creates storage/Photos. A
                // blank or all-space name just dismisses the dialog.
                val createFolder = (inputName.element as EditText).text.toString().trim()
                if (createFolder != "") {
                    // An existing name only shows a toast and leaves the dialog open for another
                    // try.
                    if (File(fragment.storage, createFolder).exists()) {
                        Toast.makeText(fragment.fragmentContext, "Folder already exists!", Toast.LENGTH_LONG).show()
                    } else {
                        val folder = File(fragment.storage, createFolder)
                        val success = folder.mkdirs()

                        // The list is reloaded whether or not mkdirs succeeded.
                        fragment.files.clear()
                        fragment.files.addAll(FileListLoader.load(fragment.fragmentContext, fragment.storage))
                        // The empty view is hidden and the options menu rebuilt only when the
                        // reload found entries.
                        if (fragment.files.isNotEmpty()) {
                            fragment.tvEmpty.visibility = View.GONE
                            fragment.requireActivity().invalidateOptionsMenu()
                        }
                        fragment.adapter.notifyDataSetChanged()
                        dialogView.dismiss()
                        FileListLoader.refresh(fragment.fragmentContext, fragment.viewModel)
                        val msg = if (success) "Folder created successfully" else "Couldn't create folder"
                        Toast.makeText(fragment.fragmentContext, msg, Toast.LENGTH_LONG).show()
                    }
                } else dialogView.dismiss()
            }
            else -> {
                dialogView.dismiss()
                val context = fragment.fragmentContext
                val view: View = inputName.element as EditText
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The field's window token names the window whose keyboard is hidden.
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }
}
