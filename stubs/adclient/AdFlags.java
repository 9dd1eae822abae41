// Stand-in for the Google Mobile Ads SDK (not served here): it never has an ad, every load fails.
package adclient;

public final class AdFlags {
    public static final AdFlags instance = new AdFlags();
    public final FlagReader flagReader = new FlagReader();

    /** No flag of the stand-in is on. */
    public static final class FlagReader {
        public Object get(Object key) {
            return Boolean.FALSE;
        }
    }
}
