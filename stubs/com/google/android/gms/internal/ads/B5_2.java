// Stand-in for the Google Mobile Ads SDK (not served here): it never has an ad, every load fails.
package com.google.android.gms.internal.ads;

import android.app.Activity;

/** An app-open ad; the stand-in never creates one. */
public final class B5_2 {
    public static final class Holder {
        public K3.q_2 w;
    }

    public final Holder b = new Holder();

    public void b(Activity activity) {
        if (b.w != null) b.w.c(new H3.B_2("No ad to show."));
    }
}
