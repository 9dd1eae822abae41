/*
 * A SelectionCallback that turns a chosen folder into navigation: openFolder stores the name and
 * path in a Bundle and navigates the owner fragment's NavController to the folder images
 * destination.
 */
package app.listeners;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.velvatra.fileexplorer.filebrowser.R;

import app.selection.SelectionCallback;

/**
 * Folder tap of ViewAllFolder's video list (kind 10): shows the media of that folder
 * (ViewAllFolderImagesFragment, arguments pictureFolderPath and folderName).
 */
public final class ClickHandler implements SelectionCallback {
    public final Object owner;
    public final int kind;

    public ClickHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void openFolder(String name, String path) {
        Bundle args = new Bundle();
        args.putString("pictureFolderPath", path);
        args.putString("folderName", name);
        // owner must be a Fragment inside a NavHostFragment; otherwise the cast throws
        // ClassCastException or findNavController throws IllegalStateException.
        NavHostFragment.findNavController((Fragment) owner).navigate(R.id.viewAllFolderImagesFragment, args);
    }
}
