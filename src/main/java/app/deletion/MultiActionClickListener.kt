/*
 * A single click listener serves several screens. Its integer mode decides how the three untyped
 * constructor arguments are cast and what a click does. Most modes dismiss a dialog and hide the
 * soft keyboard for an EditText held in a Ref.ObjectRef, each getting a Context from a different
 * fragment type. Mode 1 toggles a list item's selection and reports the new count. Mode 4 opens a
 * file details sheet, and mode 6 replaces a dialog with a delete confirmation wired to delete and
 * cancel listeners. Arguments must match the chosen mode's casts, or onClick throws
 * ClassCastException.
 */
package app.deletion

import android.content.Context
import android.text.format.Formatter
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.velvatra.fileexplorer.filebrowser.ImagesFragment
import com.velvatra.fileexplorer.filebrowser.fragment.CategorizedFragment
import com.velvatra.fileexplorer.filebrowser.fragment.FolderImagesDisplyFragment
import com.velvatra.fileexplorer.filebrowser.fragment.ImagesDisplayFragment
import com.velvatra.fileexplorer.filebrowser.fragment.SafeFilesFragment
import com.velvatra.fileexplorer.filebrowser.fragment.SearchFragment
import com.google.android.gms.internal.ads.Xo
import com.google.android.material.card.MaterialCardView
import X4.b_2 as MaterialAlertDialogBuilder

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import kotlin.jvm.internal.Ref

import app.fileops.DeleteFilesClickListener
import info.FileInfoBinding
import app.model.FileItem
import app.files.FileItemListAdapter
import app.files.ImageItemViewHolder
import app.fileops.DebugLog
import databinding.ConfirmDialogBinding

// mode selects which screen's action this listener performs
class MultiActionClickListener(
    private val objet: Any,
    private val objet2: Any,
    private val objet3: Any,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            // Arguments are a dialog, an ImagesFragment and a reference to the EditText. This
            // closes the dialog and hides the keyboard without reading the typed text.
            0 -> {
                val dialog = objet as AlertDialog
                val fragment = objet2 as ImagesFragment
                val inputField = objet3 as Ref.ObjectRef<*>

                dialog.dismiss()

                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                val inputMethodManager =
                    fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(
                    (inputField.element as EditText).windowToken,
                    0
                )
            }

            // Arguments are the list item, its view holder and the adapter. The selected flag is
            // flipped first and then copied to the checkbox, so the model and the row agree.
            1 -> {
                val fileItem = objet as FileItem
                val holder = objet2 as ImageItemViewHolder
                val adapter = objet3 as FileItemListAdapter

                fileItem.selected = !fileItem.selected
                holder.cbIsSelected.isChecked = fileItem.selected

                // The adapter listener is optional; with none set, the count is only logged. For
                // example, with two of five items selected, tapping an unselected row reports 3.
                adapter.listener?.onPositionChanged(adapter.getSelectedCount())

                DebugLog.log(
                    adapter.getSelectedCount(),
                    "onBindViewHolder: ",
                    "getSelectedCount"
                )
            }

            // Works like mode 0, except that CategorizedFragment's fragmentContext supplies the
            // Context for the input method service.
            2 -> {
                val dialog = objet as AlertDialog
                val context = objet2 as CategorizedFragment
                val inputField = objet3 as Ref.ObjectRef<*>

                dialog.dismiss()

                val inputMethodManager =
                    context.fragmentContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(
                    (inputField.element as EditText).windowToken,
                    0
                )
            }

            // Works like mode 0 for FolderImagesDisplyFragment. The context!! throws
            // NullPointerException if the fragment is detached.
            3 -> {
                val dialog = objet as AlertDialog
                val fragment = objet2 as FolderImagesDisplyFragment
                val inputField = objet3 as Ref.ObjectRef<*>

                dialog.dismiss()

                val inputMethodManager =
                    fragment.context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(
                    (inputField.element as EditText).windowToken,
                    0
                )
            }

            // Arguments are a file, an ImagesDisplayFragment and the list of files behind its view
            // pager. A null file skips everything, so no sheet opens.
            4 -> {
                val image = objet as File?
                val fragment = objet2 as ImagesDisplayFragment
                val allImages = objet3 as ArrayList<File>
                if (image!=null) {
                    // The sheet describes the file at the pager's current position in allImages,
                    // not the file passed in. allImages must therefore stay index-aligned with the
                    // pager's pages.
                    val image =
                        allImages[fragment.binding.viewPager.currentItem]
                    val b = FileInfoBinding.inflate(fragment.layoutInflater)
                    // The sheet is not cancelable, so back or outside taps cannot close it. Its
                    // button, wired below, is the only way shown here to close it.
                    val dialog = MaterialAlertDialogBuilder(fragment.fragmentContext)
                        .setView(b.root)
                        .setCancelable(false)
                        .create()

                    // Pins the sheet to the bottom of the window with a vertical margin of one
                    // percent of its height. The window background is cleared so only the inflated
                    // layout draws.
                    dialog.window?.apply {
                        val params = this.attributes

                        params.gravity = Gravity.BOTTOM
                        params.verticalMargin = 0.01f

                        this.attributes = params
                        this.setBackgroundDrawableResource(android.R.color.transparent)
                    }

                    // The sheet is shown before its fields are filled. The text views below update
                    // in place on the visible sheet.
                    dialog.show()

                    b.name.text = image.name
                    // The type label is chosen by lowercased file extension, and the first
                    // matching group wins. For example, "Report.PDF" becomes "report.pdf" and gets
                    // "application/pdf", while a name matching no group gets "unknown".
                    b.type.text =
                        if (image.name.lowercase(Locale.ROOT)
                                .endsWith(".jpeg") || image.name.lowercase(
                                Locale.ROOT
                            ).endsWith(".jpg") || image.name.lowercase(Locale.ROOT)
                                .endsWith(
                                    ".png"
                                ) || image.name.lowercase(
                                Locale.ROOT
                            ).endsWith(".gif") || image.name.lowercase(Locale.ROOT)
                                .endsWith(".tiff")
                        ) {
                            "image/jpeg"
                        } else {
                            if (image.name.lowercase(Locale.ROOT)
                                    .endsWith(".mp3") || image.name.lowercase(
                                    Locale.ROOT
                                ).endsWith(
                                    ".wav"
                                ) || image.name.lowercase(Locale.ROOT).endsWith(".aac") || image.name.lowercase(
                                    Locale.ROOT
                                )
                                    .endsWith(".m4a") || image.name.lowercase(Locale.ROOT).endsWith(
                                    ".ogg"
                                )
                            ) {
                                "audio/x-wav"
                            } else {
                                if (image.name.lowercase(Locale.ROOT)
                                        .endsWith(".mp4") || image.name.lowercase(
                                        Locale.ROOT
                                    ).endsWith(
                                        ".mkv"
                                    ) || image.name.lowercase(Locale.ROOT).endsWith(".avi")
                                ) {
                                    "video/mp4"
                                } else {
                                    if (image.name.lowercase(
                                            Locale.ROOT
                                        ).endsWith(".pdf")
                                    ) {
                                        "application/pdf"
                                    } else {
                                        if (image.name.lowercase(Locale.ROOT)
                                                .endsWith(".doc") || image.name.lowercase(
                                                Locale.ROOT
                                            ).endsWith(
                                                ".docx"
                                            ) || image.name.lowercase(Locale.ROOT)
                                                .endsWith(".txt")
                                        ) {
                                            "application/msword"
                                        } else {
                                            if (image.name.lowercase(
                                                    Locale.ROOT
                                                ).endsWith(".apk")
                                            ) {
                                                "application/apk"
                                            } else {
                                                if (image.name.lowercase(Locale.ROOT)
                                                        .endsWith(".zip") || image.name.lowercase(
                                                        Locale.ROOT
                                                    ).endsWith(
                                                        ".zipx"
                                                    ) || image.name.lowercase(Locale.ROOT)
                                                        .endsWith(
                                                            ".rar"
                                                        ) || image.name.lowercase(
                                                        Locale.ROOT
                                                    ).endsWith(
                                                        ".7z"
                                                    ) || image.name.lowercase(Locale.ROOT)
                                                        .endsWith(".jar")
                                                ) {
                                                    "application/zip"
                                                } else {
                                                    "unknown"
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    // The size comes from File.length, which is 0 for a missing file. It is shown
                    // as a human-readable string formatted for the fragment's context.
                    b.size.text =
                        Formatter.formatFileSize(
                            fragment.fragmentContext,
                            image.length()
                        )
                    // The lastModified milliseconds are shown as day/month/year with a 12-hour
                    // hour field. A missing file gives 0, which formats as the epoch in the local
                    // time zone.
                    b.date.text = SimpleDateFormat("dd/MM/yyyy hh:mm:ss").format(
                        Date(
                            image.lastModified()
                        )
                    )
                    // Every "sdcard" substring in the path is replaced, so "/sdcard/DCIM/a.jpg"
                    // displays as "/internalStorage/DCIM/a.jpg". Only the label changes, not the
                    // file.
                    b.path.text = image.absolutePath.replace("sdcard", "internalStorage")

                    val onClickListener = DialogDismissListener(dialog, 9)

                    b.button.setOnClickListener(onClickListener)
                }

            }

            // Works like mode 3 for ImagesDisplayFragment. It also uses context!!, which throws if
            // the fragment is detached.
            5 -> {
                val dialog = objet as AlertDialog
                val fragment = objet2 as ImagesDisplayFragment
                val inputField = objet3 as Ref.ObjectRef<*>

                dialog.dismiss()

                val inputMethodManager =
                    fragment.context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(
                    (inputField.element as EditText).windowToken,
                    0
                )
            }

            // Arguments are a dialog, a SafeFilesFragment and the files to delete. The first
            // dialog is dismissed and replaced by a cancelable confirmation dialog built from
            // ConfirmDialogBinding.
            6 -> {
                val dialog = objet as AlertDialog
                val fragment = objet2 as SafeFilesFragment
                val filesToDelete = objet3 as ArrayList<File>

                dialog.dismiss()

                val cB = ConfirmDialogBinding.inflate(fragment.layoutInflater)

                val builder = MaterialAlertDialogBuilder(fragment.fragmentContext)
                    .setCancelable(true)
                    .setView(cB.getRoot())

                val cDialog = builder.create()

                // The window background is cleared so only the inflated confirmation layout draws,
                // and the dialog is shown right away.
                cDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                cDialog.show()

                // The same value from this call goes to both the delete listener and the cancel
                // listener below, so both buttons share it.
                val job = J7.y_2.b()

                cB.title.text = "Delete these items?"

                val ppB = Xo.j(fragment.layoutInflater)
                // The second dialog is built and styled but not shown here. It is not cancelable
                // and is handed, with the confirmation dialog, to DeleteFilesClickListener.
                val ppDialog = MaterialAlertDialogBuilder(fragment.fragmentContext)
                    .setCancelable(false)
                    .setView(ppB.w as MaterialCardView)
                    .create()

                ppDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

                (ppB.x as TextView).text = "Deleting files please wait.."

                // Gets both dialogs, the shared job, the list of files and the fragment. Tapping
                // confirm sends the click to this listener.
                val deleteListener = DeleteFilesClickListener(
                    cDialog as j.f_2, ppDialog as j.f_2, job,
                    filesToDelete, fragment, 1
                )

                cB.confirm.setOnClickListener(deleteListener)

                // Cancel gets its own listener holding the confirmation dialog and the same job,
                // so it works on the value that confirm also uses.
                cB.cancel.setOnClickListener(
                    JobCancelClickListener(
                        cDialog,
                        job,
                        13
                    )
                )

            }

            else -> {
                // Any other mode, including values outside 0 to 6, treats the arguments as a
                // dialog, a SearchFragment and an EditText reference, then dismisses the dialog
                // and hides the keyboard.
                val dialog = objet as AlertDialog
                val fragment = objet2 as SearchFragment
                val inputField = objet3 as Ref.ObjectRef<*>

                dialog.dismiss()

                val inputMethodManager =
                    fragment.fragmentContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(
                    (inputField.element as EditText).windowToken,
                    0
                )
            }
        }
    }
}
