package com.teltavel.wallet

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app from its launcher under Robolectric (not part of the test run; see README):
 * `mvn -B -q test -Dtest=RunApp -Dapp.advance=3000 -Dapp.screenshot=/tmp/screen.png`.
 * The main looper runs for app.advance ms of app time (an activity the app starts is followed);
 * app.tap names views by id, comma-separated, each tapped in turn with app.advance ms after it.
 * Then the activity and fragments shown are printed and, with app.screenshot, the screen is
 * written as a PNG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RunApp {

    private lateinit var activity: Activity

    @Test
    fun run() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val advance = System.getProperty("app.advance", "3000").toLong()
        advance(advance)
        System.getProperty("app.tap", "").split(',').filter { it.isNotBlank() }.forEach { name ->
            val id = app.resources.getIdentifier(name.trim(), "id", app.packageName)
            activity.window.decorView.findViewById<View>(id)?.performClick()
                ?: println("no view $name to tap")
            advance(advance)
        }
        println("activity: ${activity.javaClass.name}")
        (activity as? FragmentActivity)?.let { println("fragments: ${shown(it.supportFragmentManager)}") }
        System.getProperty("app.screenshot")?.takeIf { it.isNotEmpty() }?.let { path ->
            // PixelCopy renders the window as the device would (a plain Canvas draws an empty
            // TextureView white).
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            PixelCopy.request(activity.window, bitmap, {}, Handler(Looper.getMainLooper()))
            shadowOf(Looper.getMainLooper()).idle()
            File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: $path")
        }
    }

    /** Runs the main looper for ms of app time, following an activity the app starts. */
    private fun advance(ms: Long) {
        var elapsed = 0L
        while (elapsed < ms) {
            // Background work (database, network) runs on its own threads in real time.
            Thread.sleep(2)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            elapsed += 20
            val next = shadowOf(activity).nextStartedActivity ?: continue
            try {
                activity = start(next)
            } catch (e: ClassNotFoundException) {
                println("started ${next.component?.className} (not in the build)")
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The resumed fragments, nested ones after a " > ". */
    private fun shown(manager: FragmentManager): String = manager.fragments
        .filter { it.isResumed && it.isVisible }
        .joinToString(", ") { fragment ->
            val inner = shown(fragment.childFragmentManager)
            fragment.javaClass.simpleName + if (inner.isEmpty()) "" else " > $inner"
        }
}
