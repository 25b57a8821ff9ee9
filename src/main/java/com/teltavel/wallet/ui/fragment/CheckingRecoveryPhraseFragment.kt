/*
 * A create-account step that starts recovery-phrase verification when its view is ready. It then
 * navigates on the outcome: a finish event leads to the verified screen and an invalid-phrase
 * error leads to the invalid-phrase screen. Any other error causes no navigation. The view model
 * is shared with the activity, so this step sees state from the earlier steps.
 */
package com.teltavel.wallet.ui.fragment

import app.account.navigateTo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.teltavel.wallet.R
import com.teltavel.wallet.viewmodel.CreateAccountError
import com.teltavel.wallet.viewmodel.CreateAccountViewModel
import app.databinding.CreateAccountBaseBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CheckingRecoveryPhraseFragment : BaseFragment() {

	/**
	 * Activity-scoped, so the recovery phrase entered in earlier steps is present here.
	 */
	val viewModel by sharedViewModel<CreateAccountViewModel>()

	/**
	 * Assigned in onCreateView; reading it before then throws.
	 */
	lateinit var binding: CreateAccountBaseBinding

	override fun onViewReady(
		view: View,
		savedInstanceState: Bundle?
	) {
		// Runs each time a view is created, including when returning to this screen. Results are
		// still seen because LiveData gives its latest value to an observer attached later.
		viewModel.verifyRecoveryPhrase()
		viewModel.finishEvent.observe(
			/* owner = */ viewLifecycleOwner,
			/* observer = */ {
				Unit.also {
					findNavController().navigateTo(
						/* resId = */ R.id.action_CheckingRecoveryPhraseFragment_to_recoveryPhraseVerifiedFragment,
						/* args = */ null
					)
				}
			}
		)
		viewModel.error.observe(
			viewLifecycleOwner,
			{ error: Error? ->
				error?.let {
					// Only InvalidRecoveryPhrase maps to an action; every other error maps to
					// null, so nothing happens.
					when (error) {
						CreateAccountError.InvalidRecoveryPhrase -> {
							R.id.action_CheckingRecoveryPhraseFragment_to_invalidRecoveryPhraseFragment
						}

						else -> null
					}?.let { actionId: Int ->
						findNavController().navigateTo(
							actionId,
							null
						)
					}
				}
			}
		)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = DataBindingUtil.inflate(
			inflater,
			R.layout.fragment_checking_recovery_phrase,
			container,
			false
		)
		binding.lifecycleOwner = viewLifecycleOwner
		binding.viewModel = viewModel
		return binding.root
	}

	override fun onViewTeardown() {
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	/**
	 * Counts this screen as part of the transaction flow, although the base check only matches
	 * ProcessTransactionFragment.
	 */
	override val isTransactionFlow: Boolean
		get() = true
}
