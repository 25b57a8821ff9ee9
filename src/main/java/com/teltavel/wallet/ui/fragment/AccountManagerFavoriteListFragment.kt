/*
 * Shows the favorite accounts in a RecyclerView whose rows can be dragged to reorder them, and
 * turns a row selection into removal from favorites. The adapter and the ItemTouchHelper are
 * created lazily once per fragment instance, then attached to each newly inflated view in
 * onCreateView. onViewReady subscribes observer classes to the view model's LiveData for as long
 * as the view exists. A fragment-result listener for single-account selection is registered in
 * onCreate on the activity's fragment manager, so it survives view recreation. The companion
 * accessor lets code that holds only the fragment reach its private adapter.
 */
package com.teltavel.wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import adapters.FavoriteListAdapter
import com.teltavel.wallet.viewmodel.AccountManagerViewModel
import app.databinding.AccountManagerBinding6 as FragmentAccountManagerFavoriteListBinding
import app.account.AccountManagerFavoriteEnabledObserver
import app.account.AccountManagerFavoriteListObserver
import app.account.AccountManagerFavoriteResultListener
import app.account.AccountsAdapterListener
import app.account.PopBackStackObserver
import app.account.SelectAccountNavigationObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountManagerFavoriteListFragment : BaseFragment(), AccountsAdapterListener {

    /**
     * Koin's viewModel() scopes this instance to this fragment, so it is a different object from
     * the one AccountManagerFragment obtains the same way.
     */
    val accountManagerViewModel: AccountManagerViewModel by viewModel()

    private val adapter: FavoriteListAdapter by lazy {
        FavoriteListAdapter(this)
    }

    private val itemTouchHelper: ItemTouchHelper by lazy {
        // Drag directions UP | DOWN | START | END, no swipe
        val callback = FavoriteItemTouchCallback(this, 51, 0)
        return@lazy ItemTouchHelper(callback)
    }

    override fun bindHolder(holder: RecyclerView.ViewHolder) {
        // startDrag works only once the helper is attached to the RecyclerView that owns this
        // holder, and onCreateView attaches it before any rows are laid out.
        itemTouchHelper.startDrag(holder)
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        accountManagerViewModel.favoriteAccounts.observe(viewLifecycleOwner, AccountManagerFavoriteListObserver(this))
        accountManagerViewModel.refreshEvent.observe(viewLifecycleOwner, PopBackStackObserver(this))
        accountManagerViewModel.addedToFavoritesEvent.observe(
            viewLifecycleOwner,
            SelectAccountNavigationObserver(
                this
            )
        )
        accountManagerViewModel.preferenceLiveData.observe(viewLifecycleOwner, AccountManagerFavoriteEnabledObserver(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragmentManager = requireActivity().supportFragmentManager
        // The listener is tied to the fragment's lifecycle, not its view. Results for this key
        // therefore arrive whenever the fragment is started, even across view recreation, and the
        // listener is dropped when the fragment is destroyed.
        fragmentManager.setFragmentResultListener("request_key_select_account_single", this,
                AccountManagerFavoriteResultListener(
                        this
                ))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAccountManagerFavoriteListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.recyclerView.adapter = adapter
        binding.viewModel = accountManagerViewModel
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
        return binding.root
    }

    override fun onAccountSelected(accountName: String) {
        accountManagerViewModel.removeFromFavorites(accountName)
    }

    companion object {
        @JvmStatic
        fun getAdapter(fragment: AccountManagerFavoriteListFragment): FavoriteListAdapter {
            return fragment.adapter
        }
    }

}
