/*
 * Holds the image viewer's action icons, page pager and thumbnail list, all passed in by the
 * caller. Two extra fields repeat the pager and list references under other names, so both names
 * always reach the same objects.
 */
package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * Binding of photo_pager_item.xml, the image viewer of ImagesDisplayFragment. Its helpers name the
 * pager and the thumbnail strip in a second way; those names are the same views.
 */
public final class PhotoPagerItemBinding {
    public final ConstraintLayout root;
    public final ImageView deleteIv;
    public final ImageView editIv;
    public final ImageView imgBackFp;
    public final ImageView infoIm;
    public final RecyclerView recyclerViewThumbNail;
    /**
     * shareImage and shareIm are two separate ImageView arguments with their own fields. Only
     * their constructor positions tell them apart.
     */
    public final ImageView shareImage;
    public final ImageView shareIm;
    public final ViewPager viewpager;

    /**
     * viewPager aliases viewpager, and recyclerView aliases recyclerViewThumbNail. An adapter set
     * through either name is on the same view.
     */
    public final ViewPager viewPager;
    public final RecyclerView recyclerView;

    public PhotoPagerItemBinding(ConstraintLayout root, ImageView deleteIv, ImageView editIv, ImageView imgBackFp,
            ImageView infoIm, RecyclerView recyclerViewThumbNail, ImageView shareImage, ImageView shareIm, ViewPager viewpager) {
        this.root = root;
        this.deleteIv = deleteIv;
        this.editIv = editIv;
        this.imgBackFp = imgBackFp;
        this.infoIm = infoIm;
        this.recyclerViewThumbNail = recyclerViewThumbNail;
        this.shareImage = shareImage;
        this.shareIm = shareIm;
        this.viewpager = viewpager;
        this.viewPager = viewpager;
        this.recyclerView = recyclerViewThumbNail;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
