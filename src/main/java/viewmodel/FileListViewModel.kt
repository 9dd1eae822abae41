/*
 * Keeps one screen's list state. It has a plain click counter, a single MutableLiveData position
 * that is reached through three field names and four setters, a selection flag and a
 * selected-items list. Every position setter ends in setValue on the same object.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * List state of one screen: the click count that paces the ads, the position shown or selected
 * in a pager or list, and the selection flags of the image lists.
 */
class FileListViewModel : ViewModel() {
    /**
     * This is a plain Int, not LiveData, so nothing is notified when it changes; callers poll
     * clickCount().
     */
    private var clicks = 0

    fun increaseClickCount() {
        clicks++
    }

    fun clickCount(): Int = clicks

    // The current or selected position; the pagers and thumbnail strips observe it.
    @JvmField val currentPosition = MutableLiveData<Int>()
    /**
     * currentIndex and indicator are the same object as currentPosition, not copies, so their
     * observers see every write.
     */
    @JvmField val currentIndex = currentPosition
    @JvmField val indicator = currentPosition
    /**
     * setValue delivers at once, so it must be called on the main thread; the FileViewModel
     * setters post instead.
     */
    fun setCurrentPosition(position: Int) = currentPosition.setValue(position)
    fun selectPosition(position: Int) = setCurrentPosition(position)
    fun setSelectedPosition(position: Int) = setCurrentPosition(position)
    fun setIndicatorIndex(position: Int) = setCurrentPosition(position)

    // Whether any item is selected (selection mode of the image list).
    @JvmField val hasSelection = MutableLiveData<Boolean>()
    fun getSelectionMode() = hasSelection
    @JvmField val selectedItems = MutableLiveData<List<Any?>>()
}
