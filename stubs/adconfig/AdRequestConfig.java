// Stand-in for the Google Mobile Ads SDK (not served here): it never has an ad, every load fails.
package adconfig;

public final class AdRequestConfig {
}
