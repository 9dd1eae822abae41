/*
 * Handles the confirm click of two dialogs shown from InternalStorageFragment. Mode 0 renames a
 * file or folder to the name typed into an EditText, and mode 1 locks a file with a password typed
 * into a TextInputLayout. All state comes in through the private constructor and is kept in
 * read-only fields. The holder's element must be the widget type its mode expects. After a
 * successful rename, the fragment's files list is reloaded and its adapter notified before the
 * view model is refreshed.
 */
package app.fileops

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.loader.FileListLoader
import com.velvatra.fileexplorer.filebrowser.fragment.InternalStorageFragment
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import kotlin.jvm.internal.Ref.ObjectRef
import app.files2.FileOperations

/*
 * Mode 0 handles the rename dialog, mode 1 the set-password dialog.
 * */
public class FileDialogClickListener2 private constructor(mode: Int, holder: ObjectRef<*>, dialog: AlertDialog, outer: InternalStorageFragment, file: File) :
    View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 renames, and any other value sets a password. The public
     * constructors only ever pass 0 or 1.
     */
    public val `$mode`: Int = mode
    public val `$holder`: ObjectRef<*> = holder
    public val `$dialog`: AlertDialog = dialog
    public val `$this`: InternalStorageFragment = outer
    public val `$file`: File = file

    /**
     * Argument order alone tells this constructor (mode 0, rename) apart from the next one (mode
     * 1, password).
     */
    public constructor(dialog: AlertDialog, outer: InternalStorageFragment, holder: ObjectRef<*>, file: File) : this(
        0,
        holder,
        dialog,
        outer,
        file
    )

    public constructor(holder: ObjectRef<*>, dialog: AlertDialog, file: File, outer: InternalStorageFragment) : this(
        1,
        holder,
        dialog,
        outer,
        file
    )

    override fun onClick(view: View) {
        when (`$mode`) {
            0 -> {
                // The dialog is dismissed and the keyboard hidden before the rename is tried, so
                // neither stays up whatever the result.
                `$dialog`.dismiss()

                val context = `$this`.fragmentContext
                val editText = `$holder`.element as EditText
                val inputMethodManager = context.getSystemService("input_method") as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)

                // Surrounding whitespace is trimmed, so " notes.txt " becomes notes.txt. The new
                // file keeps the old parent folder, so only the name changes.
                val newName = (`$holder`.element as EditText).text.toString().trim()

                if (!`$file`.isDirectory) {
                    val oldFile = File(`$file`.absolutePath)
                    val newFile = File(oldFile.parent, newName)

                    // renameTo reports failure by returning false rather than throwing, which
                    // picks the error toast. On success the list is rebuilt from the fragment's
                    // storage root and the adapter is told the whole data set changed.
                    if (oldFile.renameTo(newFile)) {
                        `$this`.files.clear()
                        `$this`.files.addAll(FileListLoader.loadFiles(`$this`.fragmentContext, `$this`.storage))
                        `$this`.adapter.notifyDataSetChanged()
                        Toast.makeText(`$this`.fragmentContext, "File renamed", Toast.LENGTH_SHORT).show()
                        FileListLoader.refresh(`$this`.fragmentContext, `$this`.viewModel)
                    } else {
                        Toast.makeText(`$this`.fragmentContext, "Couldn't rename file!", Toast.LENGTH_SHORT).show()
                    }

                } else {
                    val oldFile = File(`$file`.absolutePath)
                    val newFile = File(oldFile.parent, newName)

                    if (oldFile.renameTo(newFile)) {
                        `$this`.files.clear()
                        `$this`.files.addAll(FileListLoader.loadFiles(`$this`.fragmentContext, `$this`.storage))
                        `$this`.adapter.notifyDataSetChanged()
                        Toast.makeText(`$this`.fragmentContext, "File renamed", Toast.LENGTH_SHORT).show()
                        FileListLoader.refresh(`$this`.fragmentContext, `$this`.viewModel)
                    } else {
                        Toast.makeText(`$this`.fragmentContext, "Couldn't rename file", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            else -> {
                // The holder must hold a TextInputLayout here, and a layout without an EditText
                // makes !! throw.
                val editText = (`$holder`.element as TextInputLayout).editText!!
                // A blank entry skips the lock but still dismisses the dialog, while " abc " locks
                // with abc.
                if (editText.text.toString().trim().length != 0) {
                    val passwordEditText = (`$holder`.element as TextInputLayout).editText!!
                    FileOperations.lockFile(
                        `$file`,
                        passwordEditText.text.toString().trim(),
                        `$this`.activity
                    )
                }
                `$dialog`.dismiss()
            }
        }
    }
}
