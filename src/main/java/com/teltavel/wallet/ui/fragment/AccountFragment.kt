/*
 * Shows one account's screen: it reads the account name from the fragment arguments, passes it to
 * Koin-built view models, binds those view models into the inflated layout, and turns view-model
 * events into navigation, toasts, chart animation and low/high chart labels. The order of
 * callbacks matters: onCreate registers the select-account result listener, onCreateView assigns
 * the binding that later observers touch, and onViewReady attaches every observer to
 * viewLifecycleOwner so they stop with the view. The activity-shared MainViewModel holds a current
 * address that is set to this account when the view is ready and reset to the first account's
 * name, or an empty string, when the view is destroyed.
 */
package com.teltavel.wallet.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.account.AccountFragmentArgs
import app.account.AccountFragmentResultListener
import app.account.AccountNavObserver
import app.account.ChartPointObserver
import app.account.TransactionDetailsObserver
import app.databinding.DashboardBinding as FragmentSingleAccountBinding
import app.wallet.observeNonNull
import adapters.DashboardState
import navargs.NavArgsChecker
import formatting.formatUsdAmount as formatValue
import com.teltavel.wallet.MainActivity
import com.teltavel.wallet.R
import com.teltavel.wallet.model.FilterTime
import com.teltavel.wallet.viewmodel.AccountViewModel
import com.teltavel.wallet.viewmodel.MainViewModel
import com.teltavel.wallet.viewmodel.TransactionsViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AccountFragment : BaseFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Resolved lazily on first read, so it needs the arguments to be present by then; a missing
     * key or a null value throws IllegalArgumentException instead of falling back to a default.
     * Both view-model delegates below read it in their parameter blocks.
     */
    private val accountName: String by lazy {
        val bundle = requireArguments()
        if (!NavArgsChecker.hasArgument(bundle, "bundle", AccountFragmentArgs::class.java, "accountName")) {
            throw IllegalArgumentException("Required argument \"accountName\" is missing and does not have an android:defaultValue")
        }
        val value = bundle.getString("accountName")
            ?: throw IllegalArgumentException("Argument \"accountName\" is marked as non-null but was passed a null value.")
        AccountFragmentArgs(value).accountName
    }

    /**
     * Assigned in onCreateView; the chart observers in onViewReady read it and depend on inflation
     * having happened first.
     */
    lateinit var binding: FragmentSingleAccountBinding

    /**
     * sharedViewModel scopes this instance to the activity, so currentAddress writes made here are
     * visible to other fragments of that activity.
     */
    private val mainViewModel: MainViewModel by sharedViewModel()

    /**
     * Fragment-scoped instance built with the account name as its only parameter.
     */
    val viewModel: AccountViewModel by viewModel {
        parametersOf(accountName)
    }
    /**
     * Built with three parameters in this order: the account name, null and true.
     */
    val transactionsViewModel: TransactionsViewModel by viewModel {
        parametersOf(accountName, null, true)
    }
    /**
     * Built once per fragment on first use, then given to the layout as dashboardState.
     */
    private val adapter by lazy { DashboardState() }

    /**
     * Re-posting the current account triggers the accountEvent observer, which opens the public
     * key screen; if accountLiveData holds null, that observer sends an empty account name.
     */
    override fun onPinConfirmed() {
        viewModel.run {
            initialized = true
            accountEvent.postValue(accountLiveData.value)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // postValue delivers on the main thread later, so observers of currentAddress see the new
        // value only after this method returns.
        mainViewModel.currentAddress.postValue(accountName)
        transactionsViewModel.setFilterTime(FilterTime.ALL)
        adapter.viewModel = viewModel

        viewModel.run {
            transactionDetailsEvent.observe(viewLifecycleOwner, TransactionDetailsObserver<Any>(this@AccountFragment))
            viewAllEvent.observe(viewLifecycleOwner, AccountNavObserver<Any>(this@AccountFragment))
            // Sends the same account name this fragment was opened with to the receive screen.
            copyEvent.observe(viewLifecycleOwner, {
                val controller = findNavController()
                val bundle = Bundle()
                bundle.putString("accountName", accountName)
                controller.navigate(R.id.action_AccountFragment_to_ReceiveFragment, bundle, null)
            })
            editEvent.observe(viewLifecycleOwner, {
                // The send graph gets this account's name together with an explicit null address.
                val bundle = bundleOf("accountName" to accountName, "address" to null)
                findNavController().navigate(R.id.nav_graph_send, bundle, null)
            })
            accountEvent.observe(viewLifecycleOwner, {
                val controller = findNavController()
                val bundle = Bundle()
                // Uses the posted account's own name and falls back to an empty string when either
                // the account or its name is null.
                bundle.putString("accountName", it?.accountName ?: "")
                controller.navigate(R.id.action_AccountFragment_to_PublicKeyFragment, bundle, null)
            })
            toastEvent.observeNonNull(viewLifecycleOwner) {
                activityViewModel.showToast(it)
            }
        }

        transactionsViewModel.run {
            filterTime.postValue(FilterTime.ALL)
            filterData.postValue(null)
        }

        viewModel.selectAccountEvent.observe(viewLifecycleOwner, {
            // This key must equal the one registered in onCreate, or the listener never receives
            // the selection result.
            val bundle = bundleOf("requestKey" to "request_key_select_account_single")
            findNavController().navigate(R.id.SelectAccountFragment, bundle, null)
        })

        viewModel.fullScreenChartEvent.observe(viewLifecycleOwner, {
            val controller = findNavController()
            val bundle = Bundle()
            bundle.putString("accountName", accountName)
            controller.navigate(R.id.action_AccountFragment_to_SingleAccountDetailsFragment, bundle, null)
        })

        viewModel.chartAnimationEvent.observe(viewLifecycleOwner, {
            if (it) {
                // Runs only when the event carries true, as a 500 ms linear animation along the x
                // axis.
                binding.chart.animateX(500, com.github.mikephil.charting.animation.Easing.Linear)
            }
        })

        viewModel.editLabelEvent.observe(viewLifecycleOwner, {
            (activity as? MainActivity)?.launchPinCheck(true)
        })

        viewModel.chartInfo.observe(viewLifecycleOwner, {
            // Starts at 100 and -1: with no series both labels read 100 and -1. The low label
            // takes the first value seen, so data [150, 200] shows low 150 and high 200.
            var min = 100f
            var minSet = false
            var max = -1f
            it?.series?.forEach {
                it.data?.forEach {
                    // Null series lists and null data lists are skipped; each entry is converted
                    // to Float before it is compared.
                    val value = it.toFloat()
                    if (value > max) max = value
                    if (!minSet || value < min) {
                        min = value
                        minSet = true
                    }
                }
            }

            val minString = min.formatValue()
            val maxString = max.formatValue()
            // Both bounds go through the same amount formatter before being placed into the low
            // and high string resources.
            binding.textViewChartCurrentLow.text = resources.getString(R.string.low, minString)
            binding.textViewChartCurrentHigh.text = resources.getString(R.string.high, maxString)
        })

        viewModel.chartPoint.observe(viewLifecycleOwner, ChartPointObserver<Any>(this@AccountFragment))
    }

    override fun onViewTeardown() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val requestKey = "request_key_select_account_single"

        // Registered on the activity's fragment manager with this fragment as lifecycle owner; the
        // key must match the one selectAccountEvent sends to SelectAccountFragment.
        requireActivity().supportFragmentManager.setFragmentResultListener(requestKey, this, AccountFragmentResultListener(this)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSingleAccountBinding.inflate(inflater, container, false)
        // Lets LiveData used in the layout's binding expressions follow the view's lifecycle
        // instead of the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.accountViewModel = viewModel
        binding.dashboardState = adapter
        binding.transactionsViewModel = transactionsViewModel

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Falls back to an empty string when the account list is null or empty, so the shared
        // address always holds a non-null value after this view closes.
        mainViewModel.run {
            currentAddress.postValue(
                accounts.value?.firstOrNull()?.accountName ?: ""
            )
        }
    }
}
