/*
 * Checks that the feedback screen turns a typed message into an email sent through a chooser. The
 * test opens the screen, fills the message field and taps send. It then unpacks the chooser's
 * inner send intent to check the recipient, the start of the body and the device details added to
 * the body.
 */
package com.velvatra.fileexplorer.filebrowser

import android.content.Intent
import android.os.Build
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeedBackTest {
    @Test
    fun theTypedMessageGoesOutAsAnEmailWithTheDeviceDetails() {
        val activity = Screens.start().get()
        // Nothing in the app navigates here; the graph's destination is opened directly.
        activity.navController.navigate(R.id.feedBackFragment)
        Screens.idle()
        // requireView throws if the fragment's view is not created yet, which is why the idle step
        // comes first.
        val view = Screens.current(activity).requireView()
        view.findViewById<EditText>(R.id.etFeedbackMessage).setText("The list is empty")
        view.findViewById<TextView>(R.id.tvSendFeedback).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        // EXTRA_EMAIL holds an array of recipients; only its first entry is checked.
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        // The body begins with a space before "Message:", so the prefix is matched exactly.
        assertTrue(body.startsWith(" Message: The list is empty"))
        // Only the presence of the model and the API-level label is checked, not their position in
        // the body.
        assertTrue(body.contains(Build.MODEL) && body.contains("Device Api Level:"))
    }
}
