/*
 * Drives VideoPlayer under Robolectric's media shadows. open() reaches the player the way the app
 * does, through the Recents video tab, and builds the activity from the intent Main started.
 * prepared() then gives the VideoView's prepared listener a prepared MediaPlayer, so the controls
 * have a 90000 ms video to work on. Gesture tests call the container's touch listener directly
 * with synthetic MotionEvents, and the track test passes in a MediaPlayer subclass to fake the
 * track list.
 */
package com.velvatra.fileexplorer.filebrowser

import android.content.pm.ActivityInfo
import android.media.MediaFormat
import android.media.MediaPlayer
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.velvatra.fileexplorer.filebrowser.activity.VideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {
    /** Opens the player as the app does: a tap on a recent video starts it with the video's "filePath". */
    private fun open(): VideoPlayer {
        Screens.file("Movies/clip.mp4")
        val main = Screens.start().get()
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_recents, 0)
        Screens.idle()
        // Tab index 1 is the one that shows rv_recent_videos, whose first row is the seeded clip.
        main.findViewById<TabLayout>(R.id.recents_tabs).getTabAt(1)!!.view.performClick()
        Screens.idle()
        main.findViewById<RecyclerView>(R.id.rv_recent_videos).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The player is built from the intent Main recorded, so it gets the same filePath extra
        // the app would pass.
        val player = Robolectric.buildActivity(VideoPlayer::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Screens.idle()
        return player
    }

    private fun prepared(player: VideoPlayer, mp: MediaPlayer = MediaPlayer()): MediaPlayer {
        // Every data source reports MediaInfo(90000, 0): a 90000 ms duration and no preparation
        // delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(90000, 0) }
        // Uses the path the VideoView was given, so the shadow media info applies to the same
        // source.
        mp.setDataSource(shadowOf(player.videoView).videoPath)
        mp.prepare()
        // Calls the VideoView's registered prepared listener by hand with mp, which starts the
        // player's prepared handling.
        shadowOf(player.videoView).onPreparedListener.onPrepared(mp)
        return mp
    }

    @Test
    fun openedWithAFileItPlaysItAndShowsItsName() {
        val player = open()
        assertEquals("clip.mp4", player.findViewById<TextView>(R.id.title_text).text.toString())
        assertTrue(shadowOf(player.videoView).videoPath.endsWith("Movies/clip.mp4"))
        prepared(player)
        assertTrue(player.videoView.isPlaying)
    }

    @Test
    fun playButtonTogglesPlayback() {
        val player = open()
        prepared(player)
        val play = player.findViewById<ImageButton>(R.id.play_button)
        play.performClick()
        assertTrue(!player.videoView.isPlaying)
        play.performClick()
        assertTrue(player.videoView.isPlaying)
    }

    @Test
    fun rewindAndForwardSkipTenSeconds() {
        val player = open()
        prepared(player)
        player.videoView.seekTo(30000)
        player.findViewById<ImageButton>(R.id.forward_button).performClick()
        // Forward adds 10000 ms: 30000 + 10000 = 40000; two rewinds then take it to 40000 − 20000
        // = 20000.
        assertEquals(40000, player.videoView.currentPosition)
        player.findViewById<ImageButton>(R.id.rewind_button).performClick()
        player.findViewById<ImageButton>(R.id.rewind_button).performClick()
        assertEquals(20000, player.videoView.currentPosition)
    }

    @Test
    fun theSeekBarSeeksOnlyOnUserMoves() {
        val player = open()
        prepared(player)
        val bar = player.findViewById<SeekBar>(R.id.play_seekbar)
        val listener = shadowOf(bar).onSeekBarChangeListener
        // A change with fromUser false must not seek, so the position stays at 0; only the same
        // change with true moves it to 5000.
        listener.onProgressChanged(bar, 5000, false)
        assertEquals(0, player.videoView.currentPosition)
        listener.onProgressChanged(bar, 5000, true)
        assertEquals(5000, player.videoView.currentPosition)
    }

    private fun tap(player: VideoPlayer, x: Float, t: Long) {
        val container = player.videoContainer
        // DOWN and UP at the same point 50 ms apart make one tap; the caller picks x to choose the
        // screen side.
        val down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 100f, 0)
        val up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 100f, 0)
        shadowOf(container).onTouchListener.onTouch(container, down)
        shadowOf(container).onTouchListener.onTouch(container, up)
    }

    @Test
    fun doubleTapSeeksTwentySecondsBySide() {
        val player = open()
        prepared(player)
        player.videoView.seekTo(60000)
        val t = SystemClock.uptimeMillis()
        // Two taps 100 ms apart at 90% of the width count as a double tap on the right: 60000 +
        // 20000 = 80000.
        tap(player, player.screenWidth * 0.9f, t)
        tap(player, player.screenWidth * 0.9f, t + 100)
        assertEquals(80000, player.videoView.currentPosition)
        assertEquals("+20sec", ShadowToast.getTextOfLatestToast())
        // 1000 ms later, so this pair is not joined with the earlier taps; on the left edge it
        // seeks back: 80000 − 20000 = 60000.
        tap(player, 10f, t + 1000)
        tap(player, 10f, t + 1100)
        assertEquals(60000, player.videoView.currentPosition)
    }

    @Test
    fun pinchZoomsTheVideoUpToFiveTimes() {
        val player = open()
        val container = player.videoContainer
        val props = Array(2) { i -> MotionEvent.PointerProperties().apply { id = i } }
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, count: Int, span: Float, at: Long) {
            // The second pointer sits span pixels to the right of the first, so span is the
            // distance between the fingers.
            val coords = Array(2) { i -> MotionEvent.PointerCoords().apply { x = 100f + i * span; y = 300f } }
            shadowOf(container).onTouchListener.onTouch(container,
                MotionEvent.obtain(t, t + at, action, count, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
        }
        touch(MotionEvent.ACTION_DOWN, 1, 0f, 0)
        // The second finger's pointer index, 1, is packed into the action with
        // ACTION_POINTER_INDEX_SHIFT, as Android encodes it.
        touch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 400f, 10)
        touch(MotionEvent.ACTION_MOVE, 2, 800f, 20)
        touch(MotionEvent.ACTION_MOVE, 2, 1200f, 30)
        // After the spread grows from 400 through 800 to 1200, the player's scale and the view's
        // scaleX are expected at 1.5.
        assertEquals(1.5f, player.zoomScale, 0.01f)
        assertEquals(1.5f, player.videoView.scaleX, 0.01f)
        // A spread of 12000 would far exceed the limit, so the scale stops at 5.
        touch(MotionEvent.ACTION_MOVE, 2, 12000f, 40)
        assertEquals(5f, player.videoView.scaleY, 0.01f)
    }

    @Test
    fun theRotateButtonTurnsTheScreen() {
        val player = open()
        // btn_metallic is the control that, once clicked, must request landscape orientation.
        val rotate = player.findViewById<android.view.View>(R.id.btn_metallic)
        rotate.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.requestedOrientation)
    }

    @Test
    fun theBottomPanelOffersTheAudioTracks() {
        val player = open()
        // A video track, then two audio tracks: the chooser lists the two audio ones.
        val tracks = intArrayOf(1, 2, 2).map { type ->
            MediaPlayer.TrackInfo::class.java.getDeclaredConstructor(Int::class.java, MediaFormat::class.java)
                .apply { isAccessible = true }.newInstance(type, MediaFormat())
        }
        var selected = -1
        // The subclass returns the fake tracks and records the index passed to selectTrack, so the
        // choice can be checked without real media.
        val mp = prepared(player, object : MediaPlayer() {
            override fun getTrackInfo() = tracks.toTypedArray()
            override fun selectTrack(index: Int) { selected = index }
        })
        player.bottomPanel.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(2, dialog.listView.adapter.count)
        shadowOf(dialog.listView).performItemClick(1)
        // The second listed audio entry is overall track index 2, so list positions map to each
        // audio track's own index in getTrackInfo.
        assertEquals(2, selected)
        // Playback is paused before OK, so a STARTED state afterwards shows that OK resumes it.
        player.videoView.pause()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(mp).state)
        assertEquals("we are working on that :)", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun backFinishes() {
        val player = open()
        player.findViewById<ImageButton>(R.id.back_button).performClick()
        // The back button finishes the activity rather than navigating inside it.
        assertTrue(player.isFinishing)
    }
}
