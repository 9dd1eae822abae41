// Stand-in for the Google Mobile Ads SDK (not served here): it never has an ad, every load fails.
package R3;

/** Flag store: d.c.a(key) reads a flag; none is on. */
public final class r_2 {
    public static final r_2 d = new r_2();
    public final r_2 c = this;

    public Object a(Object key) {
        return Boolean.FALSE;
    }
}
