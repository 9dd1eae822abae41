// R8 outline helper named n2.k (no library API): g = string concatenation of three parts.
package n2;

public final class k {
    private k() {
    }

    public static String g(String first, Object second, String third) {
        return first + second + third;
    }
}
