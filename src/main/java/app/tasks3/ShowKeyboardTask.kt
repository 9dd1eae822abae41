package app.tasks3

import android.view.View
import app.loader.FileListLoader

import text.TextFormatter

import util.AppUtils

import app.model.FileItem

import android.content.Context
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import com.velvatra.fileexplorer.filebrowser.fragment.CategorizedFragment

import java.io.File

/**
 * One Runnable for many small jobs: action picks the job, and target and argument must have the
 * types that job casts to, or run throws ClassCastException. Any action other than 20 falls to
 * the keyboard branch.
 */
class ShowKeyboardTask(
    val target: Any?, // Pode conter um Context, View, etc.
    val action: Int, // Tipo da ação
    val argument: Any?
) : Runnable {
    override fun run() {
        // Cada ação executa uma tarefa diferente sobre target e argument.
        when (action) {
            20 -> {
                val fragment = target as CategorizedFragment
                if (AppUtils.isOnline(fragment.requireContext()) &&
                    AppUtils.adsEnabled(fragment.requireContext())
                ) {
                    fragment.loadAd()
                }
                Toast.makeText(fragment.fragmentContext, "Files deleted", Toast.LENGTH_SHORT).show()
                val message = TextFormatter.concat("showDeleteFileDialog: FolderPath: ", fragment.label)
                val logTag = fragment.TAG
                Log.d(logTag, message)
                val deletedList = argument as ArrayList<*>
                val size: Int = deletedList.size
                for (i2 in 0 until size) {
                    Log.d(
                        logTag,
                        "showDeleteMultipleFilesDialog: Extracted Path: " + File((deletedList.get(i2) as File).getPath())
                    )
                    // Deleted entries accumulate in deletedFiles and are then removed from
                    // displayedFiles by equality.
                    fragment.deletedFiles.add(FileItem(File((deletedList.get(i2) as File).getPath()), true))
                }
                fragment.displayedFiles.removeAll(fragment.deletedFiles)
                fragment.adapterItemFiles.notifyDataSetChanged()
                FileListLoader.load(fragment.fragmentContext, fragment.viewModel)
                fragment.lastPosition = fragment.layoutManager.findFirstVisibleItemPosition()
                // The empty view is made visible only when no displayed files remain.
                if (fragment.displayedFiles.isEmpty()) {
                    fragment.tvEmpty.setVisibility(View.VISIBLE)
                }
            }
            else -> {
                val context3 = target as Context
                val editText = argument as EditText
                (context3.getSystemService("input_method") as InputMethodManager).showSoftInput(editText, 1)
            }
        }
    }
}
