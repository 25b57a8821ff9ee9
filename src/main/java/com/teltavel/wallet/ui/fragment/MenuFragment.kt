/*
 * Routes menu choices to other screens. The selected-item tag argument is copied into a view model
 * bound to the layout, and two of that view model's LiveData are observed: a navigation event that
 * closes the menu, and a selected tag that is matched against string resources to pick a
 * destination. Send and receive open an account picker with a request key, and onCreate registers
 * activity-level result listeners under those same keys. onActivityResult handles a separate
 * account-selection path keyed by request codes.
 */
package com.teltavel.wallet.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.teltavel.wallet.R
import com.teltavel.wallet.viewmodel.MainViewModel
import app.databinding.HomeInfoBinding as FragmentMenuBinding
import navargs.NavArgsChecker
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.account.MenuFragmentArgs
import app.account.MenuReceiveResultListener
import app.account.MenuSendResultListener
import app.account.NavigationUtilsKt as NavigationHelper
import app.viewmodel.ViewTagViewModel

class MenuFragment : BaseFragment() {

    override
    val usesLightStatusBar: Boolean get() {
        return false
    }

    override
    fun applyTopInset(windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        // Returns the insets with every system window inset consumed, so nothing is passed on from
        // this hook for padding.
        val consumedInsets = windowInsetsCompat.consumeSystemWindowInsets()
        return consumedInsets
    }

    private
    val menuViewModel: ViewTagViewModel by viewModel()

    private
    val mainViewModel: MainViewModel by sharedViewModel()

    private
    /**
     * Evaluated on first access, in onViewReady. It is null when the fragment has no arguments. It
     * throws IllegalArgumentException when arguments exist but NavArgsChecker reports the key
     * missing, and it can still be null if the stored string is null.
     */
    val selectedItemTag: String? by lazy {
        arguments?.let { bundle ->
            if (!NavArgsChecker.containsArgument(bundle, "bundle", MenuFragmentArgs::class.java, "selectedItemTag")) {
                throw IllegalArgumentException("Required argument \"selectedItemTag\" is missing and does not have an android:defaultValue")
            }
            bundle.getString("selectedItemTag")
        }
    }

    override
    fun onViewReady(
        view: View,
        savedInstanceState: Bundle?
    ) {
        val navController: NavController = findNavController()
        // The layout receives this view model through binding.item, so the current item's tag is
        // published there.
        menuViewModel.label.value = selectedItemTag
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        menuViewModel.navigationEvent.observe(
            viewLifecycleOwner,
            Observer { navController.navigateUp() }
        )
        menuViewModel.selectedTag.observe(
            viewLifecycleOwner,
            Observer { tag ->
                when (tag) {
                    selectedItemTag ->
                        navController.navigateUp()
                    getString(R.string.menu_item_tag_dashboard) ->
                        navController.popBackStack(R.id.DashboardFragment, false)
                    getString(R.string.menu_item_tag_send) -> {
                        // With accounts null or empty, tapping send does nothing.
                        if (!mainViewModel.accounts.value.isNullOrEmpty()) {
                            val bundle =
                                bundleOf("requestKey" to "request_key_select_account_to_send")
                            navController.navigate(
                                R.id.SelectAccountFragment,
                                bundle
                            )
                        }
                    }
                    getString(R.string.menu_item_tag_receive) -> {
                        if (!mainViewModel.accounts.value.isNullOrEmpty()) {
                            val bundle =
                                bundleOf("requestKey" to "request_key_select_account_to_receive")
                            navController.navigate(
                                R.id.SelectAccountFragment,
                                bundle
                            )
                        }
                    }
                    getString(R.string.menu_item_tag_transactions) ->
                        navController.navigate(
                            R.id.action_MenuFragment_to_TransactionFragment,
                            Bundle().apply { putString("accountName", "") }
                        )
                    getString(R.string.menu_item_tag_add_account) ->
                        NavigationHelper.navigate(
                            navController,
                            R.id.action_MenuFragment_to_AccountWizardFragment,
                            null
                        )
                    getString(R.string.menu_item_tag_manager) ->
                        NavigationHelper.navigate(
                            navController,
                            R.id.action_MenuFragment_to_AccountManagerFragment,
                            null
                        )
                    getString(R.string.menu_item_tag_address_book) ->
                        navController.navigate(
                            R.id.action_MenuFragment_to_AddressBookFragment,
                            Bundle().apply { putString("requestKey", "") }
                        )
                    getString(R.string.menu_item_tag_settings) ->
                        NavigationHelper.navigate(
                            navController,
                            R.id.action_MenuFragment_to_SettingsFragment,
                            null
                        )
                }
            }
        )
    }

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner: results arrive only while it is at
        // least STARTED, and the listener is removed when it is destroyed. Registering the same
        // key again replaces the previous listener.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "request_key_select_account_to_receive",
            this,
            MenuReceiveResultListener(this)
        )
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "request_key_select_account_to_send",
            this,
            MenuSendResultListener(this)
        )
    }

    override
    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, and OK results without an account_name extra, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            data?.getStringExtra("account_name")?.let { accountName ->
                // 1001: account chosen for sending, 1002: account chosen for receiving
                when (requestCode) {
                    1001 -> {
                        val navController = findNavController()
                        // Navigating up first removes the menu, so the send graph opens above the
                        // screen beneath it and back from send skips the menu.
                        navController.navigateUp()
                        // An address is passed explicitly as null, so only the account is
                        // preselected.
                        val bundle = bundleOf("accountName" to accountName, "address" to null)
                        navController.navigate(
                            R.id.nav_graph_send,
                            bundle
                        )
                    }
                    1002 -> {
                        val navController = findNavController()
                        // As with sending, the menu is popped before the receive screen is pushed.
                        navController.navigateUp()
                        navController.navigate(
                            R.id.action_MenuFragment_to_ReceiveFragment,
                            Bundle().apply { putString("accountName", accountName) }
                        )
                    }
                }
            }
        }
    }

    private
    lateinit var binding: FragmentMenuBinding

    override
    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = FragmentMenuBinding.inflate(inflater, container, false)
        binding = view
        // Needed so LiveData expressions in the layout observe and refresh while the view is
        // alive.
        view.lifecycleOwner = viewLifecycleOwner
        binding.item = menuViewModel
        return binding.root
    }

    override
    fun onDestroyView() {
        super.onDestroyView()
    }
}
