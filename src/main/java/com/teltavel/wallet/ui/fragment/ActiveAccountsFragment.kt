/*
 * Shows the active accounts in a RecyclerView inside a parent fragment and turns item actions into
 * view model calls or navigation. The AccountManagerViewModel is taken from the parent fragment,
 * so this list shares state with anything else using the parent's instance. onViewReady wires
 * observers for the account list, a preference flag, error messages and an AccountManagerResult
 * posted back under a saved-state key. The adapter receives this fragment as its
 * AccountItemActionListener.
 */
package com.teltavel.wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import adapters.ActiveAccountsAdapter

import app.account.ActiveAccountsFlagObserver
import app.account.ActiveAccountsListObserver
import app.account.ActiveAccountsResultObserver
import app.account.ActiveAccountsTitleObserver
import app.account.AccountItemActionListener
import app.databinding.AccountListBindingBase as ActiveAccountsBinding
import com.teltavel.wallet.R
import com.teltavel.wallet.model.AccountManagerItem
import com.teltavel.wallet.model.AccountManagerResult
import com.teltavel.wallet.viewmodel.AccountManagerViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel

class ActiveAccountsFragment : BaseFragment(), AccountItemActionListener {

    companion object {
        const val defaultIndex = 0
    }

    // Shared with the parent fragment
    val viewModel: AccountManagerViewModel by lazy {
        // requireParentFragment throws if this fragment is not nested in another fragment.
        requireParentFragment().getViewModel<AccountManagerViewModel>()
    }
    val adapter: ActiveAccountsAdapter by lazy {
        ActiveAccountsAdapter(this)
    }
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // getLiveData creates the entry if it is absent, so this also sees results stored later
        // under this key on this back stack entry, such as the activation screen's result written
        // just before it navigates up.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<AccountManagerResult>("AccountManagerFragment_resultKey")
            ?.observe(viewLifecycleOwner, ActiveAccountsResultObserver(this))

        viewModel.activeAccounts.observe(
            viewLifecycleOwner,
            ActiveAccountsListObserver(
                this@ActiveAccountsFragment
            )
        )
        viewModel.preferenceLiveData.observe(
            viewLifecycleOwner,
            ActiveAccountsFlagObserver(this@ActiveAccountsFragment)
        )
        viewModel.errorMessage.observe(
            viewLifecycleOwner,
            ActiveAccountsTitleObserver(this@ActiveAccountsFragment)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ActiveAccountsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The lazy adapter is first accessed here, which creates it with this fragment as its
        // listener.
        binding.recyclerViewActiveAccounts.adapter = adapter

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewTeardown() {

    }

    /**
     * Favorites change by account name, not by the item object.
     */
    override fun onAddToFavorites(index: AccountManagerItem) {
        viewModel.addToFavorites(index.accountName)
    }

    override fun onRemoveFromFavorites(index: AccountManagerItem) {
        viewModel.removeFromFavorites(index.accountName)
    }

    override fun onOpenDetails(index: AccountManagerItem) {
    }

    /**
     * Passes the account name under the argument key "accountName", with no navigation options.
     */
    override fun onRequestArchive(index: AccountManagerItem) {
        NavHostFragment.findNavController(this).navigate(
            R.id.action_AccountManagerFragment_to_ArchiveAccountManagerFragment,
            bundleOf("accountName" to index.accountName),
            null
        )
    }

}
