/*
 * Declares two callbacks, one of them carrying a chosen format and a folder path.
 */
package app.events;

/** Told by a screen's ad and format prompts when they are done. */
public interface FragmentCallback {
    void onAdCallback();

    void onFormatSelected(String selectedFormat, String folderPath);
}
