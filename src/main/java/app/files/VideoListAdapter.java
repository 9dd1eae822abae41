/*
 * Lists ImageItem entries as videos in one of two layouts, chosen by viewType. Type 0 shows a
 * thumbnail with the item's name, and any other value shows a thumbnail with a formatted duration.
 * Method h inflates the layout for the type and looks up its views. Method g fills those views for
 * one index of items and sets an ItemClickListener2 on the holder's a view. Method a reports the
 * item count, which is the same for both types. Glide loads each thumbnail from a file Uri built
 * from the item's path.
 */
package app.files;

import M0.Q_2;
import M0.o0_2;

import listeners.ItemListener;

import app.fileops.DebugLog;

import model.ImageItem;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.velvatra.fileexplorer.filebrowser.R;

import A7.i_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class VideoListAdapter extends Q_2 {

    public final Context context;
    /**
     * Stored as given, and a and g read it directly on every call.
     */
    public final List items;
    public final ItemListener listener;
    /**
     * Fixed for the adapter's lifetime. g casts the holder that h built, so both must branch on
     * the same value.
     */
    public final int viewType;

    public VideoListAdapter(List arrayList, Context context, ItemListener itemListener, int i) {
        super();
        this.viewType = i;
        this.items = arrayList;
        this.context = context;
        this.listener = itemListener;
    }

    @Override
    public final int a() {
        switch (viewType) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final void g(o0_2 baseViewHolder, int i) {
        Context context = this.context;
        List list = this.items;
        switch (this.viewType) {
            case 0:
                ThumbnailViewHolder thumbnailViewHolder = (ThumbnailViewHolder) baseViewHolder;
                ImageItem videoItem = (ImageItem) list.get(i);
                thumbnailViewHolder.title.setText(videoItem.name);
                // Kind 2 of ItemClickListener2 is used for this layout and kind 3 for the duration
                // layout, and each gets the bound index.
                thumbnailViewHolder.a.setOnClickListener(new ItemClickListener2(this, i, 2));
                Glide.with(context).load(Uri.fromFile(new File(videoItem.path))).into(thumbnailViewHolder.thumbnail);
                // Logs the list size on every bind.
                DebugLog.logSize(list.size(), "videos: ", "recentAdapter");
                return;
            default:
                VideoViewHolder videoViewHolder = (VideoViewHolder) baseViewHolder;
                ImageItem videoItem2 = (ImageItem) list.get(i);
                RequestManager requestManager = Glide.with(context);
                String str = videoItem2.path;
                // A null path passes null to Uri.fromFile instead of building a File.
                requestManager.load(Uri.fromFile(str != null ? new File(str) : null)).into(videoViewHolder.thumbnail);
                // Divides duration by 1000 for whole seconds. For example, 3725000 gives 3725
                // seconds, which is hours 1, minutes 2 and seconds 5, shown as 01:02:05. A value
                // of 125000 has 0 hours and so uses the short form, 02:05.
                long j = videoItem2.duration / 1000;
                long hours = j / 3600 % 24;
                String string2 = hours > 0 ? String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf((j / 60) % 60), Long.valueOf(j % 60)}, 3))
                        : String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf((j / 60) % 60), Long.valueOf(j % 60)}, 2));
                videoViewHolder.durationText.setText(string2);
                videoViewHolder.a.setOnClickListener(new ItemClickListener2(this, i, 3));
                return;
        }
    }

    @Override
    public final o0_2 h(RecyclerView recyclerView, int i) {
        switch (viewType) {
            case 0:
                i_2.f("parent", recyclerView);
                View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.recent_video_item, recyclerView, false);
                i_2.e("inflate(...)", view);
                ThumbnailViewHolder thumbnailViewHolder = new ThumbnailViewHolder(view);
                thumbnailViewHolder.thumbnail = (ImageView) view.findViewById(R.id.video_icon);
                thumbnailViewHolder.title = (TextView) view.findViewById(R.id.title);
                return thumbnailViewHolder;
            default:
                i_2.f("parent", recyclerView);
                View view2 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.video_item, recyclerView, false);
                i_2.e("inflate(...)", view2);
                VideoViewHolder videoViewHolder = new VideoViewHolder(view2);
                videoViewHolder.thumbnail = (ImageView) view2.findViewById(R.id.video_icon);
                // Both layouts are read through the same title id. For type 0 it holds the name,
                // and here it receives the duration text.
                videoViewHolder.durationText = (TextView) view2.findViewById(R.id.title);
                return videoViewHolder;
        }
    }
}
