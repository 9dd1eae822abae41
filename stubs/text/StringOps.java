// Stand-in name for kotlin.text.StringsKt: the members of text.StringsKt.
package text;

public final class StringOps extends StringsKt {
    private StringOps() {
    }
}
