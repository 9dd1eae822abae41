/*
 * Holds two ints and a float as public fields, with no behavior.
 */
package com.google.android.gms.internal.ads;

public final class lI {

    public int a;

    public int b;

    public float c;
}
