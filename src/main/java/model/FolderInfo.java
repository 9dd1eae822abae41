/*
 * A mutable record that is filled while media is scanned. Callers set the path, name and cover
 * file, then call addFile or update once per file found, so count ends as the folder's file total.
 */
package model;

/**
 * A folder of media files: its path, its name, the path of a file in it (shown as its cover) and
 * how many files it holds.
 */
public class FolderInfo {
    public String path;
    public String name;
    public String filePath;
    public int count;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDataPath(String filePath) {
        this.filePath = filePath;
    }

    /** One more file in the folder. */
    public void addFile() {
        count++;
    }

    /**
     * Does the same as addFile; count starts at 0, so three calls leave it at 3.
     */
    public void update() {
        addFile();
    }
}
