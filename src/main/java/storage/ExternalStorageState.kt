package storage

import android.content.Context
import app.loader.FileListLoader
import viewmodel.FileViewModel

/** Reads the removable-storage (SD card) state of the device into the view model. */
fun updateExternalStorageState(context: Context, viewModel: FileViewModel) =
    FileListLoader.updateStorage(context, viewModel)
