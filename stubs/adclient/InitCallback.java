// Stand-in for the Google Mobile Ads SDK (not served here): it never has an ad, every load fails.
package adclient;

public final class InitCallback {
    public final AdLoader loader;
    public final int kind;

    public InitCallback(AdLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }
}
