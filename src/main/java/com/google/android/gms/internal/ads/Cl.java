/*
 * Static helpers. A lower-cases a name in the given locale and tests how it ends, and z applies A
 * to a file's name. o and w push an Integer into a progress bar or a label. p builds a coroutine
 * scope whose context includes a given job, and s cancels a job and then dismisses a dialog.
 */
package com.google.android.gms.internal.ads;

import android.app.Dialog;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.util.Locale;

import A7.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

/**
 * The app's own small helpers that the code calls under this name (not the ads SDK): file-name
 * suffix tests, progress bar and label updates, a scope for a job, and cancelling a job's dialog.
 */
public final class Cl {
    private Cl() {
    }

    /** True when the name, lower-cased in the given locale, ends with the suffix. */
    public static boolean A(String name, Locale locale, String label, String suffix) {
        // Only the name is lower-cased, so the suffix must be lower-case to match; for example,
        // Song.MP3 matches .mp3, but no name can ever match .MP3.
        String lower = name.toLowerCase(locale);
        Intrinsics.e(label, lower);
        return lower.endsWith(suffix);
    }

    /** The same test on the file's name. */
    public static boolean z(File file, String nameLabel, Locale locale, String label, String suffix) {
        String name = file.getName();
        Intrinsics.e(nameLabel, name);
        return A(name, locale, label, suffix);
    }

    /** Sets the bar to the value and hands the value back. */
    public static int o(Integer value, ProgressBar bar) {
        // The Integer is unboxed here, so a null value throws NullPointerException before the bar
        // changes.
        bar.setProgress(value);
        return value;
    }

    /** Writes the value followed by the suffix into the label. */
    public static void w(Integer value, String suffix, TextView label) {
        // Concatenation prints the number in plain decimal; for example, 45 with % gives 45%, and
        // a null value gives null%.
        label.setText(value + suffix);
    }

    /** A scope running on the context plus the job, so cancelling the job cancels its work. */
    public static CoroutineScope p(CoroutineContext context, CoroutineContext same, Job job) {
        // Adding the job replaces any Job already in context, so cancelling this job cancels work
        // started in the returned scope.
        return CoroutineScopeKt.CoroutineScope(context.plus(job));
    }

    /** Cancels the job and closes its dialog. */
    public static void s(Job job, String name, Dialog dialog, Job same) {
        Intrinsics.f(name, job);
        job.cancel(null);
        dialog.dismiss();
    }
}
