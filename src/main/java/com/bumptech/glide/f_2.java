/*
 * One object that can stand in for several callbacks: an ad-dismissal function, a picture click
 * listener, an item click callback and an item listener. Each method casts x to the owner type its
 * path expects, so a holder built with the wrong owner fails with ClassCastException only when
 * that callback fires. invoke only logs and returns Unit, and a long press is accepted and
 * ignored.
 */
package com.bumptech.glide;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.velvatra.fileexplorer.filebrowser.R;

import com.velvatra.fileexplorer.filebrowser.activity.VideoPlayer;
import com.velvatra.fileexplorer.filebrowser.fragment.ImagesDisplayFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.listener.PictureClickListener;
import app.store.ItemClickCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import listeners.ItemListener;
import model.ImageItem;
import recent.RecentItem;

/**
 * The app's own holder and callbacks under this name; x is the owner and kind picks the role:
 * 2 the Images screen's after-interstitial step, 3 ViewAllFolderImagesFragment plays a tapped
 * video, 4 holds the LanguageActivity for its list, 10 holds LanguageFragmenet's root view,
 * 12 ImagesDisplayFragment shows the tapped thumbnail's page, 19 RecentsAllImagesFragment opens
 * the recent-images pager (RecentsShowFragment) at the tapped image.
 */
public final class f_2 implements Function0<Unit>, PictureClickListener, ItemClickCallback, ItemListener {
    public final Object x;
    public final int kind;

    public f_2(Object x, int kind) {
        this.x = x;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        Log.d("_AdManagerForMedia", "Ad dismissed");
        return Unit.INSTANCE;
    }

    @Override
    public void onImageClick(int position, List items) {
        // requireActivity throws IllegalStateException if the fragment has been detached by the
        // time the tap arrives.
        Activity activity = ((Fragment) x).requireActivity();
        Intent intent = new Intent(activity, VideoPlayer.class);
        // Only the tapped entry's path goes to the player, under filePath. position must be a
        // valid index into items, or get throws IndexOutOfBoundsException.
        intent.putExtra("filePath", ((ImageItem) items.get(position)).path);
        activity.startActivity(intent);
    }

    @Override
    public void onImageLongClick(File file, int position) {
    }

    @Override
    public void onClickFile(File file, int position) {
        ((ImagesDisplayFragment) x).binding.viewpager.setCurrentItem(position);
    }

    @Override
    public void onItemClick(int position, List items) {
        // Every item is converted in order, so position still points at the tapped image; for
        // example, tapping the third of five images sends imagePosition 2 with a five-entry list.
        ArrayList<RecentItem> images = new ArrayList<>();
        for (Object item : items) {
            images.add(new RecentItem(Uri.fromFile(new File(((ImageItem) item).path))));
        }
        Bundle args = new Bundle();
        args.putInt("imagePosition", position);
        args.putParcelableArrayList("imageList", images);
        // navigate throws IllegalArgumentException if recentsShowFragment cannot be reached from
        // the current destination.
        NavHostFragment.findNavController((Fragment) x).navigate(R.id.recentsShowFragment, args);
    }
}
