/*
 * Runs four file scans at once in the given scope and posts each resulting list into a LiveData of
 * the view model. The scans get the roots and ObjectRef holders passed to the constructor.
 */
package app.store

import kotlin.jvm.internal.Ref.ObjectRef
import viewmodel.FileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.io.File

class CacheRefresher(
    private val viewModel: FileViewModel,
    private val root: File,
    private val files: ObjectRef<File?>,
    private val entry: ObjectRef<File?>,
    private val stale: ObjectRef<File?>,
    private val root2: File,
    private val cache: File,
    private val temp: File
) {
    suspend operator fun invoke(updateJob: CoroutineScope) {
        // Run all scans in parallel, then publish each result
        val entriesJob = updateJob.async { (ListSourceJob(root, files, entry, null) as suspend CoroutineScope.() -> ArrayList<File>)(this) }
        val cacheEntryFiles = updateJob.async { (ListScanJob(stale, null) as suspend CoroutineScope.() -> ArrayList<File>)(this) }
        val rootTrees = updateJob.async { (ListDirJob(root2, cache, null) as suspend CoroutineScope.() -> ArrayList<File>)(this) }
        val tempFiles = updateJob.async { (ScanFilesJob(temp, null) as suspend CoroutineScope.() -> ArrayList<File>)(this) }

        // Results are awaited in this fixed order, so a slow scan holds back the posts after it.
        // If any scan fails, await rethrows its error and the remaining lists are not posted.
        viewModel.tempFiles.postValue(tempFiles.await())
        viewModel.cacheEntries.postValue(rootTrees.await())
        viewModel.cacheEntryFiles.postValue(cacheEntryFiles.await())
        viewModel.fileEntries.postValue(entriesJob.await())
    }
}
