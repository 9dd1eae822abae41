package H7;

import android.content.Context;

import java.io.File;

import opener.FileOpener;

/** App helper under this name in the callers: B opens a file in another app (see FileOpener). */
public final class d_2 {
    public static void B(Context context, File file) {
        FileOpener.open(context, file);
    }
}
