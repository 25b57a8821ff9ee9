/*
 * Starts MainActivity past the PIN check, then drives its privacy overlay with the system
 * close-dialogs broadcast and with lifecycle pause and resume.
 */
package com.teltavel.wallet

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** MainActivity covers its content when the user leaves with Home or Recents, and uncovers it on return. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun homeAndRecentsShowThePrivacyOverlayUntilResumed() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val controller = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("skipPinAuthentication", true)).setup()
        val overlay = controller.get().dataBinding.coordinatorOverlayView
        assertEquals(View.GONE, overlay.visibility)
        for (reason in listOf("homekey", "recentapps")) {
            // The reason extra names how the user left; both values must show the overlay.
            app.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", reason))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(View.VISIBLE, overlay.visibility)
            // Pausing and then resuming hides the overlay again, so each loop pass starts from the
            // hidden state.
            controller.pause().resume()
            assertEquals(View.GONE, overlay.visibility)
        }
    }
}
