// Stand-in for the Google Mobile Ads SDK (not served here): it never has an ad, every load fails.
package com.google.android.gms.internal.ads;

import adclient.AdLoader;
import android.content.Context;

public final class Gx implements Runnable {
    private final AdLoader loader;
    private final Context context;

    public Gx(AdLoader loader, int kind, Context context) {
        this.loader = loader;
        this.context = context;
    }

    @Override
    public void run() {
        loader.initialize(context);
    }
}
