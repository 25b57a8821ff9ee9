/*
 * Checks navigation from the settings screen in MainActivity, reached as a user would reach it:
 * the bottom bar's menu item, then the menu's settings entry. openSettings brings the activity to
 * a resumed SettingsFragment; row then finds a settings row by its title inside layoutItems. The
 * tests assert on the NavController's current destination and, for the info screens, on the
 * screenType argument stored in the back stack entry.
 */
package com.teltavel.wallet.ui.fragment

import com.teltavel.wallet.runUntil
import com.teltavel.wallet.tapText
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.teltavel.wallet.MainActivity
import com.teltavel.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings screen as the app reaches it: bottom bar menu, its settings entry, then a row. */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    private lateinit var activity: MainActivity

    /**
     * Looked up again on each call, so it always reflects the current activity's nav host.
     */
    private fun navController() =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    private fun shown(): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    /** The settings row whose title reads [title]. */
    private fun row(title: String): View {
        // Reads from whatever screen is current, so it must be called while SettingsFragment is
        // shown.
        val items = shown()!!.requireView().findViewById<ViewGroup>(R.id.layoutItems)
        // single fails the test if no row or more than one row has this title.
        return (0 until items.childCount).map { items.getChildAt(it) }.single {
            // Children without a title view give null here and so never match.
            it.findViewById<TextView>(R.id.textViewActionTitle)?.text?.toString() == title
        }
    }

    private fun openSettings() {
        activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("skipPinAuthentication", true)).setup().get()
        // Setting selectedItemId runs the bottom bar's selection handling, just as a tap would.
        activity.dataBinding.bottomNav.selectedItemId = R.id.MenuFragment
        runUntil { (shown() as? MenuFragment)?.isResumed == true }
        // tapText finds and clicks the view showing the settings label inside the menu screen.
        tapText(shown()!!.requireView(), app.getString(R.string.menu_settings))
        runUntil { (shown() as? SettingsFragment)?.isResumed == true }
    }

    @Test
    fun menuOpensSettingsAndTheChangePinRowOpensTheNewPinScreen() {
        openSettings()
        row("Change PIN").performClick()
        // The destination id is checked instead of the fragment, so the test passes as soon as
        // navigation has happened.
        runUntil { navController().currentDestination?.id == R.id.SetNewPinFragment }
    }

    /** Terms, privacy and general information share one screen, told apart by screenType; reset has its own. */
    @Test
    fun infoRowsOpenTheSharedScreenWithTheirTypeAndResetOpensItsScreen() {
        openSettings()
        // Each pair is a row title and the screenType argument its screen is expected to receive.
        for ((title, type) in listOf("Terms of use" to "terms-of-use", "Privacy policy" to "privacy-policy",
            "General information" to "general-info")) {
            row(title).performClick()
            runUntil { navController().currentDestination?.id == R.id.tacPpGeneralInfoFragment }
            assertEquals(type, navController().currentBackStackEntry!!.arguments!!.getString("screenType"))
            // Returns to settings and waits for it to resume before the next row lookup, since row
            // reads the current screen.
            navController().popBackStack()
            runUntil { (shown() as? SettingsFragment)?.isResumed == true }
        }
        row("Reset app data").performClick()
        runUntil { navController().currentDestination?.id == R.id.ResetAppDataInfoFragment }
    }
}
