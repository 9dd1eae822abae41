/*
 * Stateless static helpers in which several names share one body. logError, log and report with a
 * Context all call showError, and logSize, logValue and logCount all call the numeric log. c
 * forwards to fromEnd, e and join concatenate strings, and bind moves from a prompt to a progress
 * dialog.
 */
package app.fileops;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import java.util.List;

/**
 * Small shared helpers: error toast plus log, debug log lines, string joins, and the step that
 * swaps a confirmation prompt for the progress dialog.
 */
public final class DebugLog {
    private DebugLog() {
    }

    /** Shows msg as a toast of the given length and logs the exception under tag. */
    public static void showError(Context context, String msg, int toastLength, Exception e, String tag) {
        Toast.makeText(context, msg, toastLength).show();
        Log.e(tag, e.toString());
    }

    public static void logError(Context context, String msg, int toastLength, Exception e, String tag) {
        showError(context, msg, toastLength, e, tag);
    }

    public static void log(Context context, String msg, int toastLength, Exception e, String tag) {
        showError(context, msg, toastLength, e, tag);
    }

    public static void report(Context context, String msg, int toastLength, Exception e, String tag) {
        showError(context, msg, toastLength, e, tag);
    }

    /** Logs prefix followed by the number. */
    public static void log(int value, String prefix, String tag) {
        Log.d(tag, prefix + value);
    }

    public static void logSize(int value, String prefix, String tag) {
        log(value, prefix, tag);
    }

    public static void logValue(int value, String prefix, String tag) {
        log(value, prefix, tag);
    }

    public static void logCount(int value, String prefix, String tag) {
        log(value, prefix, tag);
    }

    /** The n-th element counted from the end: 1 is the last one. */
    public static Object fromEnd(int n, List list) {
        // For [a, b, c], n = 1 gives c and n = 3 gives a. An n of 0, or larger than the size,
        // gives an index outside the list, and get throws.
        return list.get(list.size() - n);
    }

    public static Object c(int n, List list) {
        return fromEnd(n, list);
    }

    public static String e(String first, String second) {
        return first + second;
    }

    public static String join(String first, String separator, String second) {
        // Plain concatenation: join("a", "/", "b") is "a/b", and a null argument becomes the text
        // null.
        return first + separator + second;
    }

    /** Closes the confirmation prompt and shows the progress dialog in its place. */
    public static void bind(Object progressView, String name, DialogInterface prompt, Dialog progressDialog) {
        // Throws if progressView is null, naming name in the message; the prompt and the dialog
        // are then left untouched. Otherwise the prompt closes before the progress dialog opens.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(progressView, name);
        prompt.dismiss();
        progressDialog.show();
    }
}
