/*
 * Readable names that forward unchanged to Cl.o and Cl.w, so their results, including the null
 * Integer behaviour, are exactly those of Cl.
 */
package com.google.android.gms.internal.ads;

import android.widget.ProgressBar;
import android.widget.TextView;

/** The app's progress helpers under their readable names (the same work as Cl.o and Cl.w). */
public final class ProgressViewUtils {
    private ProgressViewUtils() {
    }

    /** Sets the bar to the value and hands the value back. */
    public static int setProgressValue(Integer value, ProgressBar bar) {
        return Cl.o(value, bar);
    }

    /** Writes the value followed by the suffix into the label. */
    public static void setTextWithSuffix(Integer value, String suffix, TextView label) {
        Cl.w(value, suffix, label);
    }
}
