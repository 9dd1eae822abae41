// Stand-in name for kotlin.text.StringsKt: the members of text.StringsKt.
package text;

public final class StringSearch extends StringsKt {
    private StringSearch() {
    }
}
