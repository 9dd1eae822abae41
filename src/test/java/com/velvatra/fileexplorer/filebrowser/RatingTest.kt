/*
 * Drives the drawer's rating sheet: rate opens it, taps one star and the rating button, and
 * returns the sheet. Below five stars a feedback dialog appears whose submit starts a mail send
 * wrapped in another intent. Five stars run the in-app review once, recording that in myPrefs, and
 * later five-star ratings open the store page instead.
 */
package com.velvatra.fileexplorer.filebrowser

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.google.android.material.navigation.NavigationView
import com.velvatra.fileexplorer.filebrowser.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RatingTest {
    /** The drawer's "rate us" item shows the stars sheet; the given star is tapped, then the button. */
    private fun rate(activity: MainActivity, star: Int): Dialog {
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_rate, 0)
        Screens.idle()
        // The sheet is the most recent dialog, since opening the drawer item shows nothing else.
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        sheet.findViewById<View>(star).performClick()
        Screens.idle()
        sheet.findViewById<View>(R.id.ratingButton).performClick()
        Screens.idle()
        return sheet
    }

    @Test
    fun fewerStarsGoToTheFeedbackMail() {
        val activity = Screens.start().get()
        // Three stars close the sheet and open the feedback dialog, the next latest dialog.
        val sheet = rate(activity, R.id.star3)
        assertFalse(sheet.isShowing)
        val feedback = ShadowDialog.getLatestDialog()
        assertTrue(feedback.isShowing)
        feedback.findViewById<EditText>(R.id.txt_feedback_Bx).setText("Too slow")
        feedback.findViewById<View>(R.id.submit_rating_Bt).performClick()
        // The started intent wraps the send intent in EXTRA_INTENT; the text only has to begin
        // with what was typed.
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Too slow"))
    }

    @Test
    fun anEmptyFeedbackShowsAnErrorAndSendsNothing() {
        val activity = Screens.start().get()
        rate(activity, R.id.star1)
        val feedback = ShadowDialog.getLatestDialog()
        // Submitting with nothing typed sets an error on the field.
        feedback.findViewById<View>(R.id.submit_rating_Bt).performClick()
        assertNotNull(feedback.findViewById<EditText>(R.id.txt_feedback_Bx).error)
        // A null next activity shows that no intent was started.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun fiveStarsGoToTheReviewFlowThenToTheStore() {
        val activity = Screens.start().get()
        val sheet = rate(activity, R.id.star5)
        assertFalse(sheet.isShowing)
        // The default passed here is true, so reading false proves the app wrote the flag.
        assertFalse(activity.getSharedPreferences("myPrefs", 0).getBoolean("IN_APP_REVIEW", true))
        // The in-app review is asked once; later five-star ratings open the store page.
        rate(activity, R.id.star5)
        val store = shadowOf(activity).nextStartedActivity
        // The second five-star rating opens the store page for this package.
        assertEquals("market://details?id=" + activity.packageName, store.dataString)
    }
}
