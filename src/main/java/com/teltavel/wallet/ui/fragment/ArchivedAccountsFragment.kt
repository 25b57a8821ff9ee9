/*
 * Shows the archived accounts list inside a parent screen and shares that parent's
 * AccountManagerViewModel, so both read the same account data. onCreateView inflates and binds the
 * layout first, then BaseFragment.onViewCreated calls onViewReady, which attaches the observers.
 * Those observers watch a result posted to the current back stack entry, the archived accounts and
 * the preference LiveData. Choosing activate on an item opens the activation screen with that
 * account's name.
 */
package com.teltavel.wallet.ui.fragment

import app.account.AccountItemMenuListener
import account.ArchivedAccountsObserver
import app.account.ArchivedAccountsResultObserver
import account.PreferenceObserver
import adapters.ArchivedAccountsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.teltavel.wallet.R
import com.teltavel.wallet.model.AccountManagerItem
import com.teltavel.wallet.model.AccountManagerResult
import com.teltavel.wallet.viewmodel.AccountManagerViewModel
import app.databinding.AccountManagerBinding2
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ArchivedAccountsFragment : BaseFragment(), AccountItemMenuListener {

	companion object {
		const val defaultFlag = 0
	}

	/**
	 * The view model is resolved from the parent fragment, so requireParentFragment throws if this
	 * is first read while the fragment is not nested in a parent.
	 */
	val viewModel by lazy {
		requireParentFragment().getViewModel<AccountManagerViewModel>()
	}

	/**
	 * Lazy, so one adapter instance lives as long as the fragment and is reused each time the view
	 * is recreated.
	 */
	val adapter by lazy {
		ArchivedAccountsAdapter(
			this
		)
	}

	override fun onViewReady(
		view: View,
		savedInstanceState: Bundle?
	) {
		// If there is no current back stack entry, the whole chain yields null and no result
		// observer is registered.
		findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<AccountManagerResult>(
			"AccountManagerFragment_resultKey"
		)?.let { liveData: LiveData<AccountManagerResult> ->
			val accountManagerResultObserver =
				ArchivedAccountsResultObserver<AccountManagerResult>(
					this
				)
			// The observer is tied to viewLifecycleOwner, so it is removed when the view is
			// destroyed and a new view does not add a second one.
			liveData.observe(
				viewLifecycleOwner,
				accountManagerResultObserver
			)
		}
		viewModel.run {
			val archivedAccountsObserver = ArchivedAccountsObserver(
				this@ArchivedAccountsFragment
			)
			archivedAccounts.observe(
				viewLifecycleOwner,
				archivedAccountsObserver
			)
			val preferenceObserver = PreferenceObserver(
				this@ArchivedAccountsFragment
			)
			preferenceLiveData.observe(
				viewLifecycleOwner,
				preferenceObserver
			)
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// attachToParent is false because the fragment manager attaches the returned root itself.
		val binding: AccountManagerBinding2 = DataBindingUtil.inflate(
			inflater,
			R.layout.fragment_archived_accounts,
			container,
			false
		)
		binding.run {
			// The layout's LiveData bindings only update while a lifecycle owner is set.
			lifecycleOwner = viewLifecycleOwner
			viewModel = this@ArchivedAccountsFragment.viewModel
			accountList.adapter = adapter
		}
		return binding.root
	}

	override fun onViewTeardown() {
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	override fun onArchive(
		item: AccountManagerItem
	) {
	}

	override fun onOpenDetails(
		item: AccountManagerItem
	) {
	}

	override fun onActivate(
		item: AccountManagerItem
	) {
		// The account is identified to the activation screen only by its name, under the
		// "accountName" key.
		NavHostFragment.findNavController(this).navigate(
			/* resId = */ R.id.action_AccountManagerFragment_to_ActivateAccountManagerFragment,
			/* args = */ Bundle().apply {
			putString("accountName", item.accountName)
		},
			/* navOptions = */ null
		)
	}
}
