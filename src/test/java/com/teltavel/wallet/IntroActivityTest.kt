/*
 * Launches IntroActivity through the package's launcher intent and follows the splash's three
 * routes: create, restore, and the hand-off to MainActivity when an account exists. Each step
 * waits with runUntil for a visible result before acting.
 */
package com.teltavel.wallet

import android.app.Application
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.teltavel.wallet.ui.adapter.IntroPages
import com.teltavel.wallet.ui.fragment.AboutYourPinFragment
import com.teltavel.wallet.ui.fragment.TermsOfUseFragment
import com.teltavel.wallet.viewmodel.TermsOfUseCase
import app.account.AboutYourFundsFragment
import kotlinx.coroutines.runBlocking
import org.calnedor.database.dao.AccountDao
import org.calnedor.database.entity.AccountEntity
import org.calnedor.database.entity.AccountType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's start: the launcher, the splash's routing and the intro pages, run as the app joins them.
 */
@RunWith(RobolectricTestRunner::class)
class IntroActivityTest {

    private fun launch(): IntroActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The launcher entry must resolve to IntroActivity, so a manifest change shows up here.
        assertEquals(IntroActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(IntroActivity::class.java, intent).setup().get()
    }

    private fun IntroActivity.navHost() =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private fun IntroActivity.destination() = navHost().navController.currentDestination?.id

    /**
     * The fragment the nav host shows; its child fragments are the intro pages.
     */
    private fun IntroActivity.shown(): Fragment? = navHost().childFragmentManager.primaryNavigationFragment

    private fun IntroActivity.button(id: Int) = findViewById<Button>(id)

    /**
     * Fresh install: the splash types its welcome, its create button opens the first intro page, and
     * the last page's button reaches the terms of use for a new wallet.
     */
    @Test
    fun freshInstallGoesFromSplashThroughIntroPagesToTermsOfUse() {
        val activity = launch()
        assertEquals(R.id.SplashFragment, activity.destination())
        // Waits for the create button, then reads the finished title.
        runUntil { activity.button(R.id.buttonCreate).visibility == View.VISIBLE }
        assertEquals("Welcome", activity.findViewById<TextView>(R.id.textViewSplashTitle).text.toString())

        activity.button(R.id.buttonCreate).performClick()
        runUntil { activity.destination() == R.id.IntroDisclaimerFragment }
        // The pager opens on the funds page after create.
        assertEquals(IntroPages.AboutYourFunds.position, activity.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        // Waits for the funds page fragment to be resumed inside the shown fragment.
        runUntil { activity.shown()!!.childFragmentManager.fragments.any { it is AboutYourFundsFragment && it.isResumed } }

        // Jumps the pager straight to the PIN page, then waits for that page's fragment to be
        // resumed before pressing its button.
        activity.findViewById<ViewPager2>(R.id.viewPager).currentItem = IntroPages.AboutYourPin.position
        lateinit var page: Fragment
        runUntil {
            activity.shown()!!.childFragmentManager.fragments
                .firstOrNull { it is AboutYourPinFragment && it.isResumed }?.also { page = it } != null
        }
        page.requireView().findViewById<Button>(R.id.buttonUnderstand).performClick()
        runUntil { activity.destination() == R.id.TermsOfUseFragment }
        // The create path passes the CREATE use case.
        assertEquals(TermsOfUseCase.CREATE, (activity.shown() as TermsOfUseFragment).navArgs.useCase)
    }

    @Test
    fun restoreButtonLeadsToTermsOfUseForRestore() {
        val activity = launch()
        runUntil { activity.button(R.id.buttonRestore).visibility == View.VISIBLE }
        activity.button(R.id.buttonRestore).performClick()
        runUntil { activity.destination() == R.id.TermsOfUseFragment }
        assertEquals(TermsOfUseCase.RESTORE, (activity.shown() as TermsOfUseFragment).navArgs.useCase)
    }

    @Test
    fun withAnAccountSplashOpensMainActivityForThePinCheck() {
        val dao = GlobalContext.get().get<AccountDao>()
        // Only the presence of a stored row matters to this test.
        runBlocking {
            dao.insertAccounts(AccountEntity("Main", "seed", null, null, 0, 0, 0, AccountType.SEED, favorite = false))
        }
        val activity = launch()
        // Waits until the splash has started an activity, without taking it from the queue.
        runUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.teltavel.wallet.MainActivity", started.component!!.className)
        // The default given is true, so this passes only when the extra is present and false:
        // MainActivity must still ask for the PIN.
        assertFalse(started.getBooleanExtra("skipPinAuthentication", true))
        assertTrue(activity.isFinishing)
        // The splash never offered create or restore on this route.
        assertFalse(activity.button(R.id.buttonCreate).visibility == View.VISIBLE)
    }
}
