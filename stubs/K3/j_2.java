// Stand-in for the Google Mobile Ads SDK (not served here): it never has an ad, every load fails.
package K3;

/** A load error; c is its message. */
public class j_2 {
    /**
     * Only a code and a message are held here, while LoadAdError also has a domain and response
     * info.
     */
    public final int a;
    public final Object c;

    public j_2(int code, String message) {
        this.a = code;
        this.c = message;
    }
}
