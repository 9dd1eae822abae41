/*
 * Forwards the create-folder button's click to a listener that is fixed when the object is built.
 * Which secondary constructor is used decides that listener; the private primary constructor only
 * stores it.
 */
package app.fileops

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment
import com.velvatra.fileexplorer.filebrowser.fragment.SdCardFragment
import kotlin.jvm.internal.Ref

/**
 * The "Create" button of the create-folder dialog. The screen's own dialog listener does the work
 * (its create-folder mode): SdCardDialogClickListener4 on the SD card, SafeFilesDialogListener in
 * the safe folder.
 */
class CreateFolderClickListener private constructor(
    private val target: View.OnClickListener
) : View.OnClickListener {

    /**
     * The SD card form takes the name field wrapped in a Kotlin ObjectRef. It passes the ref on
     * unchanged, together with the fragment and dialog.
     */
    constructor(etFolderName: Ref.ObjectRef<View>, fragment: SdCardFragment, dialog: AlertDialog) :
            this(SdCardDialogClickListener4(etFolderName, fragment, dialog))

    constructor(etFolderName: EditText, fragment: SafeFilesFragment, dialog: AlertDialog) :
            this(SafeFilesDialogListener(etFolderName, fragment, dialog))

    override fun onClick(v: View) {
        target.onClick(v)
    }
}
