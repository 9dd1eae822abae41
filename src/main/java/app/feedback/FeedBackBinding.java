/*
 * Routes taps in image lists to navigation. A folder tap opens the folder screen with the folder's
 * path and name in a Bundle. An image tap opens the image viewer on the chosen image. A long tap
 * is only logged. The fragment is stored as an Object and cast to Fragment when a tap arrives, so
 * by then it must be a Fragment inside a navigation host.
 */
package app.feedback;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.velvatra.fileexplorer.filebrowser.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.fileops.ImagesDisplayFragmentArgs;
import app.listener.PictureClickListener;
import app.selection.SelectionCallback;
import app.store.FileDeletionHelper;
import callbacks.FolderClickCallback;
import model.ImageItem;

/**
 * Click callbacks of the image lists; kind picks the owner's action: 12 the Images screen's grid
 * (ItemClickListener reads the fragment and navigates), 13 ViewAllFolder shows a tapped image
 * folder's media (ViewAllFolderImagesFragment), 20 HorizentalImgShow opens a tapped image in the
 * image viewer.
 */
public final class FeedBackBinding implements PictureClickListener, SelectionCallback, FolderClickCallback {
    public final Object fragment;
    public final int kind;

    public FeedBackBinding(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void openFolder(String name, String path) {
        // Both values go under fixed keys, pictureFolderPath and folderName. A null path or name
        // is stored as null.
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("pictureFolderPath", path);
        bundle.putString("folderName", name);
        NavHostFragment.findNavController((Fragment) fragment).navigate(R.id.viewAllFolderImagesFragment, bundle);
    }

    @Override
    public void onImageClick(int position, List items) {
        openImage((Fragment) fragment, position, items);
    }

    @Override
    public void onImageLongClick(File file, int position) {
        Log.d("FeedBackBinding", "onImageLongClick: " + file);
    }

    /** Opens the image viewer on the tapped one of the listed images (model.ImageItem). */
    public static void openImage(Fragment fragment, int position, List items) {
        ArrayList<File> files = new ArrayList<>();
        // Each item must be an ImageItem, or the cast throws ClassCastException. An item's path
        // becomes a File with no existence check.
        for (Object item : items) {
            files.add(new File(((ImageItem) item).path));
        }
        // The whole converted list goes to FileDeletionHelper before navigating.
        FileDeletionHelper.setFiles(files);
        // position indexes the converted list, so it must lie within items: with 3 items, position
        // 2 opens the third file and position 3 throws. The second argument is the list's
        // toString, for example "[/a.jpg, /b.jpg]".
        ImagesDisplayFragmentArgs args = new ImagesDisplayFragmentArgs(files.get(position), files.toString());
        NavHostFragment.findNavController(fragment).navigate(R.id.imagesDisplayFragment, args.getArguments());
    }
}
