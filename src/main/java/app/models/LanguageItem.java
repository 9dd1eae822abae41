/*
 * Holds two immutable strings for one language row, stored exactly as given.
 */
package app.models;

/** One row of the language list: the language's name and its label in that language. */
public final class LanguageItem {
    public final String title;
    public final String subtitle;

    public LanguageItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
