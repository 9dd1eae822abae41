/*
 * Runs the app once as a user would first see it and reports the result as text and as an image.
 * start() prepares the device and access, builds MainActivity, and advances the main looper in two
 * steps, dumping the visible view tree after each. It then draws the decor view into a bitmap.
 * print walks the tree depth first, skips invisible views with all their children, and labels each
 * view with its class, resource entry name and text.
 */
package com.velvatra.fileexplorer.filebrowser

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velvatra.fileexplorer.filebrowser.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The README's start command: starts MainActivity as the launcher would, with all-files access
 * granted, prints what the splash and then Home show, and saves Home as target/start.png.
 * Run with: mvn -q test -Dtest=StartProgram
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {
    @Test
    fun start() {
        Screens.device()
        // The device's data volume, which Home sums up: Robolectric has none (/data), so the disk the build runs on.
        ReflectionHelpers.setStaticField(Environment::class.java, "DIR_ANDROID_DATA", File("target").absoluteFile)
        Screens.grantAllFilesAccess()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // 1.5 s of idling lays out the first screen while the splash is still showing.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
        println("== Splash ==")
        print(activity.window.decorView, "")
        // Another 6 s lets the splash hand over, and the heading uses the label of whatever
        // destination is then current.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        println("== " + activity.navController.currentDestination?.label + " ==")
        print(activity.window.decorView, "")
        val root = activity.window.decorView
        // Sized from the decor view after layout; ARGB_8888 keeps full colour and alpha for the
        // PNG.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start.png")
        // PNG is lossless, so the quality value 100 has no effect on the output.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved as " + png.absolutePath)
    }

    private fun print(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        // runCatching turns a failed name lookup, for ids that are not resource entries, into
        // null, so the line is printed without a #name.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.toString()
        println(indent + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: ""))
        // Each level of depth adds two spaces of indent; hidden views return early, so their
        // children are never printed.
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
