// Stand-in for the Google Mobile Ads SDK (not served here): it never has an ad, every load fails.
package M3;

/** App-open ad load callback: b failed, e loaded. */
public abstract class a_2 {
    public void b(K3.j_2 error) {
    }

    public void e(Object ad) {
    }
}
