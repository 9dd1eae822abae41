/*
 * Checks the storage details screen opened from Home's storage wave. The screen totals files by
 * kind on Screens.storage, sizes installed apps from their APK files, and shows each total as text
 * with a progress bar measured against the volume size registered with ShadowStatFs. The locale
 * tests run the same formatting under a comma-decimal locale and a native-digit locale, and expect
 * it to finish with the localized number.
 */
package com.velvatra.fileexplorer.filebrowser

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.text.format.Formatter
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import java.io.File
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MediaStorageSizeTest {
    /**
     * Saved and restored around each test because two of the tests change the JVM default locale.
     */
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    /** Home's storage wave opens the storage details screen. */
    private fun openDetails(): MediaStorageSizeFragment {
        // A volume of 1000 blocks of 4096 bytes (4,096,000 bytes).
        ShadowStatFs.registerStats(Screens.storage, 1000, 500, 500)
        // The stats are registered before the activity starts, so the screen reads this volume
        // size when it opens.
        val activity = Screens.start().get()
        activity.findViewById<View>(R.id.wave_progress_bar).performClick()
        Screens.idle()
        assertEquals(R.id.mediaStorageSizeFragment, activity.navController.currentDestination?.id)
        return Screens.current(activity) as MediaStorageSizeFragment
    }

    /**
     * Binding fields are taken as Any and cast, so a view of another type fails the test with a
     * ClassCastException.
     */
    private fun text(v: Any) = (v as android.widget.TextView).text.toString()
    private fun bar(v: Any) = (v as android.widget.ProgressBar).progress

    @Test
    fun showsTheSizesOfEachKindOfMediaWithTheirBars() {
        Screens.file("DCIM/a.jpg", "x".repeat(204800))
        Screens.file("DCIM/b.png", "x".repeat(204800))
        Screens.file("Movies/v.mp4", "x".repeat(1500000))
        Screens.file("Music/s.mp3", "x".repeat(700))
        Screens.file("Documents/d.pdf", "x".repeat(100))
        // This app's APK holds 5000 bytes and another installed app's 3000.
        val app = RuntimeEnvironment.getApplication()
        val pm = shadowOf(app.packageManager)
        pm.getInternalMutablePackageInfo(app.packageName).applicationInfo.sourceDir = File(app.filesDir, "own.apk").apply { writeText("x".repeat(5000)) }.path
        pm.installPackage(PackageInfo().apply {
            packageName = "com.example.a"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.a"; sourceDir = File(app.filesDir, "a.apk").apply { writeText("x".repeat(3000)) }.path }
        })
        val b = openDetails().binding
        // Two images of 204,800 bytes give 409,600 bytes, which is 400.00 KB at 1024 bytes to the
        // KB.
        assertEquals("Total Image Size: 400.00 KB", text(b.imagesSizeText))
        // 1,500,000 bytes divided by 1,048,576 comes to about 1.43 MB.
        assertEquals("Total Videos Size: 1.43 MB", text(b.videosSizeText))
        // The images, videos and audio are left out of the documents.
        assertEquals("Total Documents Size: 100 bytes", text(b.documentsSizeText))
        assertEquals("Total Audios Size: 700 bytes", text(b.audiosSizeText))
        // The expectation for 5000 + 3000 bytes is built with Formatter.formatFileSize, so it
        // follows the platform's formatting.
        assertEquals("Total Appications Size: " + Formatter.formatFileSize(app, 8000), text(b.appsSizeText))
        // 409,600 of 4,096,000 bytes; the other bars climb every 10 ms up to their share.
        assertEquals(10, bar(b.imagesProgress))
        // Polls up to 300 times, sleeping 50 ms and idling each round, and stops as soon as both
        // bars have reached their final values.
        for (i in 0 until 300) { if (bar(b.documentsProgress) >= 1 && bar(b.videosProgress) >= 37) break; Thread.sleep(50); Screens.idle() }
        // 1,500,000 of 4,096,000 bytes is about 36.6 percent and is shown as 37, while the 100
        // bytes of documents still show as 1.
        assertEquals(37, bar(b.videosProgress))
        assertEquals(1, bar(b.documentsProgress))
    }

    @Test
    fun sizesUnderOneMegabyteInACommaDecimalLocaleDoNotCrash() {
        Locale.setDefault(Locale.GERMANY)
        Screens.file("Movies/v.mp4", "x".repeat(1536))
        val b = openDetails().binding
        // 1536 bytes is 1.5 KB, written with the German decimal comma. The only file is a video,
        // so the documents total is 0 bytes.
        assertEquals("Total Videos Size: 1,50 KB", text(b.videosSizeText))
        assertEquals("Total Documents Size: 0 bytes", text(b.documentsSizeText))
    }

    @Test
    fun sizesInALocaleWithItsOwnDigitsDoNotCrash() {
        // Arabic, one of the languages the app offers, writes sizes in Arabic-Indic digits.
        Locale.setDefault(Locale("ar"))
        Screens.file("Movies/v.mp4", "x".repeat(1536))
        // Only the number takes the locale's digits and separator; the label and the KB unit stay
        // as written.
        assertEquals("Total Videos Size: \u0661\u066b\u0665\u0660 KB", text(openDetails().binding.videosSizeText))
    }
}
