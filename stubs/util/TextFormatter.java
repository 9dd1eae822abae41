// R8 outline helper named util.TextFormatter (no library API): one step of a data-class hashCode.
package util;

public final class TextFormatter {
    private TextFormatter() {
    }

    public static int combineHash(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
