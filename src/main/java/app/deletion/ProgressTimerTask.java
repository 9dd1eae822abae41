/*
 * Advances one progress bar of a storage-size screen by one step each time the timer fires. While
 * the shared counter is at most maxProgress, each run increments it and writes the new value to
 * the chosen bar; once it has passed the limit, the run cancels the timer instead.
 */
package app.deletion;

import android.widget.ProgressBar;

import com.velvatra.fileexplorer.filebrowser.MediaStorageSizeFragment;

import java.util.Timer;
import java.util.TimerTask;

import databinding.ProgressBinding;

public final class ProgressTimerTask extends TimerTask {
    /**
     * Mutable counter read and written in place through its w field, so any other holder of the
     * same object sees each step.
     */
    public final A7.o_2 counter;
    public final double maxProgress;
    // Selects which of the binding's progress bars is advanced.
    public final int barIndex;
    public final MediaStorageSizeFragment fragment;
    public final Timer timer;

    public ProgressTimerTask(A7.o_2 counter, double maxProgress, MediaStorageSizeFragment mediaStorageSizeFragment, Timer timer, int barIndex) {
        this.barIndex = barIndex;
        this.counter = counter;
        this.maxProgress = maxProgress;
        this.fragment = mediaStorageSizeFragment;
        this.timer = timer;
    }

    @Override
    public final void run() {
        // Index 0 drives audiosProgress, 1 drives documentsProgress, and any other value drives
        // videosProgress.
        switch (this.barIndex) {
            case 1:
                A7.o_2 counter = this.counter;
                int i = counter.w;
                // The test comes before the increment, so the bar can reach one past the limit:
                // with maxProgress 3.0 and w starting at 0, runs set 1, 2, 3 and 4, and the next
                // run sees 4 > 3.0 and cancels.
                if (((double) i) <= this.maxProgress) {
                    counter.w = i + 1;
                    MediaStorageSizeFragment mediaStorageSizeFragment = this.fragment;
                    ProgressBinding progressBinding = mediaStorageSizeFragment.binding;
                    if (progressBinding != null) {
                        ((ProgressBar) progressBinding.documentsProgress).setProgress(counter.w);
                        return;
                    } else {
                        // A cleared binding ends the run with an exception from this branch rather
                        // than a silent skip.
                        A7.i_2.j("binding");
                        throw null;
                    }
                } else {
                    // Timer.cancel discards the remaining scheduled runs, so no later run touches
                    // the bar.
                    this.timer.cancel();
                    return;
                }
            // default sits before case 0 in the source, but a barIndex of 0 still jumps to case 0;
            // the steps here match case 1 and target videosProgress.
            default:
                A7.o_2 counter2 = this.counter;
                int i2 = counter2.w;
                if (((double) i2) <= this.maxProgress) {
                    counter2.w = i2 + 1;
                    MediaStorageSizeFragment mediaStorageSizeFragment2 = this.fragment;
                    ProgressBinding progressBinding2 = mediaStorageSizeFragment2.binding;
                    if (progressBinding2 != null) {
                        ((ProgressBar) progressBinding2.videosProgress).setProgress(counter2.w);
                        return;
                    } else {
                        A7.i_2.j("binding");
                        throw null;
                    }
                } else {
                    this.timer.cancel();
                    return;
                }
            case 0:
                A7.o_2 counter3 = this.counter;
                int i3 = counter3.w;
                if (((double) i3) <= this.maxProgress) {
                    counter3.w = i3 + 1;
                    MediaStorageSizeFragment mediaStorageSizeFragment3 = this.fragment;
                    ProgressBinding progressBinding3 = mediaStorageSizeFragment3.binding;
                    if (progressBinding3 != null) {
                        ((ProgressBar) progressBinding3.audiosProgress).setProgress(counter3.w);
                        return;
                    } else {
                        A7.i_2.j("binding");
                        throw null;
                    }
                } else {
                    this.timer.cancel();
                    return;
                }
        }
    }
}
