/*
 * Thin static entry points: B hands the context and file straight to FileOpener.open, and a
 * returns a new InternalStorageActionArgs from its no-argument constructor on every call.
 */
package H7;

import android.content.Context;

import java.io.File;

import app.fileops.InternalStorageActionArgs;
import opener.FileOpener;

/**
 * App helper under this name in the callers: B opens a file in another app (see FileOpener); a gives
 * the way from the search screen to the internal-storage picker (default path and flag).
 */
public final class d_2 {
    public static void B(Context context, File file) {
        FileOpener.open(context, file);
    }

    public static InternalStorageActionArgs a() {
        return new InternalStorageActionArgs();
    }
}
