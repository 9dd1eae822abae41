/*
 * Handles the two buttons of a create-folder dialog shown over an internal-storage listing. The
 * constructor that is called sets the mode: the first signature gives 0 (cancel), and the second,
 * which takes the same arguments in another order, gives 1 (create). Both modes read the EditText
 * held in the shared Ref, so the caller must put the dialog's EditText there before any click. On
 * the create path the directory is made, the fragment's file list is reloaded from its storage,
 * the adapter is redrawn and the dialog is closed.
 */
package app.fileops

import android.content.Context
import android.os.Environment
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment
import androidx.appcompat.app.AlertDialog as AlertDialog2
import app.loader.FileListLoader
import java.io.File
import kotlin.jvm.internal.Ref

class FolderDialogClickListener : View.OnClickListener {

    val fragment: InternalStorageFragment
    val dialog: AlertDialog2
    /**
     * A Ref box whose element is cast to EditText on every click; any other element makes that
     * cast throw.
     */
    val editText: Ref.ObjectRef<*>
    /**
     * 0 means cancel and dismiss; any other value runs the create branch. Only the constructors
     * set it.
     */
    val mode: Int

    constructor(dialog: AlertDialog2, fragment: InternalStorageFragment, editText: Ref.ObjectRef<*>) {
        this.mode = 0
        this.dialog = dialog
        this.fragment = fragment
        this.editText = editText
    }

    constructor(editText: Ref.ObjectRef<*>, fragment: InternalStorageFragment, dialog: AlertDialog2) {
        this.mode = 1
        this.editText = editText
        this.fragment = fragment
        this.dialog = dialog
    }

    override fun onClick(view: View) {
        when (this.mode) {
            0 -> {
                this.dialog.dismiss()
                // The keyboard is closed through the EditText's window token, after the dialog has
                // been dismissed.
                val ed = this.editText.element as EditText
                (this.fragment.fragmentContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(ed.windowToken, 0)
                return
            }

            else -> {
                val folderName =
                    (this.editText.element as EditText).text.toString().trim()
                // An empty or all-blank name skips creation, and the dialog is simply closed at
                // the end.
                if (folderName != "") {
                    val folder = File(this.fragment.currentPath, folderName)
                    var result: Boolean
                    // An existing name shows a toast and returns without dismissing, so the user
                    // can type another name.
                    if (folder.exists()) {
                        Toast.makeText(
                            this.fragment.fragmentContext,
                            "Folder already exists!",
                            Toast.LENGTH_LONG
                        ).show()
                        return
                    } else {
                        // "path" stands for the external storage root
                        if (fragment.currentPath == "path") {
                            // mkdirs returns false when nothing was created, which selects the
                            // failure toast; the list is reloaded either way.
                            result = File(
                                Environment.getExternalStorageDirectory().path,
                                folderName
                            ).mkdirs()
                            fragment.files.clear()
                            fragment.files.addAll(
                              FileListLoader.loadFiles(
                                  fragment.fragmentContext,
                                  fragment.storage
                              )
                            )

                            // The empty-folder label is only hidden here and never shown again.
                            if (fragment.files.isNotEmpty()) {
                                fragment.tvEmpty.visibility = View.GONE
                            }

                            fragment.adapter.notifyDataSetChanged()
                            this.dialog.dismiss()
                            // Only this branch also asks the loader to refresh through the view
                            // model.
                            FileListLoader.refresh(
                                fragment.fragmentContext,
                                fragment.viewModel
                            )
                            val str = if (result) "Folder created successfully!!" else "Couldn't create folder!!"
                            val toast =
                                Toast.makeText(fragment.fragmentContext, str, Toast.LENGTH_LONG)
                            toast.show()

                        } else {
                            // Otherwise the folder goes directly under the fragment's current
                            // path.
                            result = File(fragment.currentPath, folderName).mkdirs()
                            fragment.files.clear()
                            fragment.files.addAll(
                              FileListLoader.loadFiles(
                                  fragment.fragmentContext,
                                  fragment.storage
                              )
                            )
                            if (fragment.files.isNotEmpty()) {
                                fragment.tvEmpty.visibility = View.GONE
                            }
                            fragment.adapter.notifyDataSetChanged()
                            this.dialog.dismiss()
                            val str = if (result) "Folder created successfully" else "Couldn't create folder"
                            val toast =
                                Toast.makeText(fragment.fragmentContext, str, Toast.LENGTH_LONG)
                            toast.show()

                        }
                        return
                    }
                }
                this.dialog.dismiss()
            }
        }
    }
}
