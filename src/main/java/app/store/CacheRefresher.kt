package app.store

import A7.p_2
import viewmodel.FileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.io.File

class CacheRefresher(
    private val viewModel: FileViewModel,
    private val root: File,
    private val files: p_2,
    private val entry: p_2,
    private val stale: p_2,
    private val root2: File,
    private val cache: File,
    private val temp: File
) {
    /**
     * All four scans start before any await, so they overlap; results are published in a fixed
     * order, and a failed scan ends the call at its await, leaving later updates unapplied.
     */
    suspend operator fun invoke(updateJob: CoroutineScope) {
        // Run all scans in parallel, then publish each result
        val entriesJob = updateJob.async { ListSourceJob(root, files, entry)() }
        val cacheEntryFiles = updateJob.async { ListScanJob(stale)() }
        val rootTrees = updateJob.async { ListDirJob(root2, cache)() }
        val tempFiles = updateJob.async { ScanFilesJob(temp)() }

        viewModel.tempFiles.update(tempFiles.await())
        viewModel.cacheEntries.update(rootTrees.await())
        viewModel.cacheEntryFiles.update(cacheEntryFiles.await())
        viewModel.fileEntries.update(entriesJob.await())
    }
}
