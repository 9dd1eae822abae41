/*
 * Queries all images via MediaScans using the application context, then posts that result into the
 * view model's loadedData.
 */
package app.glide

import android.app.Application
import viewmodel.FileViewModel

suspend fun GlideLoaderSuspend(vm: FileViewModel, application: Application) {
    val loadedData = vm.loadedData
    val listenableFuture = app.store.MediaScans.allImages(application.applicationContext)
    loadedData.postValue(listenableFuture)
}
