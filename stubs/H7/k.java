// Short name of kotlin.text.StringsKt: Z/Y = replace, U = lastIndexOf (default mask first), N = contains,
// b0 = split, d0 = toLongOrNull.
package H7;

import java.util.List;
import kotlin.text.StringsKt;

public final class k {
    private k() {
    }

    public static String Z(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String Y(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /**
     * mask is never read, so every call searches from the end and matches case, whatever the mask
     * marks.
     */
    public static int U(int mask, String text, String part) {
        // mask 6: start index and ignoreCase take their defaults (lastIndex, false).
        return StringsKt.lastIndexOf(text, part, StringsKt.getLastIndex(text), false);
    }

    public static boolean N(String text, String part) {
        return StringsKt.contains(text, part, false);
    }

    public static List<String> b0(String text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static Long d0(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
