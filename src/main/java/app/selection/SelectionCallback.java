package app.selection;

import callbacks.FolderClickCallback;

/** The callback FileAdapter's folder modes take; ActionClickListener calls it as a FolderClickCallback. */
public interface SelectionCallback extends FolderClickCallback {
}
