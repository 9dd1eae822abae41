/*
 * Pages through a list of images, starting at a chosen index. onCreate reads the index and the
 * list from the fragment arguments. onCreateView inflates the layout, confirms the viewpager child
 * and wraps the root in a RecentsBinding. onViewCreated attaches an ImagePagerAdapter over the
 * list and moves to the index, and onPrepareOptionsMenu hides four shared menu items.
 */
package com.velvatra.fileexplorer.filebrowser;

import A7.i_2;

import ads.InterstitialHelper;

import viewbinding.RecentsBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.deletion.ImagePagerAdapter;

import java.util.ArrayList;

import r0.t;

public final class RecentsShowFragment extends t {
    public RecentsBinding binding;
    public ArrayList imageList;
    /**
     * The value -1 marks no position; onViewCreated sets up nothing while it holds.
     */
    public int imagePosition = -1;
    public ViewPager viewPager;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getInt returns 0 for a missing key, so arguments without "imagePosition" open
            // the first page rather than leaving -1. getParcelableArrayList returns null for a
            // missing list, which onViewCreated treats as nothing to show.
            this.imagePosition = arguments.getInt("imagePosition");
            this.imageList = arguments.getParcelableArrayList("imageList");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        i_2.f("inflater", layoutInflater);
        // Inflated against the container for layout parameters but not attached, since the
        // fragment adds its view itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_recent_show, viewGroup, false);
        if (((ViewPager) InterstitialHelper.findChildViewById(inflate, R.id.viewpager)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.viewpager)));
        }
        this.binding = new RecentsBinding((LinearLayout) inflate, 18);
        // Needed for onPrepareOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
        RecentsBinding recentsBinding = this.binding;
        if (recentsBinding != null) {
            LinearLayout linearLayout = (LinearLayout) recentsBinding.root;
            i_2.e("getRoot(...)", linearLayout);
            return linearLayout;
        }
        i_2.j("binding");
        throw null;
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        i_2.f("menu", menu);
        MenuItem findItem = menu.findItem(R.id.nav_drawer);
        if (findItem != null) {
            findItem.setVisible(false);
        }
        MenuItem findItem2 = menu.findItem(R.id.search);
        if (findItem2 != null) {
            findItem2.setVisible(false);
        }
        MenuItem findItem3 = menu.findItem(R.id.page_switcher);
        if (findItem3 != null) {
            findItem3.setVisible(false);
        }
        MenuItem findItem4 = menu.findItem(R.id.settings);
        if (findItem4 != null) {
            findItem4.setVisible(false);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        i_2.f("view", view);
        this.viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        // No adapter is set when the position is -1, the list is null or the position is past the
        // end: with 5 images, position 5 is rejected since 5 >= 5. Only -1 counts as unset, so
        // other negative values pass this guard.
        if (this.imagePosition != -1) {
            ArrayList arrayList = this.imageList;
            if (arrayList == null || this.imagePosition >= arrayList.size()) {
                return;
            }
            ArrayList arrayList2 = this.imageList;
            i_2.c(arrayList2);
            ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(this, arrayList2);
            ViewPager viewPager = this.viewPager;
            if (viewPager != null) {
                viewPager.setAdapter(imagePagerAdapter);
                ViewPager viewPager2 = this.viewPager;
                if (viewPager2 != null) {
                    // The current item is set after the adapter so the index refers to that
                    // adapter's pages.
                    viewPager2.setCurrentItem(this.imagePosition);
                    return;
                } else {
                    i_2.j("viewPager");
                    throw null;
                }
            }
            i_2.j("viewPager");
            throw null;
        }
    }
}
