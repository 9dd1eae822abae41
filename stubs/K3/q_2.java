// Stand-in for the Google Mobile Ads SDK (not served here): it never has an ad, every load fails.
package K3;

/** Full-screen content callback: a dismissed, c failed to show, f showed. */
public abstract class q_2 {
    public void a() {
    }

    public void c(H3.B_2 error) {
    }

    public void f() {
    }
}
