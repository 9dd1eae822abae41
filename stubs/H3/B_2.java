// Stand-in for the Google Mobile Ads SDK (not served here): it never has an ad, every load fails.
package H3;

/** An error showing an ad; c is its message. */
public class B_2 {
    /**
     * Only a message is held here, while the SDK's AdError also carries a code and a domain.
     */
    public final Object c;

    public B_2(String message) {
        this.c = message;
    }
}
