/*
 * Works as a function from Int to Unit and writes each reported value into two views held in refs.
 * The refs are read on every call.
 */
package app.fileops

import android.widget.ProgressBar
import android.widget.TextView
import kotlin.jvm.internal.Ref

/**
 * Shows a reported percent in the progress dialog: the bar takes the value, the label reads "N%"
 * (at most "100%"). The same job as ProgressUpdater, for views held in Kotlin refs.
 */
class ProgressObserver(
    val pbProgress: Ref.ObjectRef<ProgressBar>,
    val tvProgress: Ref.ObjectRef<TextView>,
    val branch: Int
) : (Int) -> Unit {

    override fun invoke(progress: Int) {
        pbProgress.element.progress = progress
        // 57 shows "57%". 130 sets the bar to 130, which ProgressBar clamps to its max, and shows
        // "100%".
        tvProgress.element.text = if (progress <= 100) "$progress%" else "100%"
    }
}
