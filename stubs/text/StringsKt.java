// Stand-in name for kotlin.text.StringsKt: replace, and indexOf/lastIndexOf with the default mask first.
package text;

public class StringsKt {
    protected StringsKt() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    public static int lastIndexOf(int mask, String text, String part) {
        // mask 6: start index and ignoreCase take their defaults (lastIndex, false).
        return kotlin.text.StringsKt.lastIndexOf(text, part, kotlin.text.StringsKt.getLastIndex(text), false);
    }

    public static int indexOf(int mask, String text, String part) {
        // mask 6: start index and ignoreCase take their defaults (0, false).
        return kotlin.text.StringsKt.indexOf(text, part, 0, false);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
