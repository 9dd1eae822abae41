/*
 * Gathers the home screen's views: the storage summary texts, the ad area with its shimmer card,
 * the category entry rows, and the horizontal lists for images, videos, screenshots and movies.
 * inflate creates the root without a parent, and the private constructor looks up every id once so
 * the fragment can fill and wire the views directly. Screenshots and movies each come as a group
 * of row, list, progress bar and text.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.velvatra.fileexplorer.filebrowser.R;

/** Binding of fragment_home.xml. */
public final class FragmentHomeBinding {
    /**
     * inflate casts to FrameLayout, so the layout's root element must be a FrameLayout or inflate
     * throws ClassCastException.
     */
    public final FrameLayout root;
    /**
     * The ad area: a shimmer layout, with shimmerCardView and the ad template view kept as
     * separate fields so each can be shown or hidden on its own.
     */
    public final ShimmerFrameLayout adsHomeCustomViewLayout;
    public final LinearLayout lvMain;
    public final ImageView ivClean;
    public final TextView tvTotalStorage;
    public final TextView tvRemainingStorage;
    public final CardView shimmerCardView;
    public final TemplateView myTempleView;
    /**
     * The eight ll… category rows are plain LinearLayouts found by id. Their actions are attached
     * by the caller.
     */
    public final LinearLayout llImages;
    public final LinearLayout llVideos;
    public final LinearLayout llMusic;
    public final LinearLayout llDocuments;
    public final LinearLayout llDownloads;
    public final LinearLayout llApplications;
    public final LinearLayout llArchives;
    public final LinearLayout llOthers;
    public final RecyclerView rvImages;
    public final RecyclerView rvVideos;
    public final LinearLayout llScreenshots;
    public final RecyclerView rvScreenshots;
    public final ProgressBar pbScreenshots;
    public final TextView tvScreenshots;
    public final LinearLayout llMovies;
    public final RecyclerView rvMovies;
    public final ProgressBar pbMovies;
    public final TextView tvMovies;

    /**
     * The generic findViewById casts to the field type at assignment, so a type mismatch throws
     * here. An id missing from the layout leaves that field null.
     */
    private FragmentHomeBinding(FrameLayout root) {
        this.root = root;
        adsHomeCustomViewLayout = root.findViewById(R.id.ads_home_custom_view_layout);
        lvMain = root.findViewById(R.id.lv_main);
        ivClean = root.findViewById(R.id.iv_clean);
        tvTotalStorage = root.findViewById(R.id.tv_total_storage);
        tvRemainingStorage = root.findViewById(R.id.tv_remaining_storage);
        shimmerCardView = root.findViewById(R.id.shimmer_card_view);
        myTempleView = root.findViewById(R.id.my_temple_view);
        llImages = root.findViewById(R.id.ll_images);
        llVideos = root.findViewById(R.id.ll_videos);
        llMusic = root.findViewById(R.id.ll_music);
        llDocuments = root.findViewById(R.id.ll_documents);
        llDownloads = root.findViewById(R.id.ll_downloads);
        llApplications = root.findViewById(R.id.ll_applications);
        llArchives = root.findViewById(R.id.ll_archives);
        llOthers = root.findViewById(R.id.ll_others);
        rvImages = root.findViewById(R.id.rv_images);
        rvVideos = root.findViewById(R.id.rv_videos);
        llScreenshots = root.findViewById(R.id.ll_screenshots);
        rvScreenshots = root.findViewById(R.id.rv_screenshots);
        pbScreenshots = root.findViewById(R.id.pb_screenshots);
        tvScreenshots = root.findViewById(R.id.tv_screenshots);
        llMovies = root.findViewById(R.id.ll_movies);
        rvMovies = root.findViewById(R.id.rv_movies);
        pbMovies = root.findViewById(R.id.pb_movies);
        tvMovies = root.findViewById(R.id.tv_movies);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return new FragmentHomeBinding((FrameLayout) inflater.inflate(R.layout.fragment_home, null, false));
    }

    /**
     * Declared to return View even though root is a FrameLayout, so callers that need the
     * FrameLayout type must read the root field.
     */
    public View getRoot() {
        return root;
    }
}
