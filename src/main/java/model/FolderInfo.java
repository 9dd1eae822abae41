package model;

/**
 * A media folder found by a MediaStore scan: its name and path, the last media file seen in it
 * (shown as its cover) and how many media files it holds.
 */
public class FolderInfo {
    public String name;
    public String path;
    public String cover;
    public int mediaCount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setDataPath(String dataPath) {
        this.cover = dataPath;
    }

    /** Counts one more media file in the folder. */
    public void update() {
        mediaCount++;
    }
}
