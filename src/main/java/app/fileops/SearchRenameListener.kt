package app.fileops

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog as AlertDialog2
import app.loader.FileListLoader
import com.velvatra.fileexplorer.filebrowser.fragment.SearchFragment
import java.io.File

/**
 * OnClickListener for the "Confirm" button in the Rename Dialog invoked from the SearchFragment
 * */
class SearchRenameListener(
    private val renameDialog: AlertDialog2,
    private val fragment: SearchFragment,
    private val etRename: EditText,
    private val file: File,
    private val index: Int
): View.OnClickListener {
    /**
     * The dialog is closed before the rename is attempted, so after a failure only the toast
     * remains and the dialog must be reopened to retry.
     */
    override fun onClick(view: View) {
        renameDialog.dismiss()

        /* Hide Keyboard */
        val imm = fragment.fragmentContext
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(etRename.windowToken, 0)

        /* Extract the new name from the Edittext's text field */
        val newName = etRename.text.toString().trim()

        /* Rename Folder / File */
        if (file.isDirectory) {

            /* Rename the folder according to the new name, keeping its parent directory */
            val folder = File(file.absolutePath)
            // The new path sits beside the original: parent "/sdcard/Docs" and name "b.txt" give
            // "/sdcard/Docs/b.txt".
            val newPath: String = File(folder.parent, newName).path
            val renamedFolder = File(newPath)

            /* If folder has been successfully renamed, update the listView's items */
            if (!folder.renameTo(renamedFolder))
                Toast.makeText(fragment.fragmentContext, "Couldn't rename file!", Toast.LENGTH_SHORT).show()
            else {
                /* Item Changed without it being removed, so notify adapters item range changed */
                val search = fragment.tilSearch.editText!!.text.toString().trim().lowercase()
                // The row is kept while the new name still matches the query, as the search filter
                // matches (case-insensitive): with query "rep", "report" is kept; "notes" is dropped.
                if (newName.lowercase().contains(search)) {
                    // Assumes index still points at this entry in filteredList, because the
                    // adapter is notified at that same position.
                    fragment.filteredList[index] = renamedFolder
                    fragment.adapter.notifyItemRangeChanged(index, 1)
                }
                /* Item was removed from the list, so notify item removed */
                else {
                    // Removes the old File by equality but notifies at index, so both must refer
                    // to the same row.
                    fragment.filteredList.remove(file)
                    fragment.adapter.notifyItemRemoved(index)
                }

                /* Reload current list of files */
                FileListLoader.reload(fragment.fragmentContext, fragment.viewModel)

                /* Display Success Message */
                Toast.makeText(fragment.fragmentContext, "File renamed", Toast.LENGTH_SHORT).show()
            }
        }
        /* Rename the file */
        else {
            val selectedFile = File(file.absolutePath)
            val newPath: String = File(selectedFile.parent, newName).path
            val renamedFile = File(newPath)
            // Same flow as the folder branch. renameTo reports failure by returning false and
            // leaves the list untouched.
            if (!selectedFile.renameTo(renamedFile)) {
                Toast.makeText(fragment.fragmentContext, "Couldn't rename file!", Toast.LENGTH_SHORT).show()
            }
            else {
                /* Item Changed without it being removed, so notify adapters item range changed */
                val search = fragment.tilSearch.editText!!.text.toString().trim().lowercase()
                if (newName.lowercase().contains(search)) {
                    fragment.filteredList[index] = renamedFile
                    fragment.adapter.notifyItemRangeChanged(index, 1)
                }
                /* Item was removed from the list, so notify item removed */
                else {
                    fragment.filteredList.remove(file)
                    fragment.adapter.notifyItemRemoved(index)
                }

                /* Reload current list of files */
                FileListLoader.reload(fragment.fragmentContext, fragment.viewModel)

                /* Display Success Message */
                Toast.makeText(fragment.fragmentContext, "File renamed", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
