/*
 * Stateless static helpers for the file-action listeners: one logs a number after a message, and
 * one moves a file action from its confirmation prompt to its progress dialog.
 */
package app.fileops;

import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Log;

/** Small steps the file-action listeners share. */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    /** Logs the value after the message under the tag. */
    public static void logValue(int value, String message, String tag) {
        Log.d(tag, message + value);
    }

    /**
     * Checks the holder the listener captured, closes the confirm prompt and shows the progress
     * dialog the task will dismiss when it is done.
     */
    public static void checkDialogArgs(Object holder, String name, DialogInterface confirm, Dialog progress) {
        A7.i_2.f(name, holder);
        // The prompt is dismissed before the progress dialog is shown. Neither happens if the
        // preceding call throws.
        confirm.dismiss();
        progress.show();
    }
}
