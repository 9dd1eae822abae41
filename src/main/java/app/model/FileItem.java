/*
 * Holds a file, its path string taken once at construction, and a mutable selected flag; the two
 * constructors differ only in whether the caller passes a File or a path.
 */
package app.model;

import java.io.File;

/**
 * A file row with its selection state. Two items are equal when they hold the same file, whatever
 * their selection, so a list can remove an item by an equal one built from the path.
 */
public final class FileItem {
    public final File file;
    public final String path;
    public boolean selected;

    public FileItem(File file, boolean selected) {
        this.file = file;
        // Because file is final, this path always matches it for the item's whole life.
        this.path = file.getPath();
        this.selected = selected;
    }

    public FileItem(String path, boolean selected) {
        this(new File(path), selected);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FileItem && ((FileItem) other).file.equals(file);
    }

    @Override
    public int hashCode() {
        // Hashing uses only file, matching equals, so equal items with different selection land in
        // the same hash bucket.
        return file.hashCode();
    }

}
