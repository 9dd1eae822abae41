/*
 * Receives a file that was tapped or long-pressed, together with an int value.
 */
package app.files;

import java.io.File;

public interface FileActionListener {
    void onFileClick(File file,  int i);

    void onFileLongClick(File file,  int i);
}
