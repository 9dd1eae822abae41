/*
 * Plays one video file full screen inside the host activity with ExoPlayer. The file path comes
 * from the navigation arguments in onViewCreated and is stored in videoPath, and onResume replays
 * it. onPause releases the player, so each resume builds a new one. Views come from the layout
 * inflated in onCreateView and are kept in binding, which onViewCreated and playVideo both read,
 * so onCreateView must run first. While the video shows, the host toolbar, the system bars and
 * four menu items are hidden.
 */
package com.velvatra.fileexplorer.filebrowser;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavArgsLazy;

import app.deletion.FragmentArgumentsProvider;
import app.deletion.VideoPlayerFragmentArgs;
import app.helpers.InterstitialHelper;

import c1.w_2;

import com.velvatra.fileexplorer.filebrowser.activity.MainActivity;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.material.datepicker.k;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import A7.Intrinsics;
import kotlin.jvm.internal.Reflection;


public final class VideoPlayerFragment extends Fragment {
    /**
     * Path part of the argument Uri. It is set in onViewCreated and read by onResume, which needs
     * it to be non-null.
     */
    public String videoPath;
    public w_2 binding;
    public Activity activity;
    /**
     * Current player. It is null before the first playVideo and after onPause, and each new player
     * replaces and releases the previous one.
     */
    private ExoPlayer player;
    /**
     * Lazily reads the navigation arguments as VideoPlayerFragmentArgs on the first getValue call,
     * which onViewCreated makes.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(VideoPlayerFragmentArgs.class), new FragmentArgumentsProvider(1, this));

    @Override
    public final void onAttach(Context context) {
        Intrinsics.f("context", context);
        super.onAttach(context);
        // A context that is not an Activity leaves activity unchanged, so it can stay null.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.f("inflater", inflater);
        View viewInflate = inflater.inflate(R.layout.fragment_video_player, container, false);
        // id always holds the view being looked up, so the exception below names the first missing
        // one; with the image and player view found but no toolbar, it reports tool_bar.
        int id = R.id.ivCancelVideoF;
        ImageView imageView = (ImageView) InterstitialHelper.findChildViewById(viewInflate, R.id.ivCancelVideoF);
        if (imageView != null) {
            id = R.id.player_view_videoF;
            PlayerView playerView = (PlayerView) InterstitialHelper.findChildViewById(viewInflate, R.id.player_view_videoF);
            if (playerView != null) {
                id = R.id.tool_bar;
                Toolbar toolbar = (Toolbar) InterstitialHelper.findChildViewById(viewInflate, R.id.tool_bar);
                if (toolbar != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                    w_2 viewBinding = new w_2(constraintLayout, imageView, playerView, toolbar, 15);
                    this.binding = viewBinding;
                    return constraintLayout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        Intrinsics.f("menu", menu);
        // Each lookup is null-checked, so a menu that lacks any of these items is simply left as
        // it is.
        MenuItem item = menu.findItem(R.id.nav_drawer);
        if (item != null) {
            item.setVisible(false);
        }
        MenuItem item2 = menu.findItem(R.id.search);
        if (item2 != null) {
            item2.setVisible(false);
        }
        MenuItem item3 = menu.findItem(R.id.page_switcher);
        if (item3 != null) {
            item3.setVisible(false);
        }
        MenuItem item4 = menu.findItem(R.id.settings);
        if (item4 != null) {
            item4.setVisible(false);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.f("view", view);
        // The host activity's binding is static and must already be set; its toolbar is hidden
        // while this fragment shows.
        w_2 mainBinding = MainActivity.binding;
        if (mainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Toolbar) mainBinding.z).setVisibility(View.GONE);

        // Hide the system bars while the video is shown
        if (Build.VERSION.SDK_INT >= 30) {
            // The insets controller is available only from API 30, so older releases take the
            // window-flag path below instead.
            WindowInsetsController insetsController = requireActivity().getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
                insetsController.hide(WindowInsets.Type.navigationBars());
            }
        } else {
            requireActivity().getWindow().setFlags(1024, 1024);
        }
        w_2 binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) binding.x).setOnClickListener(new k(this, 1));

        // The argument's path string is parsed as a Uri and only its path part is kept; a plain
        // path such as /storage/emulated/0/Movies/a.mp4 has no scheme, so getPath returns it
        // unchanged.
        Uri uri2 = Uri.parse((((VideoPlayerFragmentArgs) this.viewModel.getValue()).getVideoFile().getPath().toString()));
        this.videoPath = uri2 != null ? uri2.getPath() : null;
        String str = this.videoPath;
        if (str != null) {
            playVideo(str);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onResume also follows the first onViewCreated, so on first display playVideo runs twice
        // and the second call releases the player the first one built; checkNotNull throws if no
        // path was set.
        String path = this.videoPath;
        Intrinsics.checkNotNull(path);
        playVideo(path);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Nulling the field after release keeps playVideo and a later onPause from releasing the
        // same player again.
        if (this.player != null) {
            this.player.release();
            this.player = null;
        }
    }

    /**
     * Builds a new player on every call and binds it to the player view; any player from an
     * earlier call is released first.
     */
    public final void playVideo(String videoPath) {
        // requireActivity throws if the fragment is not attached, so this must run between
        // onAttach and onDetach.
        FragmentActivity hostActivity = requireActivity();
        if (this.player != null) {
            this.player.release();
        }
        ExoPlayer player = new ExoPlayer.Builder(hostActivity).build();
        this.player = player;
        AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).setUsage(C.USAGE_MEDIA).build();
        // Passing true lets ExoPlayer request and manage audio focus itself, using the movie
        // content type and media usage set above.
        player.setAudioAttributes(audioAttributes, true);
        w_2 binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((PlayerView) binding.y).setPlayer(player);

        // Build a progressive media source for the given path
        Context context = requireContext();
        // DefaultDataSource chooses its reader by Uri scheme, and a scheme-less path like the one
        // from onViewCreated is read as a local file.
        DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(context);
        Uri uri = Uri.parse(videoPath);
        final MediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
        List<MediaSource> mediaSources = Collections.singletonList(mediaSource);
        player.addMediaSources(mediaSources);
        // prepare starts loading the single source, and setPlayWhenReady(true) begins playback as
        // soon as enough is buffered.
        player.prepare();
        player.setPlayWhenReady(true);
    }
}
