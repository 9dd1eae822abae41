package com.bumptech.glide

import android.app.Activity
import android.content.Context
import app.store.AllImagesLoader
import app.store.ImageFolderLoader
import app.store.ImageItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's own media scans (they stand under the image loader's package name): k lists the
 * image folders, l every image, each newest first.
 */
object c_2 {
    @JvmStatic
    suspend fun k(context: Context?): ArrayList<ImageItem> = withContext(Dispatchers.IO) {
        val folders = ArrayList<ImageItem>()
        ImageFolderLoader(context as Activity, folders, null).invoke(this, null)
        folders
    }

    @JvmStatic
    suspend fun l(context: Context?): ArrayList<ImageItem> = withContext(Dispatchers.IO) {
        val images = ArrayList<ImageItem>()
        AllImagesLoader(context, images, null).invoke(this, null)
        images
    }
}
