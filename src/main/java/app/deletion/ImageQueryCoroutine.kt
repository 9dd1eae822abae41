/*
 * Queries MediaStore for external images whose DATA path matches a LIKE pattern built from
 * hiddenFolderPath, and turns each row into an ImageItem. The query returns rows newest first, and
 * the list is reversed, so a complete read comes back oldest first by DATE_ADDED.
 */
package app.deletion

import android.provider.MediaStore
import com.velvatra.fileexplorer.filebrowser.ImagesFragment
import com.velvatra.fileexplorer.filebrowser.ViewAllFolderImagesFragment
import app.store.ImageItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Matches the images inside the folder hiddenFolderPath, its sub-folders included.
 */
suspend fun ImageQueryCoroutine(context: ImagesFragment, hiddenFolderPath: String): ArrayList<ImageItem> {
    val folderImagesList = ArrayList<ImageItem>()
    val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    val projection = arrayOf(
        MediaStore.Images.ImageColumns.DATA,
        MediaStore.Images.ImageColumns.DISPLAY_NAME,
        MediaStore.Images.ImageColumns.SIZE,
        MediaStore.Images.ImageColumns._ID,
        MediaStore.Images.ImageColumns.DATE_ADDED
    )
    // A backslash is declared as the LIKE escape character for the pattern that folderPattern
    // returns.
    val selectionClause = "${MediaStore.Images.ImageColumns.DATA} like ? escape '\\' "
    val selectionArgs = arrayOf(
        ViewAllFolderImagesFragment.folderPattern(hiddenFolderPath)
    )
    // A null cursor throws NullPointerException here, outside the try, so the caller receives it.
    val cursor = context.requireContext().contentResolver.query(uri, projection, selectionClause, selectionArgs, "${MediaStore.Images.ImageColumns.DATE_ADDED} DESC")!!
    try {
        // With no rows, the false result of moveToFirst is ignored and the first getString throws;
        // the catch then lets the empty list be returned.
        cursor.moveToFirst()
        do {
            val imageName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DISPLAY_NAME))
            val path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA))
            var size = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.SIZE))
            val id = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID))
            // DATE_ADDED is in seconds; multiplying by 1000 gives the milliseconds that Date
            // expects.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED)) * 1000))
            folderImagesList.add(ImageItem(imageName, path, size, id, sdf, "", false))
        } while (cursor.moveToNext())
        val reversed = ArrayList<ImageItem>()
        for (i in folderImagesList.size - 1 downTo 0) {
            reversed.add(folderImagesList[i])
        }
        return reversed
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        // Also closes the cursor when an exception is thrown while reading rows.
        cursor.close()
    }
    // Reached only after an exception; rows read before it stay in query order, newest first.
    return folderImagesList
}
