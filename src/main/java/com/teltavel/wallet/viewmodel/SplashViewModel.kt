/*
 * Checks off the main thread whether any account exists, then builds one of two animator pairs and
 * plays them together on the main thread. Each animator writes its per-frame values and end events
 * into the LiveData fields below, which a view observes. With no accounts, the logo slides up and
 * the welcome text slides in later, each revealing a string when done. With accounts, the logo
 * fades out, navigateEvent fires, and a separate timer later sets dummyTimeComplete.
 */
package com.teltavel.wallet.viewmodel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.MutableLiveData
import com.teltavel.wallet.App
import com.teltavel.wallet.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.calnedor.database.dao.AccountDao

/**
 * Responsible for executing the splash screen animations and afterwards either showing the
 * welcome text or fading out the logo and signalling navigation, depending on whether the user
 * has accounts or not.
 */
class SplashViewModel(
        private val app: App,
        private val accountDao: AccountDao
) {
    /**
     * launch on Dispatchers.Main only queues the coroutine, so the LiveData fields declared below
     * are already assigned by the time its body writes to them.
     */
    init {
        _startAnimations()
    }

    val logoTranslation = MutableLiveData<Float>()
    val welcomeTextTranslation = MutableLiveData<Float>()
    val logoAlpha = MutableLiveData<Float>()
    val logoVisibility = MutableLiveData<Int>()
    val welcomeVisibility = MutableLiveData<Int>()
    val splashText = MutableLiveData<CharSequence>()
    val splashTextAccount = MutableLiveData<CharSequence>()
    val dummyTimeComplete = MutableLiveData<Unit>()
    val navigateEvent = MutableLiveData<Boolean>()

    private fun _startAnimations() {
        GlobalScope.launch(Dispatchers.Main) {
            // Check if we have any accounts
            val hasAccounts = withContext(Dispatchers.IO) {
                // Runs on the IO dispatcher so the database query does not block the main thread;
                // an empty list takes the no-accounts branch.
                accountDao.getAllAccounts().isNotEmpty()
            }

            val wm = app.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val size = Point()
            // Fills size with the display size in pixels; only the height is used.
            wm.defaultDisplay.getSize(size)
            // Example: a height of 1920 gives a logo end offset of -1920 / 3 = -640, divided as an
            // Int before the conversion to Float.
            val height = size.y
            val animations = arrayListOf<Animator>()
            if (!hasAccounts) {
                // Animate logo being pushed upwards when shown
                val logoTranslateAnimator = ValueAnimator.ofFloat((-height / 3).toFloat())
                logoTranslateAnimator.duration = 650L
                logoTranslateAnimator.startDelay = 0L
                // Publishes every animation frame's value, not just the final one.
                logoTranslateAnimator.addUpdateListener {
                    logoTranslation.value = it.animatedValue as Float
                }
                logoTranslateAnimator.addListener(object : AnimatorListenerAdapter() {
                    // Only once the slide has finished are the logo made visible and the splash
                    // text set.
                    override fun onAnimationEnd(animation: Animator) {
                        logoVisibility.value = View.VISIBLE
                        splashText.value = app.getText(R.string.splash_text)
                    }
                })
                // Animate welcome text showing after
                val welcomeTextTranslateAnimator = ValueAnimator.ofFloat(-200f)
                welcomeTextTranslateAnimator.duration = 200L
                // Runs from 1200 to 1400 ms, well after the 650 ms logo slide has ended.
                welcomeTextTranslateAnimator.startDelay = 1200L
                welcomeTextTranslateAnimator.addUpdateListener {
                    welcomeTextTranslation.value = it.animatedValue as Float
                }
                welcomeTextTranslateAnimator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        welcomeVisibility.value = View.VISIBLE
                        splashTextAccount.value = app.getText(R.string.splash_text_account)
                    }
                })
                animations.add(logoTranslateAnimator)
                animations.add((welcomeTextTranslateAnimator))
            } else {
                // Make the logo fade, then signal navigation
                val logoFadeAnimator = ValueAnimator.ofFloat(1f, 0f)
                logoFadeAnimator.duration = 800L
                // The fade runs from 1000 to 1800 ms, and navigation is signalled only when it
                // ends.
                logoFadeAnimator.startDelay = 1000L
                logoFadeAnimator.addUpdateListener {
                    logoAlpha.value = it.animatedValue as Float
                }
                logoFadeAnimator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        navigateEvent.value = true
                    }
                })
                // Dummy animation that only reports when its time has passed
                val dummyTimeAnimator = ValueAnimator.ofFloat(0f, 1f)
                dummyTimeAnimator.duration = 2000L
                // Starts at 1800 ms, just as the fade ends, so dummyTimeComplete arrives at 3800
                // ms.
                dummyTimeAnimator.startDelay = 1800L
                dummyTimeAnimator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        dummyTimeComplete.value = Unit
                    }
                })
                animations.add(logoFadeAnimator)
                animations.add(dummyTimeAnimator)
            }
            val set = AnimatorSet()
            // playTogether starts every animator at once, so the ordering within each branch comes
            // only from each animator's own startDelay.
            set.playTogether(animations)
            set.start()
        }
    }
}
