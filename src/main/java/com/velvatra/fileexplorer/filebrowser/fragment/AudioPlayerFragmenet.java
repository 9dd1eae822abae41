/*
 * Plays audio files inside a fragment. onViewCreated reads the start position and file from the
 * navigation arguments and replaces the shared static MediaPlayer with a new one. It prepares that
 * player asynchronously from the file's URI and attaches listener objects to the player, the four
 * control images and the seek bar. playTrack later switches to another entry of the shared file
 * list, preparing synchronously before starting playback. onResume posts a player notification,
 * registers the playback receiver and starts a service, and onDestroy unregisters the receiver.
 * onAttach must have stored an Activity and onCreateView must have built the binding, since later
 * steps throw when either field is still null.
 */
package com.velvatra.fileexplorer.filebrowser.fragment;


import com.velvatra.fileexplorer.filebrowser.R;
import androidx.navigation.NavArgsLazy;

import A7.Intrinsics;
import runtime.Reflection;

import app.tasks2.ReceiverHelper;

import bindings.AudioPlayerBinding;

import app.util.FutureUtils;

import media.PlayerProvider;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.velvatra.fileexplorer.filebrowser.activity.Services.AudioClearFromRecentService;

import app.deletion.FragmentArgumentsProvider;

import app.listeners.MediaPreparedListener;
import app.listeners.CompletionListener;
import app.listeners.SeekBarListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import tasks.ProgressRunnable;

import channels.NotificationChannelHelper;

import app.fileops.AudioPlayerControlListener;
import app.fileops.AudioPlayerFragmenetArgs;
import app.fileops.DebugLog;

import androidx.fragment.app.Fragment;

import app.store.FileDeletionHelper;

import views.ViewBindings;

public final class AudioPlayerFragmenet extends Fragment {
    /**
     * Static, so one player is shared by every instance of this fragment; onViewCreated releases
     * it and assigns a new one, which ends whatever an earlier instance was playing.
     */
    public static MediaPlayer mediaPlayer = PlayerProvider.createPlayer();
    public File currentFile;
    public boolean isPrepared;
    /**
     * Index into audioList of the track being played: first set from the navigation arguments,
     * then updated by playTrack once a new track has been prepared.
     */
    public int currentPosition;
    /**
     * Holds the runnable that onViewCreated posts to handler, so the same object stays reachable
     * after posting.
     */
    public ProgressRunnable progressRunnable;
    /**
     * Set from the navigation arguments in onViewCreated and passed as the position to the
     * notification shown in onResume.
     */
    public int trackIndex;
    /**
     * Size of the shared file list when the view was created; in this class it is only logged.
     */
    public int listSize;
    public AudioPlayerBinding binding;
    public NotificationManager notificationManager;
    public Context context;
    public Uri audioUri;
    public Activity activity;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the fragment.
     */
    public final Handler handler = new Handler();
    /**
     * Resolves AudioPlayerFragmenetArgs from the fragment's arguments on first access;
     * getViewModel is the accessor.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(AudioPlayerFragmenetArgs.class), new FragmentArgumentsProvider(2, this));
    /**
     * Refers to the list object held in FileDeletionHelper.files at construction, so later changes
     * to that list are visible here, but a later reassignment of the static field is not.
     */
    public final ArrayList audioList = FileDeletionHelper.files;
    public final ReceiverHelper playbackReceiver;

    public AudioPlayerFragmenet() {
        new ArrayList<>();
        // One receiver per fragment instance; onResume registers it and onDestroy unregisters it.
        playbackReceiver = new ReceiverHelper(this, 13);
    }

    // Formats a duration in milliseconds as mm:ss.
    public static String formatTime(int millis) {
        // Seconds are the remainder after whole minutes, and minutes are not wrapped at the hour:
        // 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, "02:05"; 3725000 ms gives 62
        // minutes and 3725 - 3720 = 5 seconds, "62:05".
        TimeUnit unit = TimeUnit.MILLISECONDS;
        long duration = millis;
        return String.format("%02d:%02d",
                Arrays.copyOf(new Object[]{Long.valueOf(unit.toMinutes(duration)),
                Long.valueOf(unit.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(unit.toMinutes(duration)))}, 2));
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter("context", context);
        super.onAttach(context);
        // The context is kept, but activity is set only when the context is an Activity; otherwise
        // it stays null and every later method that reads it throws.
        this.context = context;
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        // Inflated without a parent, so the root's layout parameters come from the layout file
        // alone.
        View view = getLayoutInflater().inflate(R.layout.fragment_audio_player, null, false);
        // id is updated before each lookup, so when any required child is missing the exception
        // below names the first view not found.
        int id = R.id.animationView;
        LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animationView);
        if (animationView != null) {
            id = R.id.ivForward;
            ImageView nextButton = (ImageView) ViewBindings.findChildViewById(view, R.id.ivForward);
            if (nextButton != null) {
                id = R.id.ivPause;
                ImageView playButton = (ImageView) ViewBindings.findChildViewById(view, R.id.ivPause);
                if (playButton != null) {
                    id = R.id.ivPlay;
                    ImageView prevButton = (ImageView) ViewBindings.findChildViewById(view, R.id.ivPlay);
                    if (prevButton != null) {
                        id = R.id.ivRewind;
                        ImageView repeatButton = (ImageView) ViewBindings.findChildViewById(view, R.id.ivRewind);
                        if (repeatButton != null) {
                            id = R.id.cvAudioCover;
                            // The cover card, cover image and controls layout are only checked for
                            // presence; they are not passed to the binding.
                            if ((CardView) ViewBindings.findChildViewById(view, R.id.cvAudioCover) != null) {
                                id = R.id.ivAudioCover;
                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivAudioCover) != null) {
                                    id = R.id.llAudioControls;
                                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.llAudioControls) != null) {
                                        id = R.id.tvCurrentTime;
                                        TextView startTimeText = (TextView) ViewBindings.findChildViewById(view, R.id.tvCurrentTime);
                                        if (startTimeText != null) {
                                            id = R.id.tvDuration;
                                            TextView endTimeText = (TextView) ViewBindings.findChildViewById(view, R.id.tvDuration);
                                            if (endTimeText != null) {
                                                id = R.id.seekBarAudio;
                                                SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, R.id.seekBarAudio);
                                                if (seekBar != null) {
                                                    ConstraintLayout root;
                                                    // The argument order fixes which binding field holds
                                                    // which view; nextButton, playButton, prevButton and
                                                    // repeatButton hold ivForward, ivPause, ivPlay and
                                                    // ivRewind respectively.
                                                    binding = new AudioPlayerBinding(root = (ConstraintLayout) view, animationView, nextButton,
                                                            playButton, prevButton, repeatButton, startTimeText, endTimeText, seekBar);
                                                    Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Skipped when onAttach never received an Activity.
        if (activity != null) {
            activity.unregisterReceiver(playbackReceiver);
        }
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // Hides four items of the host's options menu while this fragment is shown; each findItem
        // returns null when the menu lacks that item, so the null checks keep a smaller menu from
        // failing.
        Intrinsics.checkNotNullParameter("menu", menu);
        MenuItem menuItem = menu.findItem(R.id.nav_drawer);
        if (menuItem != null) {
            menuItem.setVisible(false);
        }

        menuItem = menu.findItem(R.id.search);
        if (menuItem != null) {
            menuItem.setVisible(false);
        }

        menuItem = menu.findItem(R.id.page_switcher);
        if (menuItem != null) {
            menuItem.setVisible(false);
        }

        menuItem = menu.findItem(R.id.settings);
        if (menuItem != null) {
            menuItem.setVisible(false);
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        int position = trackIndex;
        getViewModel().getName();
        // Shows the notification with the pause icon and trackIndex as its position.
        FutureUtils.showPlayerNotification(activity, R.drawable.ic_pause, position);
        Context receiverContext = this.activity;
        if (receiverContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // The receiver is registered on every resume, and onDestroy unregisters it.
        receiverContext.registerReceiver(playbackReceiver, new IntentFilter("TRACKS_TRACKS"));
        Context serviceContext = this.activity;
        if (serviceContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Starts the service on each resume; on API 26 and above onViewCreated also starts it, and
        // starting a running service delivers another start command rather than a second instance.
        serviceContext.startService(new Intent(requireContext(), AudioClearFromRecentService.class));
        DebugLog.log(listSize, "size: ", "TAGlistSize");
        DebugLog.log(trackIndex, "postion: ", "TAGlistSize");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("view", view);
        // Without this call the fragment's onPrepareOptionsMenu is not invoked, and the menu items
        // stay visible.
        setHasOptionsMenu(true);
        trackIndex = getViewModel().getPosition();
        ArrayList files = FileDeletionHelper.files;
        // Both shared values must be non-null before the player is set up; a null list or folder
        // throws here.
        Intrinsics.checkNotNull(files);
        listSize = files.size();
        Intrinsics.checkNotNull(FileDeletionHelper.currentFolder);
        Log.d("audioListSize", "onCreateView: " + audioList);
        currentFile = getViewModel().getAudiosFile();
        currentPosition = getViewModel().getPosition();
        // The earlier shared player is released first, freeing its resources and stopping its
        // playback, before the field is pointed at a fresh player.
        mediaPlayer.release();
        mediaPlayer = PlayerProvider.createPlayer();
        mediaPlayer = new MediaPlayer();
        File file = currentFile;
        if (file == null) {
            Intrinsics.throwUninitializedPropertyAccessException("v");
            throw null;
        }
        Log.d("TAG", "onCreateView: " + file.getName());
        int sdkInt = Build.VERSION.SDK_INT;
        // Notifications need a registered channel from API 26, so the channel is created only
        // there; getSystemService can return null, hence the check before registering.
        if (sdkInt >= 26) {
            if (sdkInt >= 26) {
                NotificationChannelHelper.prepare();
                NotificationChannel channel = NotificationChannelHelper.createChannel();
                Context activity = this.activity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                NotificationManager manager = activity.getSystemService(NotificationManager.class);
                notificationManager = manager;
                if (manager != null) {
                    manager.createNotificationChannel(channel);
                }
            }
            Context activity = this.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            activity.startService(new Intent(requireContext(), AudioClearFromRecentService.class));
        }
        // The attributes are applied before setDataSource and prepareAsync, since MediaPlayer only
        // honours them when they are set before preparation.
        AudioAttributes attributes = new AudioAttributes.Builder().setContentType(2).setUsage(1).build();
        // Built by parsing the file's path string, whereas playTrack builds its URI with
        // Uri.fromFile.
        this.audioUri = Uri.parse(file.toString());
        MediaPlayer player = mediaPlayer;
        Intrinsics.checkNotNull(player);
        player.setAudioAttributes(attributes);
        try {
            MediaPlayer sourcePlayer = mediaPlayer;
            Intrinsics.checkNotNull(sourcePlayer);
            Activity activity = this.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            Uri uri = this.audioUri;
            if (uri == null) {
                Intrinsics.throwUninitializedPropertyAccessException("uri");
                throw null;
            }
            sourcePlayer.setDataSource(activity, uri);
            MediaPlayer preparingPlayer = mediaPlayer;
            Intrinsics.checkNotNull(preparingPlayer);
            // prepareAsync returns at once; MediaPreparedListener receives the callback when
            // preparation ends and CompletionListener the callback when a track ends.
            preparingPlayer.prepareAsync();
            MediaPlayer preparedPlayer = mediaPlayer;
            Intrinsics.checkNotNull(preparedPlayer);
            preparedPlayer.setOnPreparedListener(new MediaPreparedListener(this, 1));
            MediaPlayer completingPlayer = mediaPlayer;
            Intrinsics.checkNotNull(completingPlayer);
            completingPlayer.setOnCompletionListener(new CompletionListener(this, 1));
        } catch (IOException e) {
            e.printStackTrace();
        }
        ProgressRunnable runnable = progressRunnable = new ProgressRunnable(this, 3);
        // Posted with no delay, so it runs on the handler's looper as soon as that looper is free.
        handler.postDelayed(runnable, 0L);
        AudioPlayerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) binding.ivPlay).setOnClickListener(new AudioPlayerControlListener(this, 0));
        AudioPlayerBinding playBinding = this.binding;
        if (playBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) playBinding.ivPause).setOnClickListener(new AudioPlayerControlListener(this, 1));
        AudioPlayerBinding nextBinding = this.binding;
        if (nextBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) nextBinding.ivForward).setOnClickListener(new AudioPlayerControlListener(this, 2));
        AudioPlayerBinding repeatBinding = this.binding;
        if (repeatBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) repeatBinding.ivRewind).setOnClickListener(new AudioPlayerControlListener(this, 3));
        AudioPlayerBinding seekBinding = this.binding;
        if (seekBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SeekBar) seekBinding.seekBar).setOnSeekBarChangeListener(new SeekBarListener(this, 1));
    }

    /**
     * Returns the navigation arguments, which NavArgsLazy reads on first call and reuses
     * afterwards.
     */
    public final AudioPlayerFragmenetArgs getViewModel() {
        return (AudioPlayerFragmenetArgs) viewModel.getValue();
    }

    /**
     * Switches playback to entry position of audioList; a negative index or one at or past the
     * list size makes list.get throw, and that exception reaches the caller unchanged.
     */
    public final void playTrack(int position) {
        try {
            ArrayList list = audioList;
            File file = list != null ? (File) list.get(position) : null;
            MediaPlayer player = mediaPlayer;
            Intrinsics.checkNotNull(player);
            // reset returns the player to its idle state, which setDataSource requires when the
            // player already holds a source.
            player.reset();
            MediaPlayer sourcePlayer = mediaPlayer;
            Intrinsics.checkNotNull(sourcePlayer);
            Activity activity = this.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            sourcePlayer.setDataSource(activity, Uri.fromFile(file));
            MediaPlayer preparingPlayer = mediaPlayer;
            Intrinsics.checkNotNull(preparingPlayer);
            // Synchronous prepare blocks the calling thread until the file is ready, so the
            // duration read next is valid.
            preparingPlayer.prepare();
            AudioPlayerBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            MediaPlayer durationPlayer = mediaPlayer;
            Intrinsics.checkNotNull(durationPlayer);
            int duration = durationPlayer.getDuration();
            ((SeekBar) binding.seekBar).setMax(duration);
            // Updated only after preparation succeeded, so a failed switch leaves the previous
            // index in place.
            currentPosition = position;
            Activity notificationActivity = this.activity;
            if (notificationActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            Intrinsics.checkNotNull(list);
            list.size();
            getViewModel().getName();
            FutureUtils.showPlayerNotification(notificationActivity, R.drawable.ic_pause, position);
            MediaPlayer startingPlayer = mediaPlayer;
            Intrinsics.checkNotNull(startingPlayer);
            // Playback starts only after the seek bar range and the notification have been
            // updated.
            startingPlayer.start();
        } catch (Throwable thrown) {
            // Every Throwable, checked IOException included, reaches the caller as the original
            // object and is never wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the player without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // it is; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
