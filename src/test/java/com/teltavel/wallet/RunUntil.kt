package com.teltavel.wallet

import android.os.Looper
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper (and lets background work go on) until the condition holds, for up to a minute or so. */
fun runUntil(condition: () -> Boolean) {
    repeat(600) {
        if (condition()) return
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }
    assertTrue("condition not reached", condition())
}

/** Taps the text under [root] that reads [text] exactly, as a user picks a row by what it says. */
fun tapText(root: View, text: String) {
    val views = ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
    views.single { (it as TextView).text.toString() == text }.performClick()
}
