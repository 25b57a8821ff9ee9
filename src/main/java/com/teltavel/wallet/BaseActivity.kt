/*
 * Base activity that turns a shared view model's events into UI and navigation. Refresh events
 * replay back navigation; toast events fill and fade in a toast view inside the layout; hide
 * events fade it out and then collapse it. Back presses stop early when the nav host's primary
 * fragment is a BaseFragment in a transaction flow. After creation, the coordinator layout is
 * fetched through a lazily built view cache and given an insets listener.
 */
package com.teltavel.wallet

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.teltavel.wallet.ui.fragment.BaseFragment
import com.teltavel.wallet.viewmodel.BaseActivityViewModel
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Maps view ids to views found by findCachedView. It is created on the first lookup and stores
     * only views that were found.
     */
    var viewCache: HashMap<Int, View?>? = null

    val viewModel: BaseActivityViewModel by viewModel()

    fun getBaseViewModel() = viewModel

    override fun finish() {
        super.finish()
        intent?.apply {
            // Extras whose keys name the navigation library's ActivityNavigator supply pop
            // animations, with -1 meaning absent. For example, an enter animation with no exit
            // animation gives overridePendingTransition(enter, 0), and 0 means that side does not
            // animate.
            val enterAnim = getIntExtra("android-support-navigation:ActivityNavigator:popEnterAnim", -1)
            val exitAnim = getIntExtra("android-support-navigation:ActivityNavigator:popExitAnim", -1)
            if (enterAnim != -1 || exitAnim != -1) {
                overridePendingTransition(
                    if (enterAnim == -1) 0 else enterAnim,
                    if (exitAnim == -1) 0 else exitAnim
                )
            }
        }
    }

    override fun onBackPressed() {
        // If the nav host is missing, or its primary fragment is not a BaseFragment, this falls
        // through to the default back handling.
        val fragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager
            ?.primaryNavigationFragment
        (fragment as? BaseFragment)?.run {
            if (isTransactionFlow) {
                // The current fragment handled the back press itself
                return
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A refresh reuses back handling, so a fragment in a transaction flow blocks it as well.
        viewModel.refreshEvent.observe(this) {
            onBackPressed()
        }
        viewModel.toastEvent.observe(this) { toast ->
            val root = findViewById<View>(R.id.toastRoot)
            root?.run {
                val titleTV = findViewById<TextView>(R.id.toastTitle)
                val messageTV = findViewById<TextView>(R.id.toastMessage)
                val icon = findViewById<ImageView>(R.id.toastIcon)
                val closeIcon = findViewById<ImageView>(R.id.toastClose)
                // The listener is reattached on each toast. A tap posts to toastHidden, which the
                // hide observer handles.
                closeIcon.setOnClickListener { viewModel.toastHidden.value = Unit }

                if (toast.title.isNullOrBlank()) {
                    titleTV.visibility = View.GONE
                } else {
                    titleTV.visibility = View.VISIBLE
                    titleTV.text = toast.title
                }

                if (toast.message.isNullOrBlank()) {
                    messageTV.visibility = View.GONE
                } else {
                    messageTV.visibility = View.VISIBLE
                    messageTV.text = toast.message
                }

                icon.setImageResource(toast.iconRes)

                ObjectAnimator.ofFloat(this, "alpha", 0F, 1F).apply {
                    // ObjectAnimator has no visibility property, so this sets the root view's
                    // visibility before the fade-in starts from alpha 0.
                    visibility = View.VISIBLE
                    start()
                }
            }
        }

        viewModel.toastHidden.observe(this) {
            val root = findViewById<View>(R.id.toastRoot)
            root?.run {
                ObjectAnimator.ofFloat(this, "alpha", 1F, 0F).apply {
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // The view is collapsed only when the fade ends, so the fade-out stays
                            // visible. this@run is the root view.
                            this@run.visibility = View.GONE
                        }
                    })
                    start()
                }
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // The safe cast yields null when the view is absent, and the listener is then skipped.
        val coordinatorLayout = findCachedView(R.id.coordinatorLayout) as CoordinatorLayout?
        coordinatorLayout?.apply {
            // Window insets are passed through unchanged
            ViewCompat.setOnApplyWindowInsetsListener(this@apply, InsetsPassthrough.instance)
        }
    }

    open fun findCachedView(resId: Int): View? {
        (viewCache ?: HashMap<Int, View?>().also { viewCache = it })
            .let {
                // A cache hit returns at once. A miss that findViewById cannot resolve is not
                // stored, so it is looked up again next time.
                it[resId]?.let { v -> return v }
                return findViewById<View>(resId)?.also { v -> it[resId] = v }
            }
    }

    class InsetsPassthrough : OnApplyWindowInsetsListener {
        override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = insets

        companion object {
            /**
             * A single shared instance is enough because the listener keeps no state.
             */
            val instance = InsetsPassthrough()
        }
    }

}
