/*
 * Runs the account manager screen with two RecyclerViews, one for active and one for archived
 * accounts, and only the one for the selected tab is visible. onCreateView builds the binding and
 * attaches the lazily created adapters. onViewReady then feeds view-model LiveData into those
 * adapters, the tab visibility and the error and toast display, and picks up AccountManagerResult
 * values that other destinations leave in this back-stack entry's saved state. Row actions come
 * back through the two listener interfaces: favorite toggles go straight to the view model, while
 * the other actions navigate elsewhere with the account name as the "accountName" argument.
 */
package com.teltavel.wallet.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import adapters.ActiveAccountsAdapter
import adapters.ArchivedAccountsAdapter
import com.teltavel.wallet.R
import com.teltavel.wallet.model.AccountManagerItem
import com.teltavel.wallet.model.AccountManagerResult
import com.teltavel.wallet.view.StealthToast
import com.teltavel.wallet.viewmodel.AccountManagerViewModel
import app.databinding.AccountManagerBinding4 as FragmentAccountManagerBinding
import app.account.AccountItemActionListener
import app.account.AccountItemMenuListener
import app.account.navigateSafely as navigateSafe
import app.wallet.observeNonNull
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.utils.AppUtils

class AccountManagerFragment : BaseFragment(), AccountItemActionListener, AccountItemMenuListener {

    private val accountsAdapter: ActiveAccountsAdapter by lazy {
        ActiveAccountsAdapter(this)
    }

    private val archivedAccountsAdapter: ArchivedAccountsAdapter by lazy {
        ArchivedAccountsAdapter(this)
    }

    val accountManagerViewModel: AccountManagerViewModel by viewModel()

    /**
     * Assigned in onCreateView, and the tab observer below reads it, so it must not be touched
     * before the view exists.
     */
    lateinit var binding: FragmentAccountManagerBinding

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        accountManagerViewModel.removedFromFavoritesEvent.observe(viewLifecycleOwner, Observer {
            // Any emission of this event leaves this screen for the favorite list.
            findNavController().navigateSafe(R.id.action_AccountManagerFragment_to_AccountManagerFavoriteListFragment, null)
        })

        // Any tab other than ACTIVE shows the archived list, so exactly one list is visible after
        // each emission.
        accountManagerViewModel.selectedTab.observe(viewLifecycleOwner, Observer { tab ->
                    if (tab === AccountManagerViewModel.Tab.ACTIVE) {
                        AppUtils.show(binding.recyclerViewActiveAccounts)
                        AppUtils.hide(binding.recyclerViewArchivedAccounts)
                    } else {
                        AppUtils.hide(binding.recyclerViewActiveAccounts)
                        AppUtils.show(binding.recyclerViewArchivedAccounts)
                    }
                })

        // Results are posted under this key into this screen's back-stack entry, and this observer
        // and the next one both watch the same cached LiveData. This one handles results with
        // active false and the next one handles active true, so each result is shown once.
        // Removing the key afterwards means that a LiveData obtained after view recreation starts
        // empty and does not replay the old result.
        NavHostFragment.findNavController(this).currentBackStackEntry
                ?.savedStateHandle
                ?.also {
                    it.getLiveData<AccountManagerResult>("AccountManagerFragment_resultKey")
                            .observe(viewLifecycleOwner, Observer {
                                if (!it.active) {
                                    accountManagerViewModel.showAccountResult(it)
                                    val savedState = findNavController().currentBackStackEntry?.savedStateHandle
                                    savedState?.remove<AccountManagerResult>("AccountManagerFragment_resultKey")
                                }
                            })
                }

        accountManagerViewModel.activeAccounts.observe(viewLifecycleOwner, Observer {
            this.accountsAdapter.submitList(it)
        })

        // The show-balance flag lives on the adapters rather than on the items, so both lists are fully
        // rebound whenever it changes.
        accountManagerViewModel.preferenceLiveData.observe(viewLifecycleOwner, Observer {
            this.accountsAdapter.showBalance = it
            this.accountsAdapter.notifyDataSetChanged()
            this.archivedAccountsAdapter.showBalance = it
            this.archivedAccountsAdapter.notifyDataSetChanged()
        })


        // Counterpart of the observer above for active results: a result with active true is
        // skipped there, shown here, and then its key is cleared.
        NavHostFragment.findNavController(this).currentBackStackEntry
                ?.savedStateHandle
                ?.also {
                    it.getLiveData<AccountManagerResult>("AccountManagerFragment_resultKey")
                            .observe(viewLifecycleOwner, Observer {
                                if (it.active) {
                                    accountManagerViewModel.showAccountResult(it)
                                    val savedState = findNavController().currentBackStackEntry?.savedStateHandle
                                    savedState?.remove<AccountManagerResult>("AccountManagerFragment_resultKey")
                                }
                            })
                }

        accountManagerViewModel.archivedAccounts.observe(viewLifecycleOwner, Observer {
            this.archivedAccountsAdapter.submitList(it)
        })

        accountManagerViewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            showErrorToast(it)
        })

        // Each toast is passed to activityViewModel instead of being shown by this fragment.
        accountManagerViewModel.toastEvent.observeNonNull(viewLifecycleOwner) { toast: StealthToast? ->
            activityViewModel.showToast(toast!!)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context: Context = requireContext()
        binding = FragmentAccountManagerBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = accountManagerViewModel
        // The adapters are created once per fragment instance and reattached to each newly
        // inflated view.
        binding.recyclerViewActiveAccounts.adapter = accountsAdapter
        binding.recyclerViewActiveAccounts.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            // If the divider drawable cannot be loaded, the decoration keeps
            // DividerItemDecoration's default divider from the theme.
            val drawable = ContextCompat.getDrawable(context, R.drawable.divider_12dp)
            drawable?.also {
                this.setDrawable(it)
            }
        })
        binding.recyclerViewArchivedAccounts.adapter = archivedAccountsAdapter
        binding.recyclerViewArchivedAccounts.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            val drawable = ContextCompat.getDrawable(context, R.drawable.divider_12dp)
            drawable?.also {
                this.setDrawable(it)
            }
        })
        return binding.root
    }

    /**
     * Favorite changes need no other screen, because the view model acts on the account name
     * directly.
     */
    override fun onAddToFavorites(item: AccountManagerItem) {
        accountManagerViewModel.addToFavorites(item.accountName)
    }

    override fun onRemoveFromFavorites(item: AccountManagerItem) {
        accountManagerViewModel.removeFromFavorites(item.accountName)
    }

    /**
     * Each navigating action passes the account name under the "accountName" key; this one targets
     * the delete-account destination.
     */
    override fun onArchive(item: AccountManagerItem) {
        NavHostFragment.findNavController(this).navigate(
            R.id.action_AccountManagerFragment_to_deleteAccountFragment,
            Bundle().apply { putString("accountName", item.accountName) }, null)
    }

    override fun onActivate(item: AccountManagerItem) {
        NavHostFragment.findNavController(this).navigate(
            R.id.action_AccountManagerFragment_to_ActivateAccountManagerFragment,
            Bundle().apply { putString("accountName", item.accountName) }, null)
    }

    override fun onOpenDetails(item: AccountManagerItem) {
        NavHostFragment.findNavController(this).navigate(
            R.id.action_AccountManagerFragment_to_EditAccountNameFragment,
            Bundle().apply { putString("accountName", item.accountName) }, null)
    }

    /**
     * Goes to the archive destination, unlike onArchive, which targets the delete-account one.
     */
    override fun onRequestArchive(item: AccountManagerItem) {
        NavHostFragment.findNavController(this).navigate(
            R.id.action_AccountManagerFragment_to_ArchiveAccountManagerFragment,
            Bundle().apply { this.putString("accountName", item.accountName) }, null)
    }

    /**
     * Consumes every system window inset, not only the top one, so none of them is passed on for
     * further handling.
     */
    override fun applyTopInset(windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        return windowInsetsCompat.consumeSystemWindowInsets()
    }
}
