// R8 outline helper named text.TextFormatter (no library API): concat = string concatenation.
package text;

public final class TextFormatter {
    private TextFormatter() {
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static String concat(String first, Object second, String third) {
        return first + second + third;
    }
}
