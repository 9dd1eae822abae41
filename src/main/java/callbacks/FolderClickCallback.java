package callbacks;

/** A tapped folder row of FileAdapter (through ActionClickListener kinds 3 and 5). */
public interface FolderClickCallback {
    void openFolder(String name, String path);
}
