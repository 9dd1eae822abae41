// Stand-in for the Google Mobile Ads SDK (not served here): it never has an ad, every load fails.
package com.google.android.gms.internal.ads;

/** Feature switches of the SDK; each reads false in the stand-in. */
public final class A7_2 {
    public static final A7_2 a = new A7_2();
    public static final A7_2 b = new A7_2();
    public static final A7_2 d = new A7_2();

    public Object t() {
        return Boolean.FALSE;
    }
}
