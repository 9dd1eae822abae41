/*
 * Brings the app up under Robolectric the way a launcher would, then lets callers reach its
 * screens and files. A caller usually empties storage first with emptyStorage. Then start
 * registers the storage volume and the media provider through device, grants all-files access
 * unless told not to, and builds MainActivity. After each UI action, idle or waitFor lets queued
 * main-thread work run. file, current, shared and setSafePin read or seed state held by
 * Robolectric's global Environment and the application, so every call acts on the same storage and
 * preferences.
 */
package com.velvatra.fileexplorer.filebrowser

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Environment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.velvatra.fileexplorer.filebrowser.activity.MainActivity
import device.MediaStoreStandIn
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/** Starts the program as the launcher does and helps tests reach its screens. */
object Screens {
    /** External storage, where tests make their files. */
    val storage: File get() = Environment.getExternalStorageDirectory()

    /**
     * Grants MANAGE_EXTERNAL_STORAGE on the shadow application, so permission checks in the app
     * see all-files access as held. start calls this unless allFilesAccess is false.
     */
    fun grantAllFilesAccess() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
    }

    /** External storage is the folder the device's EXTERNAL_STORAGE names (pom.xml sets it), emptied. */
    fun emptyStorage() {
        // EXTERNAL_STORAGE must be set in the process environment; without it File(null) throws
        // NullPointerException. Deleting and then recreating the folder gives each run an empty
        // root, and setExternalStorageDirectory makes storage resolve to it.
        val dir = File(System.getenv("EXTERNAL_STORAGE"))
        dir.deleteRecursively()
        dir.mkdirs()
        ShadowEnvironment.setExternalStorageDirectory(dir.toPath())
    }

    /** The device: an external storage volume and the media provider that indexes it. */
    fun device() {
        // Registers the storage root as an external volume, then installs MediaStoreStandIn under
        // the "media" authority so MediaStore queries reach it.
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().absolutePath)
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, "media")
    }

    /** Starts MainActivity on the device as the launcher does and idles until the splash has passed on. */
    fun start(allFilesAccess: Boolean = true): ActivityController<MainActivity> {
        device()
        if (allFilesAccess) grantAllFilesAccess()
        // setup() drives the activity through create, start, resume and visible. Advancing the
        // looper 7000 ms then runs the posts that are delayed past the splash.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(7000)
        return controller
    }

    /**
     * Advances the paused main looper's clock by ms and runs every task due by then.
     */
    fun idle(ms: Long = 500) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    /** Runs the main looper until [done] holds (300 rounds at most), then checks it. */
    fun waitFor(done: () -> Boolean) {
        // Each round sleeps 30 ms of real time so background threads can progress, then advances
        // the looper 100 ms. At most that is 9 s of sleep and 30 s of looper time before the final
        // assertion fails.
        repeat(300) {
            if (done()) return
            Thread.sleep(30)
            idle(100)
        }
        org.junit.Assert.assertTrue(done())
    }

    fun current(activity: MainActivity): Fragment {
        // The nav host's primaryNavigationFragment is the destination on screen; the !! throws if
        // none is set.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * path is relative to storage, and missing parent folders are created; for example
     * file("Docs/a.txt") makes Docs. A modified value of 0 or less keeps the write time.
     */
    fun file(path: String, text: String = "x", modified: Long = 0): File {
        val f = File(storage, path)
        f.parentFile!!.mkdirs()
        f.writeText(text)
        if (modified > 0) f.setLastModified(modified)
        return f
    }

    /** The stream [activity] last shared: the ACTION_SEND inside the chooser it started. */
    fun shared(activity: Activity): String {
        // nextStartedActivity pops the next recorded intent, so each call consumes one start. A
        // null result fails at chooser.action.
        val chooser = shadowOf(activity).nextStartedActivity
        org.junit.Assert.assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        org.junit.Assert.assertEquals(Intent.ACTION_SEND, send.action)
        return send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString()
    }

    /** The safe's PIN 1234 is stored, so the sheets offer their safe rows. */
    fun setSafePin() {
        // Mode 0 is MODE_PRIVATE, and commit writes synchronously, so the PIN is stored before the
        // activity starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("myPrefs", 0).edit().putString("safePassword", "1234").commit()
    }
}
