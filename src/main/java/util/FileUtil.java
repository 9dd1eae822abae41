/*
 * Writes debug-level lines to logcat under the tag "FileUtil".
 */
package util;

import android.util.Log;

/** Debug logging of the category screen. */
public final class FileUtil {
    private FileUtil() {
    }

    public static void log(String message) {
        Log.d("FileUtil", message);
    }
}
