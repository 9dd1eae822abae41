package callbacks;

/** Told which folder of a folder list was tapped. */
public interface FolderClickCallback {
    void openFolder(String name, String path);
}
