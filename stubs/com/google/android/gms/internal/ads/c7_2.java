// Stand-in for the Google Mobile Ads SDK (not served here): it never has an ad, every load fails.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class c7_2 {
    public static final String ha = "init_on_bg_thread";
    public static final String ia = "load_on_bg_thread";

    /** Loads the SDK's flags; the stand-in has none. */
    public static void a(Context context) {
    }
}
