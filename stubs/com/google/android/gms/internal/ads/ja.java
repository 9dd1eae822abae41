// Stand-in for the Google Mobile Ads SDK (not served here): it never has an ad, every load fails.
package com.google.android.gms.internal.ads;

/** The adapter creator; the stand-in has no mediation adapters. */
public final class ja {
}
