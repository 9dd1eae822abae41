// Stand-in for the Google Mobile Ads SDK (not served here): it never has an ad, every load fails.
package L3;

/** Ad request builder. */
public class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
