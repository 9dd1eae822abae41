// Short name of kotlin.io.FilesKt; h = deleteRecursively.
package u4;

import java.io.File;

public final class a_2 {
    private a_2() {
    }

    public static boolean h(File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }
}
