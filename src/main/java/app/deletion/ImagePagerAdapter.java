/*
 * Builds one page view per recent item for a paging container. c creates an ImageView for a
 * position, loads that item's uri into it through Glide, adds it to the container and returns the
 * view itself as the page object; d matches a view to a page by comparing it with that object, b
 * reports the item count, and a removes the view again.
 */
package app.deletion;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velvatra.fileexplorer.filebrowser.RecentsShowFragment;

import java.util.ArrayList;

import recent.RecentItem;

public final class ImagePagerAdapter extends Z0.a_2 {
    public final RecentsShowFragment fragment;
    public final ArrayList items;

    public ImagePagerAdapter(RecentsShowFragment recentsShowFragment, ArrayList arrayList) {
        this.fragment = recentsShowFragment;
        this.items = arrayList;
    }

    @Override
    public final void a(ViewGroup viewGroup, Object obj) {
        A7.i_2.f("container", viewGroup);
        A7.i_2.f("object", obj);
        View view = (View) obj;
        viewGroup.removeView(view);
    }

    @Override
    public final int b() {
        return this.items.size();
    }

    @Override
    public final Object c(ViewGroup viewGroup, int i) {
        A7.i_2.f("container", viewGroup);
        // requireContext throws if the fragment is not attached.
        ImageView imageView = new ImageView(this.fragment.requireContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this.fragment.requireContext()).load(((RecentItem) this.items.get(i)).uri).into(imageView);
        viewGroup.addView(imageView);
        return imageView;
    }

    @Override
    public final boolean d(View view, Object obj) {
        A7.i_2.f("view", view);
        A7.i_2.f("object", obj);
        return A7.i_2.a(view, obj);
    }
}
