// Stand-in for the Google Mobile Ads SDK (not served here): it never has an ad, every load fails.
package listeners;

/** The initialization listener App hands to the SDK; it does nothing with the status. */
public final class ItemClickListener {
    public void onInitializationComplete(Object status) {
    }
}
