package app.selection;

/** Callback that FileAdapter keeps for its folder rows; a folder tap reaches it as a FolderClickCallback. */
public interface SelectionCallback {
}
