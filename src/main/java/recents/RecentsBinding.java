/*
 * Routes image taps from two screens to their owners' actions. Each callback casts owner to the
 * type that its caller needs.
 */
package recents;

import androidx.fragment.app.Fragment;

import com.velvatra.fileexplorer.filebrowser.fragment.FolderImagesDisplyFragment;

import java.io.File;
import java.util.List;

import app.feedback.FeedBackBinding;
import app.listener.PictureClickListener;
import app.store.ItemClickCallback;

/**
 * Image taps; kind picks the owner's action: 11 ViewAllFolderImagesFragment opens the tapped
 * image in the image viewer, 20 FolderImagesDisplyFragment shows the tapped thumbnail's page.
 */
public final class RecentsBinding implements PictureClickListener, ItemClickCallback {
    public final Object owner;
    public final int kind;

    public RecentsBinding(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onImageClick(int position, List items) {
        // owner must be a Fragment; position and items are passed unchanged to
        // FeedBackBinding.openImage.
        FeedBackBinding.openImage((Fragment) owner, position, items);
    }

    @Override
    public void onImageLongClick(File file, int position) {
    }

    /**
     * position is used as the pager page, so a thumbnail's index must equal its image's page
     * index. owner must be a FolderImagesDisplyFragment whose binding is already set.
     */
    @Override
    public void onClickFile(File file, int position) {
        ((FolderImagesDisplyFragment) owner).binding.viewPager.setCurrentItem(position);
    }
}
