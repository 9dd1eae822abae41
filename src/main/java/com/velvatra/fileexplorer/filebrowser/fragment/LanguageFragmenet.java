/*
 * Inflates the fragment_languages layout, checks that four views are present, and returns the root
 * held by an f_2 binding. No adapter or data is attached to the RecyclerView here. The same four
 * host menu items are hidden as in the other fragments of this package.
 */
package com.velvatra.fileexplorer.filebrowser.fragment;

import A7.Intrinsics;

import views.InterstitialHelper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.f_2;

import com.velvatra.fileexplorer.filebrowser.R;

import androidx.fragment.app.Fragment;

public final class LanguageFragmenet extends Fragment {

    /**
     * Null until onCreateView has found every required view; it is built from the inflated root
     * and the value 10.
     */
    public f_2 binding;

    @Override
    public final void onAttach(Context context) {
        Intrinsics.f("context", context);
        super.onAttach(context);
        if (context instanceof Activity) {
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.f("inflater", layoutInflater);
        View inflate = getLayoutInflater().inflate(R.layout.fragment_languages, (ViewGroup) null, false);
        // i holds the ID of the lookup being attempted. If any of the four lookups returns null,
        // control reaches the end with i naming that first missing view. The four views are only
        // checked for presence and are not stored.
        int i = R.id.header_tx;
        if (((TextView) InterstitialHelper.p(inflate, R.id.header_tx)) != null) {
            i = R.id.imgBack_fa;
            if (((ImageView) InterstitialHelper.p(inflate, R.id.imgBack_fa)) != null) {
                i = R.id.lv_smallFiles;
                if (((RecyclerView) InterstitialHelper.p(inflate, R.id.lv_smallFiles)) != null) {
                    i = R.id.toolbarLl_fa;
                    if (((LinearLayout) InterstitialHelper.p(inflate, R.id.toolbarLl_fa)) != null) {
                        this.binding = new f_2((ConstraintLayout) inflate, 10);
                        // Lets this fragment take part in the options menu so onPrepareOptionsMenu
                        // runs.
                        setHasOptionsMenu(true);
                        f_2 viewBinding = this.binding;
                        if (viewBinding != null) {
                            // Returns the binding's x field cast to ConstraintLayout as the
                            // fragment's root view.
                            return (ConstraintLayout) viewBinding.x;
                        }
                        Intrinsics.j("binding");
                        throw null;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        Intrinsics.f("menu", menu);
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
}
