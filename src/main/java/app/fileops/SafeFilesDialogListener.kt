/*
 * Handles confirm clicks for two safe-files dialogs, with behaviour chosen by a mode that the
 * secondary constructor fixes. In create-folder mode it trims the typed name and creates that
 * folder under the fragment's safe storage unless it already exists. It then rebuilds the
 * fragment's file list from disk, updates the adapter and shows a toast with the result. In rename
 * mode it only closes the dialog and hides the keyboard; no file is renamed here.
 */
package app.fileops

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog as AlertDialog2
import app.loader.FileListLoader
import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment
import java.io.File

/**
 * OnClickListener for the Safe Files Fragment Dialogs
 * */
class SafeFilesDialogListener private constructor(
    /* 0: create folder dialog, 1: rename dialog */
    private val mode: Int,
    private val editText: EditText,
    private val fragment: SafeFilesFragment,
    private val dialog: AlertDialog2
): View.OnClickListener {

    /**
     * Create-folder form, which sets mode 0.
     */
    constructor(etFolderName: EditText,
                fragment: SafeFilesFragment,
                createFolderDialog: AlertDialog2
    ): this(0, etFolderName, fragment, createFolderDialog)

    /**
     * Rename form, which sets mode 1; its parameters take the same types in another order, so the
     * two overloads stay distinct.
     */
    constructor(renameDialog: AlertDialog2,
                fragment: SafeFilesFragment,
                etRename: EditText
    ): this(1, etRename, fragment, renameDialog)

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                /* Extract the folder name from the Edittext's text field */
                val folderName = editText.text.toString().trim()
                // A blank or whitespace-only name just closes the dialog, with no toast.
                if (folderName != "") {
                    var duration = Toast.LENGTH_LONG
                    val message: String
                    // On a clash the dialog stays open and a long toast is shown.
                    if (File(fragment.safeStorage, folderName).exists()) {
                        message = "Folder already exists!"
                    } else {
                        /* Create the folder and reload the list of files */
                        val created = File(fragment.safeStorage, folderName).mkdirs()
                        // The list is rebuilt from disk even when mkdirs failed, so it still
                        // matches what safe storage holds.
                        fragment.files.clear()
                        fragment.files.addAll(
                            FileListLoader.loadFiles(fragment.fragmentContext, fragment.safeStorage)
                        )
                        duration = Toast.LENGTH_SHORT
                        // The screen leaves its empty state only when the list has entries;
                        // nothing here switches it back.
                        if (fragment.files.isNotEmpty()) {
                            fragment.tvEmpty.visibility = View.GONE
                            fragment.acbAdd.visibility = View.GONE
                            fragment.fabAddFiles.visibility = View.VISIBLE
                            fragment.requireActivity().invalidateOptionsMenu()
                        }
                        fragment.adapter.notifyDataSetChanged()
                        dialog.dismiss()
                        FileListLoader.reload(fragment.fragmentContext, fragment.viewModel)
                        // A failed mkdirs still reports with the short toast duration, since the
                        // duration was changed before this check.
                        message = if (created) "Folder created successfully!" else "Couldn't create folder!"
                    }
                    Toast.makeText(fragment.fragmentContext, message, duration).show()
                } else {
                    dialog.dismiss()
                }
            }
            else -> {
                dialog.dismiss()
                val imm = fragment.fragmentContext
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(editText.windowToken, 0)
            }
        }
    }

}
