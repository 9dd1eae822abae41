// Stand-in for the Google Mobile Ads SDK (not served here): it never has an ad, every load fails.
package K3;

/** An ad request; a holds what the loader sends. */
public class e_2 {
    public Object a;
}
