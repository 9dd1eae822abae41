/*
 * Holds the target and kind passed in and never changes them. It has no behavior of its own.
 */
package folders;

/**
 * The Images screen's folder strip callback: FolderListAdapter keeps it, and a tapped folder
 * (ActionClickListener kind 4) shows that folder's images in target, the ImagesFragment.
 */
public final class FolderSelectionCallback {
    public final Object target;
    public final int kind;

    public FolderSelectionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
