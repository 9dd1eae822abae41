// Stand-in for the Google Mobile Ads SDK (not served here): it never has an ad, every load fails.
package L3;

public class b_2 extends K3.e_2 {
    public b_2(a_2 builder) {
        this.a = builder;
    }
}
