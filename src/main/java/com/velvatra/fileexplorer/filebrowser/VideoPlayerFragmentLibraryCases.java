/*
 * Builds a new player for the hosting activity, applies one fixed set of audio attributes to it
 * and attaches it to the PlayerView in the fragment's binding. It then turns videoPath into a URI,
 * wraps it in a media item and a media source, and adds that single source to the player's holder
 * list. The list update takes one of two paths, depending on whether the holder list is empty at
 * that point. Each path computes a masked playback info for the new timeline, posts a message (17
 * or 18) to the internal player's handler and applies the masked info through k0, before the final
 * two calls on the player.
 */
package com.velvatra.fileexplorer.filebrowser;

// Library code (ExoPlayer 2 internals inlined by the compiler) moved out of VideoPlayerFragment.playVideo:
// ExoPlayer.Builder.build, setAudioAttributes, addMediaSources, prepare and setPlayWhenReady.
// VideoPlayerFragment calls these through the public ExoPlayer API; this file stays out of the build.

import G6.j_2;

import H3.G_2;
import H3.M_2;
import H3.a_2;
import H3.r_2;

import P2.A0_2;
import P2.B_2;
import P2.H_2;
import P2.I0_2;
import P2.J0_2;
import P2.K0_2;
import P2.O_2;
import P2.Q_2;
import P2.S_2;
import P2.T_2;
import P2.U_2;
import P2.V_2;
import P2.W_2;
import P2.Z_2;
import P2.b0_2;
import P2.c_2;
import P2.o_2;
import P2.q0_2;

import R2.d_2;

import U2.f_2;
import U2.p_2;

import s3.D_2;

import y4.e_2;

import y5.J_2;
import y5.v_2;
import y5.x_2;

import android.content.Context;
import android.net.Uri;
import android.util.Pair;
import com.google.android.exoplayer2.ui.PlayerView;
import c1.w_2;
import A7.Intrinsics;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.UUID;

final class VideoPlayerFragmentLibraryCases {

    /**
     * Must run while the fragment's binding is set, because the player is attached through it.
     * videoPath goes through Uri.parse, so it is read as a URI string; a plain path such as
     * /sdcard/a.mp4 becomes a URI with no scheme.
     */
    static void playVideo(VideoPlayerFragment fragment, String videoPath) {
        j.h_2 hostActivity = fragment.b0();
        o_2 builder = new o_2(hostActivity);
        // The builder's s flag is passed negated to a_2.j and then set to true, so a second pass
        // with this same builder would pass false to that check.
        a_2.j(!builder.s);
        builder.s = true;
        B_2 player = new B_2(builder);
        d_2 audioAttributes = new d_2(3, 0, 1, 1, 0);
        r_2 listeners = player.I;
        player.m0();
        // The attributes are stored in t0, passed to d0 and queued as listener event 20 only when
        // M_2.a returns false for the current and new values; the focus manager and E below get
        // them either way.
        if (!M_2.a(player.t0, audioAttributes)) {
            player.t0 = audioAttributes;
            player.d0(1, 3, audioAttributes);
            listeners.f(20, new j_2(audioAttributes, 12));
        }
        c_2 audioFocusManager = player.V;
        audioFocusManager.b(audioAttributes);
        player.E.a(audioAttributes);
        boolean playWhenReady = player.T();
        int playerCommand = audioFocusManager.d(player.U(), playWhenReady);
        // The second argument is 1 when playWhenReady is false or the command is 1, and 2
        // otherwise; for example, playWhenReady true with command 0 gives 2, and with command 1
        // gives 1.
        player.j0(playerCommand, (!playWhenReady || playerCommand == 1) ? 1 : 2, playWhenReady);
        listeners.d();
        w_2 binding = fragment.binding;
        // A null binding always ends the method with an exception: if the helper were to return,
        // throw null raises a NullPointerException.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((PlayerView) binding.y).setPlayer(player);

        // Build a progressive media source for the given path
        Context context = fragment.d0();
        e_2 dataSourceFactory = new e_2(context, 3);
        p6.w_2 extractorsFactory = new p6.w_2(new V2.j_2(), 6);
        Object drmLock = new Object();
        Z6.a_2 loadErrorPolicy = new Z6.a_2(2);
        Z_2 emptyMediaItem = Z_2.C;
        O_2 clippingBuilder = new O_2();
        S_2 drmBuilder = new S_2();
        drmBuilder.f = y5.O_2.C;
        v_2 emptyEntries = x_2.x;
        J_2 emptyImmutableList = J_2.A;
        drmBuilder.g = emptyImmutableList;
        List streamKeys = Collections.emptyList();
        W_2 requestMetadata = W_2.y;
        Uri uri = Uri.parse(videoPath);
        // Holds when drmBuilder.a is null or drmBuilder.e is set; the T_2 DRM configuration in the
        // next lines is built only when e is set, and null is passed otherwise.
        a_2.j(drmBuilder.a == null || (UUID) drmBuilder.e != null);
        V_2 localConfiguration;
        if (uri != null) {
            localConfiguration = new V_2(uri, null, (UUID) drmBuilder.e != null ? new T_2(drmBuilder) : null, null, streamKeys, null, emptyImmutableList);
        } else {
            localConfiguration = null;
        }
        Q_2 clippingProperties = new Q_2(clippingBuilder);
        U_2 liveConfiguration = new U_2(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f);
        final Z_2 mediaItem = new Z_2("", clippingProperties, localConfiguration, liveConfiguration, b0_2.e0, requestMetadata);
        // getClass() on a null localConfiguration throws NullPointerException here, before its y
        // field is read.
        localConfiguration.getClass();
        T_2 drmConfiguration = localConfiguration.y;
        f_2 drmManager = null;
        p_2 drmSessionManager;
        // The DRM branch runs only when the configuration from y is non-null and M_2.a is at least
        // 18; otherwise p_2.b is used as the session manager for the source.
        if (drmConfiguration != null && M_2.a >= 18) {
            synchronized (drmLock) {
                if (!M_2.a(drmConfiguration, null)) {
                    drmManager = a.a_2.i(drmConfiguration);
                }
                drmManager.getClass();
                drmSessionManager = drmManager;
            }
        } else {
            drmSessionManager = p_2.b;
        }
        final D_2 mediaSource = new D_2(mediaItem, dataSourceFactory, extractorsFactory, drmSessionManager, loadErrorPolicy, 1048576);
        player.m0();
        List<D_2> mediaSources = Collections.singletonList(mediaSource);
        player.m0();

        // Replace the player's playlist with the single source
        ArrayList holders = player.L;
        int size = holders.size();
        player.m0();
        a_2.f(size >= 0);
        // min always equals size, since both counts are read from the same holders list with
        // nothing in between that changes it.
        int min = Math.min(size, holders.size());
        H_2 internalPlayer = player.H;
        if (holders.isEmpty()) {
            // When C0 is -1, the window index is taken from timeline.a(player.a0) and the position
            // is replaced by -9223372036854775807L, instead of the values read from B0 and P().
            boolean noMaskingIndex = player.C0 == -1;
            player.m0();
            int windowIndex = player.S(player.B0);
            long positionMs = player.P();
            player.b0++;
            if (!holders.isEmpty()) {
                int removedCount = holders.size();
                for (int i = removedCount - 1; i >= 0; i--) {
                    holders.remove(i);
                }
                s3.I_2 oldShuffleOrder = player.g0;
                int[] shuffled = oldShuffleOrder.b;
                int[] newShuffled = new int[shuffled.length - removedCount];
                int removedSoFar = 0;
                for (int i3 = 0; i3 < shuffled.length; i3++) {
                    int value = shuffled[i3];
                    if (value >= 0 && value < removedCount) {
                        removedSoFar++;
                    } else {
                        newShuffled[i3 - removedSoFar] = value >= 0 ? value - removedCount : value;
                    }
                }
                player.g0 = new s3.I_2(newShuffled, new Random(oldShuffleOrder.a.nextLong()));
            }
            ArrayList newHolders = player.F(0, mediaSources);
            A0_2 timeline = new A0_2(player.L, player.g0);
            if (!timeline.q() && -1 >= timeline.z) {
                throw new K4.b_2();
            }
            if (noMaskingIndex) {
                windowIndex = timeline.a(player.a0);
                positionMs = -9223372036854775807L;
            }
            q0_2 newInfo = player.X(player.B0, timeline, player.Y(timeline, windowIndex, positionMs));
            int state = newInfo.e;
            // The state from X is kept when the index is -1 or the state is 1; otherwise it
            // becomes 4 when timeline.q() is true or the index is at or past timeline.z, else 2.
            // For example, index 0 with z of 1 and q() false gives 2.
            if (windowIndex != -1 && state != 1) {
                state = (timeline.q() || windowIndex >= timeline.z) ? 4 : 2;
            }
            final q0_2 maskedInfo = newInfo.e(state);
            long startPositionUs = M_2.C(positionMs);
            s3.I_2 shuffleOrder = player.g0;
            // Message 17 carries the new holders, the shuffle order, the chosen window index and
            // the position converted by M_2.C. k0 then gets true as its fourth argument only when
            // the masked info's period uid differs from the current one and the current timeline's
            // q() is false.
            internalPlayer.D.a(17, new P2.D_2(newHolders, shuffleOrder, windowIndex, startPositionUs)).b();
            player.k0(maskedInfo, 0, 1, !player.B0.b.a.equals(maskedInfo.b.a) && !player.B0.a.q(), 4, player.Q(maskedInfo), -1, false);
        } else {
            q0_2 playbackInfo = player.B0;
            K0_2 oldTimeline = playbackInfo.a;
            player.b0++;
            // Here the new holders go in at index min, that is after every existing holder, and
            // the same index is sent as arg1 of message 18 below.
            ArrayList newHolders = player.F(min, mediaSources);
            A0_2 timeline = new A0_2(player.L, player.g0);
            int currentWindowIndex = player.S(playbackInfo);
            long contentPositionMs = player.K(playbackInfo);
            int windowIndex;
            Pair pair;
            // With q() false for both timelines, the period at the current window and position is
            // looked up in the old timeline. If the new timeline's b returns -1 for that uid,
            // H_2.G picks a replacement period whose window index and start position (from
            // window.I) are used. A null from G gives index -1 with the position reset, and a uid
            // still found by b keeps the pair from the old timeline.
            if (!oldTimeline.q() && !timeline.q()) {
                long contentPositionUs = M_2.C(contentPositionMs);
                pair = oldTimeline.j((J0_2) player.x, player.K, currentWindowIndex, contentPositionUs);
                Object periodUid = pair.first;
                if (timeline.b(periodUid) == -1) {
                    int repeatMode = player.Z;
                    boolean shuffleModeEnabled = player.a0;
                    Object newPeriodUid = H_2.G((J0_2) player.x, player.K, repeatMode, shuffleModeEnabled, periodUid, oldTimeline, timeline);
                    if (newPeriodUid != null) {
                        I0_2 period = player.K;
                        timeline.h(newPeriodUid, period);
                        int newWindowIndex = period.y;
                        J0_2 window = (J0_2) player.x;
                        timeline.n(newWindowIndex, window, 0L);
                        pair = player.Y(timeline, newWindowIndex, M_2.L(window.I));
                    } else {
                        windowIndex = -1;
                        contentPositionMs = -9223372036854775807L;
                        pair = player.Y(timeline, windowIndex, contentPositionMs);
                    }
                }
            } else {
                windowIndex = -1;
                // When either timeline has q() true, index -1 and a reset position are used only
                // if the old one had q() false and the new one true; otherwise the current window
                // and content position carry over.
                boolean becameEmpty = !oldTimeline.q() && timeline.q();
                if (!becameEmpty) {
                    windowIndex = currentWindowIndex;
                }
                if (becameEmpty) {
                    contentPositionMs = -9223372036854775807L;
                }
                pair = player.Y(timeline, windowIndex, contentPositionMs);
            }
            final q0_2 maskedInfo = player.X(playbackInfo, timeline, pair);
            s3.I_2 shuffleOrder = player.g0;
            H3.H_2 handler = internalPlayer.D;
            P2.D_2 playlistUpdate = new P2.D_2(newHolders, shuffleOrder, -1, -9223372036854775807L);
            handler.getClass();
            G_2 message = H3.H_2.b();
            // The message is obtained from handler.a with what 18, arg1 min, arg2 0 and the
            // playlist update as obj, then sent through b(); unlike message 17, its window index
            // is -1.
            message.a = handler.a.obtainMessage(18, min, 0, playlistUpdate);
            message.b();
            player.k0(maskedInfo, 0, 1, false, 5, -9223372036854775807L, -1, false);
        }
        player.a0();
        player.f0(true);
    }
}
