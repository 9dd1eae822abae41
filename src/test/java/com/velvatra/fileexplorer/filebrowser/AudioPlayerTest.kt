/*
 * Drives the audio player screen the way a user reaches it: three songs in Music, the Music tile
 * on Home, then a long-press on the middle row of the category list. Playback runs on
 * ShadowMediaPlayer, so states and positions come from the shadow. After each control the tests
 * idle the main looper, so that posted seeks take effect before asserting. The shared player is
 * AudioPlayerFragmenet.mediaPlayer, read afresh through player each time.
 */
package com.velvatra.fileexplorer.filebrowser

import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.SeekBar
import com.velvatra.fileexplorer.filebrowser.fragment.AudioPlayerFragmenet
import com.velvatra.fileexplorer.filebrowser.fragment.CategorizedFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import android.os.Looper
import android.content.Intent
import org.robolectric.Robolectric
import com.velvatra.fileexplorer.filebrowser.activity.Services.AudioClearFromRecentService
import android.media.MediaPlayer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AudioPlayerTest {
    /**
     * This is a getter, not a stored list, so it resolves against Screens.storage each time it is
     * read.
     */
    private val songs get() = listOf("a.mp3", "b.mp3", "c.mp3").map { File(Screens.storage, "Music/$it") }

    /** Opens the middle one of three songs (listed newest first) from the Music category by the row's long-press. */
    private fun open(): AudioPlayerFragmenet {
        // Every data source reports 180000 ms, which the screen shows as 03:00.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(180000, 0) }
        // The times are 3,000,000 for a, 2,000,000 for b and 1,000,000 for c. Newest first, the
        // rows are a, b, c, so row 1 is b.
        songs.forEachIndexed { i, it -> Screens.file("Music/" + it.name, modified = 3_000_000L - i * 1_000_000L) }
        val activity = Screens.start().get()
        activity.findViewById<View>(R.id.ll_music).performClick()
        Screens.idle()
        val list = Screens.current(activity) as CategorizedFragment
        // The category loads off the main thread. The loop runs up to 300 rounds of a 20 ms sleep
        // and a looper idle, about 6 s of sleeping, until all three rows are there.
        for (i in 0 until 300) {
            if (list.files.size == 3) break
            Thread.sleep(20)
            Screens.idle(100)
        }
        // A list in a test gets no layout pass of its own. Measuring it and laying it out at 480
        // by 800 creates the view holders that findViewHolderForAdapterPosition needs.
        list.binding.rvCategorized.measure(0, 0)
        list.binding.rvCategorized.layout(0, 0, 480, 800)
        list.binding.rvCategorized.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
        // The player is captured before idling: it is the one the long-press started, and the
        // first test expects it to reach END once the screen opens.
        startedByTheList = AudioPlayerFragmenet.mediaPlayer
        Screens.idle()
        return Screens.current(activity) as AudioPlayerFragmenet
    }

    /**
     * Holds the player the list started, for the END check in the first test.
     */
    private var startedByTheList: MediaPlayer? = null
    /**
     * Read again on each access, so after a notification skip it returns whichever player the
     * screen holds then.
     */
    private val player get() = AudioPlayerFragmenet.mediaPlayer
    /** The player's data source as given (a path or a file: uri). */
    private fun source() = DataSource::class.java.getDeclaredField("dataSource")
        .apply { isAccessible = true }.get(shadowOf(player).dataSource) as String

    /** Runs what the player posted (seeks) without moving the clock. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun openedFromTheListItPlaysTheChosenFile() {
        val screen = open()
        assertTrue(source().endsWith("Music/b.mp3"))
        assertTrue(player.isPlaying)
        // The track the list started is not left playing beside the screen's own player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(startedByTheList).state)
        // 180000 ms from the media info provider is shown as 03:00.
        assertEquals("03:00", screen.binding.tvDuration.text.toString())
        assertEquals(View.VISIBLE, screen.binding.ivPause.visibility)
    }

    @Test
    fun playPauseSkipAndSeekBarControlThePlayer() {
        val screen = open()
        val b = screen.binding
        b.ivPause.performClick()
        assertFalse(player.isPlaying)
        assertEquals(View.VISIBLE, b.ivPlay.visibility)
        b.ivPlay.performClick()
        assertTrue(player.isPlaying)
        // From 60000 ms, forward gives 65000, and two rewinds give 55000, so each skip moves 5000
        // ms.
        player.seekTo(60000)
        settle()
        b.ivForward.performClick()
        settle()
        assertEquals(65000, player.currentPosition)
        b.ivRewind.performClick()
        settle()
        b.ivRewind.performClick()
        settle()
        assertEquals(55000, player.currentPosition)
        // Calls the listener directly with fromUser true, as a drag would, and 90000 becomes the
        // player position.
        shadowOf(b.seekBar).onSeekBarChangeListener.onProgressChanged(b.seekBar, 90000, true)
        settle()
        assertEquals(90000, player.currentPosition)
    }

    @Test
    fun theSeekBarFollowsPlaybackAgainAfterPauseAndPlay() {
        val b = open().binding
        b.ivPause.performClick()
        b.ivPlay.performClick()
        // After 3000 ms of looper time the progress must be at least 2000, which shows the
        // periodic updates started again after play.
        Screens.idle(3000)
        assertTrue(b.seekBar.progress >= 2000)
    }

    @Test
    fun theNotificationsPreviousPlayAndNextActOnTheList() {
        val screen = open()
        val manager = screen.requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Sends action i of the latest notification: 0 is previous, 1 is play or pause, 2 is next,
        // as the asserts below bear out.
        fun action(i: Int) {
            shadowOf(manager).allNotifications.last().actions[i].actionIntent.send()
            settle()
        }
        // The notification goes to the channel the screen made.
        assertNotNull(manager.getNotificationChannel(shadowOf(manager).allNotifications.last().channelId))
        // Starting at b (row 1), next gives c, previous gives b, and previous again gives a.
        action(2)
        assertTrue(source().endsWith("Music/c.mp3"))
        action(0)
        assertTrue(source().endsWith("Music/b.mp3"))
        action(0)
        assertTrue(source().endsWith("Music/a.mp3"))
        // Pausing first makes action 1 a resume, so isPlaying must become true.
        screen.binding.ivPause.performClick()
        action(1)
        assertTrue(player.isPlaying)
    }

    @Test
    fun completionResetsTheControls() {
        val screen = open()
        player.seekTo(120000)
        settle()
        // Completion is fired directly from 120000 ms, and the screen must rewind to 0 and show
        // play instead of pause.
        shadowOf(player).invokeCompletionListener()
        settle()
        assertEquals(View.VISIBLE, screen.binding.ivPlay.visibility)
        assertEquals(View.GONE, screen.binding.ivPause.visibility)
        assertEquals(0, player.currentPosition)
    }

    @Test
    fun removingTheTaskStopsPlaybackAndClearsTheNotification() {
        val screen = open()
        // Opening the screen starts AudioClearFromRecentService, and the test reuses that intent
        // to build the service.
        val started = shadowOf(screen.requireActivity()).nextStartedService
        assertEquals(AudioClearFromRecentService::class.java.name, started.component!!.className)
        val service = Robolectric.buildService(AudioClearFromRecentService::class.java, started).create().get()
        // onTaskRemoved is what the system calls when the task is swiped from recents. Here it
        // must stop the player and cancel every notification.
        service.onTaskRemoved(Intent())
        assertFalse(player.isPlaying)
        val manager = screen.requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }
}
