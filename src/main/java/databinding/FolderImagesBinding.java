/*
 * Holds the views of the folder image viewer, built from references the caller has already found
 * and passed in. It does no lookup and has no inflate, so the caller owns both inflation and id
 * resolution. getRoot returns the constraint layout.
 */
package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/** Binding of fragment_folder_images_disply.xml, the image viewer of FolderImagesDisplyFragment. */
public final class FolderImagesBinding {
    public final ConstraintLayout root;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ImageView fourthImage;
    public final RecyclerView recyclerView;
    public final ImageView fifthImage;
    public final ImageView sixthImage;
    public final ViewPager viewPager;

    /**
     * Stores the arguments as given, with no null checks. recyclerView comes between the fourth
     * and fifth images in this order, and callers must match the order exactly, since most
     * arguments share the ImageView type.
     */
    public FolderImagesBinding(ConstraintLayout root, ImageView firstImage, ImageView secondImage, ImageView thirdImage,
            ImageView fourthImage, RecyclerView recyclerView, ImageView fifthImage, ImageView sixthImage, ViewPager viewPager) {
        this.root = root;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.recyclerView = recyclerView;
        this.fifthImage = fifthImage;
        this.sixthImage = sixthImage;
        this.viewPager = viewPager;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
