/*
 * Abstract base for the app's fragments. Its onViewCreated is final: it installs a window-insets
 * listener, sets the status-bar icon style, then calls the onViewReady hook. onDestroyView
 * likewise calls onViewTeardown after the framework teardown, so subclasses override those hooks
 * instead. It also holds an activity-scoped view model used to show toasts, locks the activity to
 * portrait on every start, and offers keyboard and link-opening helpers.
 */
package com.teltavel.wallet.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.teltavel.wallet.send_transaction.payment_details.view.PaymentDetailsFragment
import com.teltavel.wallet.send_transaction.process_transaction.view.ProcessTransactionFragment
import com.teltavel.wallet.view.StealthToast
import com.teltavel.wallet.viewmodel.BaseActivityViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class BaseFragment : Fragment() {

	/**
	 * Scoped to the host activity, so every fragment in it posts toasts to the same instance.
	 */
	val activityViewModel by sharedViewModel<BaseActivityViewModel>()

	/**
	 * Never null: with no arguments a new empty Bundle is returned, so lookups give their
	 * defaults.
	 */
	val argsOrEmpty: Bundle
		get() = arguments ?: Bundle()

	fun showErrorToast(
		message: String?
	) {
		// A null message shows nothing; otherwise it becomes an Error-type toast.
		message?.let {
			activityViewModel.showToast(
				StealthToast(
					it,
					null,
					StealthToast.Type.Error,
					5000
				)
			)
		}
	}

	fun openUri(
		uri: Uri
	) {
		Intent(
			/* action = */ Intent.ACTION_VIEW,
			/* uri = */ uri
		).let {
			ContextCompat.startActivity(
				requireActivity(),
				it,
				null
			)
		}
	}

	fun hideKeyboard() {
		val imm = context?.getSystemService(
			Context.INPUT_METHOD_SERVICE
		) as InputMethodManager
		// When nothing has focus, a new detached View is used; its window token is null.
		val view = activity?.currentFocus ?: View(
			context
		)
		val windowToken = view.windowToken
		val flags = 0
		imm.hideSoftInputFromWindow(
			windowToken,
			flags
		)
	}

	fun showKeyboard() {
		val imm = context?.getSystemService(
			Context.INPUT_METHOD_SERVICE
		) as InputMethodManager
		val view = activity?.currentFocus ?: View(
			context
		)
		// SHOW_IMPLICIT marks the request as not coming from an explicit user action.
		val flags = InputMethodManager.SHOW_IMPLICIT
		imm.showSoftInput(
			view,
			flags
		)
	}

	/**
	 * True for every subclass except PaymentDetailsFragment, unless overridden; true means dark
	 * status-bar icons.
	 */
	open val usesLightStatusBar: Boolean
		get() = this !is PaymentDetailsFragment

	open fun onPinConfirmed() {}

	@SuppressLint("SourceLockedOrientationActivity")
	override fun onStart() {
		super.onStart()
		activity?.run {
			requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
		}
	}

	/**
	 * Final so no subclass can skip the insets and status-bar setup that must come before
	 * onViewReady.
	 */
	final override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?
	) {
		view.run {
			OnApplyWindowInsetsListener { view: View, insets: WindowInsetsCompat ->
				applyTopInset(
					windowInsetsCompat = insets
				)
			}
		}.let { onApplyWindowInsetsListener: OnApplyWindowInsetsListener ->
			ViewCompat.setOnApplyWindowInsetsListener(
				view,
				onApplyWindowInsetsListener
			)
		}
		updateSystemBarsAppearance()
		onViewReady(
			view = view,
			savedInstanceState = savedInstanceState
		)
	}

	/**
	 * Sets the root view's top margin to the top system inset, e.g. a 24px status bar gives a 24px
	 * margin. Roots without margin layout params are left alone. The insets are returned
	 * unchanged, not consumed.
	 */
	open fun applyTopInset(
		windowInsetsCompat: WindowInsetsCompat
	) = windowInsetsCompat.also {
		(view?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = windowInsetsCompat.systemWindowInsetTop
	}

	fun updateSystemBarsAppearance() {
		if (usesLightStatusBar) {
			// From API 30 the mask limits the change to the light-status-bar bit; older versions
			// edit the same flag in systemUiVisibility.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
				requireActivity().window.insetsController?.setSystemBarsAppearance(
					WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
					WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
				)
			} else requireActivity().window
				.decorView
				.systemUiVisibility
				.or(
					View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
				)
				.let { systemUiVisibility: Int ->
					systemUiVisibility.also {
						// The OR keeps all other visibility flags and only adds the
						// light-status-bar one.
						requireActivity().window
							.decorView
							.systemUiVisibility = systemUiVisibility
					}
				}
		} else {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
				// A value of 0 under that mask clears only the light-status-bar bit.
				requireActivity().window.insetsController?.setSystemBarsAppearance(
					0,
					WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
				)
			} else requireActivity().window
				.decorView
				.systemUiVisibility
				.and(
					View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
				)
				.let { systemUiVisibility: Int ->
					systemUiVisibility.also {
						// ANDing with the inverted flag clears just that bit and keeps the rest.
						requireActivity().window
							.decorView
							.systemUiVisibility = systemUiVisibility
					}
				}
		}
	}

	open fun onViewReady(
		view: View,
		savedInstanceState: Bundle?
	) {
	}

	/**
	 * Called from onDestroyView.
	 */
	open fun onViewTeardown() {
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// The hook runs after the framework teardown of the view.
		onViewTeardown()
	}

	/**
	 * True only for ProcessTransactionFragment unless a subclass overrides it.
	 */
	open val isTransactionFlow: Boolean
		get() = this is ProcessTransactionFragment
}
