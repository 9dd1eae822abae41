// Stand-in for kotlin.text.StringsKt under its short name, with the called members:
// Z and Y = replace, U = lastIndexOf, b0 = split.
package H7;

import java.util.List;

import kotlin.text.StringsKt;

public final class k {
    public static String Z(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String Y(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static int U(int defaults, String text, String string) {
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }

    public static List<String> b0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
