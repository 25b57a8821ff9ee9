/*
 * Hosts the app's navigation graph behind a bottom bar, guards the session with a PIN screen, and
 * redirects to a no-connection graph when the network or chain is unavailable. onStart launches
 * PinActivity under request code 1001 unless the activity intent carries a true
 * skipPinAuthentication extra or pinRequired is false. onActivityResult sets that extra after a
 * successful PIN result, and onStop resets it. pinRequired and pinCheckDone live in the companion,
 * so every instance shares them. Network state feeds the base view model's chain status job and
 * noNetwork flag, which, together with chainUnavailable, drive navigation to or from the
 * no-connection screen.
 */
package com.teltavel.wallet

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Transformations
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.teltavel.wallet.model.PinParameters
import com.teltavel.wallet.ui.fragment.BaseFragment
import com.teltavel.wallet.viewmodel.MainViewModel
import app.databinding.BaseActivityBinding
import main.MainDestinationChangedListener
import main.NavActionHelper
import navargs.NavArgsChecker
import main.SelectAccountToReceiveListener
import main.SelectAccountToSendListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.utils.AppUtils
import app.wallet.HomeKeyListener
import app.wallet.HomeKeyWatcher
import watcher.NetworkStateLiveData

class MainActivity : BaseActivity() {
    lateinit var dataBinding: BaseActivityBinding
    private val mainViewModel: MainViewModel by viewModel()
    /**
     * The receiver is registered in onStart and unregistered in onStop. When the home key is
     * reported, the overlay is shown, and onResume hides it again.
     */
    private val connectivityMonitor = HomeKeyWatcher(this, object: HomeKeyListener {
        override fun onHomePressed() {
            setOverlayVisible(true)
        }
    })



    companion object {
        // onStop sets pinRequired back to true only while pinCheckDone is true. If pinCheckDone is
        // false at that point, pinRequired keeps its value for that one cycle, and pinCheckDone is
        // then reset to true.
        var pinRequired = true
        var pinCheckDone = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == RESULT_OK) {
            // 1001 is the request code used by both PIN launches in this class. A successful
            // result sets skipPinAuthentication on this activity's own intent, and onStart reads
            // that extra.
            if(requestCode == 1001) {
                intent.putExtra("skipPinAuthentication", true)
                // A missing sendAuth extra counts as false. When it is true, only a primary
                // navigation fragment that is a BaseFragment is notified; any other fragment, or
                // none, is ignored.
                data?.getBooleanExtra("sendAuth", false)?.let { sendAuth ->
                    if (sendAuth) {
                        supportFragmentManager
                            .findFragmentById(R.id.nav_host_fragment)
                            ?.childFragmentManager
                            ?.primaryNavigationFragment
                            ?.let {
                                if (it is BaseFragment) {
                                    it.updateSystemBarsAppearance()
                                    it.onPinConfirmed()
                                }
                            }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        dataBinding.baseActivityViewModel = getBaseViewModel()
        dataBinding.lifecycleOwner = this
        pinRequired = true
        val navController = findNavController(R.id.nav_host_fragment)

        // A null tint list keeps the menu icons in their own colours instead of tinting them.
        dataBinding.bottomNav.itemIconTintList = null
        dataBinding.bottomNav.setupWithNavController(navController)

        navController.addOnDestinationChangedListener(MainDestinationChangedListener(this))
        val navOptions = AppUtils.buildNavOptions {
            it.anim {
                enter = R.anim.fade_enter
                exit = R.anim.fade_exit
                popEnter = R.anim.nav_default_pop_enter_anim
                popExit = R.anim.nav_default_pop_exit_anim
            }
        }
        // This listener replaces the one installed by setupWithNavController, so every tab
        // navigates here by hand. Returning false leaves the item unselected. Send and Receive
        // return true only when currentAddress has a value. With a null address the elvis returns
        // false and nothing navigates.
        dataBinding.bottomNav.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.DashboardFragment -> {
                    navController.navigate(
                        R.id.DashboardFragment,
                        bundleOf("forceRefresh" to false),
                        null
                    )
                    return@setOnItemSelectedListener false
                }

                R.id.SendFragment -> {
                    return@setOnItemSelectedListener mainViewModel.currentAddress.value?.let {
                        navController.navigate(
                            R.id.nav_graph_send,
                            bundleOf(
                                "accountName" to it,
                                "address" to null
                            ),
                            navOptions
                        )
                        true
                    } ?: false
                }

                R.id.ReceiveFragment -> {
                    return@setOnItemSelectedListener mainViewModel.currentAddress.value?.let {
                        navController.navigate(
                            R.id.nav_graph_receive,
                            bundleOf(
                                "accountName" to it
                            ),
                            navOptions
                        )
                        true
                    } ?: false
                }

                // The menu always opens on the account-balances tag and slides up, unlike the fade
                // used for Send and Receive.
                R.id.MenuFragment -> {
                    navController.navigate(
                        R.id.MenuFragment,
                        bundleOf(
                            "selectedItemTag" to getString(R.string.menu_item_tag_account_balances)
                        ),
                        AppUtils.buildNavOptions {
                            it.anim {
                                enter = R.anim.slide_in_up
                                exit = R.anim.slide_out_down
                                popEnter = R.anim.fade_enter
                                popExit = R.anim.slide_out_down
                            }
                        }
                    )
                    return@setOnItemSelectedListener false
                }

                else -> false
            }
        }
        // Both listeners are tied to this activity's lifecycle and receive results posted under
        // these request keys.
        supportFragmentManager.setFragmentResultListener(
            "request_key_select_account_to_send",
            this,
            SelectAccountToSendListener(this)
        )
        supportFragmentManager.setFragmentResultListener(
            "request_key_select_account_to_receive",
            this,
            SelectAccountToReceiveListener(this)
        )
        // Null emissions are skipped. When the network is up, a new chain status check starts and
        // its job is stored so it can be cancelled when connectivity drops. noNetwork is set to
        // the inverse of availability.
        NetworkStateLiveData(this).observe(this) { networkAvailable ->
            if(networkAvailable != null) {
                val baseViewModel = getBaseViewModel()
                if (networkAvailable) {
                    baseViewModel.chainStatusJob = baseViewModel.checkChainStatus()
                } else {
                    baseViewModel.chainStatusJob?.cancel()
                }
                baseViewModel.noNetwork.value = !networkAvailable
            }
        }
        // distinctUntilChanged stops repeated equal values from navigating again. True opens the
        // no-connection graph with errorType noNetwork. False calls navigateUp once, which pops
        // whatever destination is on top.
        Transformations.distinctUntilChanged(getBaseViewModel().noNetwork).observe(this) { noNetwork ->
            if(noNetwork)
                findNavController(R.id.nav_host_fragment)
                    .navigate(R.id.nav_graph_no_connection, bundleOf(
                        "errorType" to "noNetwork"
                    ), null)
            else
                findNavController(R.id.nav_host_fragment)
                    .navigateUp()
        }
        // This mirrors the noNetwork observer for chain access, passing errorType "no" instead.
        Transformations.distinctUntilChanged(getBaseViewModel().chainUnavailable).observe(this) { noChainAccess ->
            if (noChainAccess)
                findNavController(R.id.nav_host_fragment)
                    .navigate(R.id.nav_graph_no_connection, bundleOf(
                        "errorType" to "no"
                    ), null)
            else
                findNavController(R.id.nav_host_fragment)
                    .navigateUp()
        }
    }

    override fun onResume() {
        super.onResume()
        setOverlayVisible(false)
    }

    override fun onStart() {
        super.onStart()
        // Nothing is registered when the watcher has no context, and onStop unregisters under the
        // same check.
        connectivityMonitor.context?.registerReceiver(
            connectivityMonitor.receiver,
            connectivityMonitor.filter
        )
        // The skip value is read only when NavArgsChecker accepts the key. Without extras the
        // helper is null, so the PIN check is not skipped.
        val bundle: NavActionHelper? = intent?.extras?.run {
            val skipValue = if(NavArgsChecker.hasArgument(this, "bundle", NavActionHelper::class.java, "skipPinAuthentication")) {
                getBoolean("skipPinAuthentication")
            } else {
                false
            }
            NavActionHelper(skipValue)
        }
        if (bundle?.skipPinAuthentication == true) {
            // Clearing all extras makes the skip apply to a single start only.
            getIntent().extras?.clear()
            return
        }
        if (pinRequired) {
            val intent = Intent(this, PinActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

            // This launch differs from launchPinCheck in the fourth and fifth PinParameters
            // arguments.
            intent.putExtra(
                "pinParameters", PinParameters(false, false, true, false, false, false)
            )
            startActivityForResult(intent, 1001)
        }
    }

    override fun onStop() {
        connectivityMonitor.context?.unregisterReceiver(connectivityMonitor.receiver)
        if(pinCheckDone) {
            pinRequired = true
        }
        pinCheckDone = true
        // Writing false here means a later start prompts for the PIN again unless a new successful
        // result sets the extra.
        intent.putExtra("skipPinAuthentication", false)
        super.onStop()
    }

    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.nav_host_fragment).navigateUp()
    }

    fun setOverlayVisible(visible: Boolean) {
        dataBinding.coordinatorOverlayView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Reusing request code 1001 routes this PIN result through the same onActivityResult branch as
     * the automatic check. checkSavedPin fills the fifth PinParameters argument.
     */
    fun launchPinCheck(checkSavedPin: Boolean) {
        val intent = Intent(this, PinActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

        intent.putExtra(
            "pinParameters",
            PinParameters(false, false, true, true, checkSavedPin, false)
        )
        startActivityForResult(intent, 1001)
    }
}
