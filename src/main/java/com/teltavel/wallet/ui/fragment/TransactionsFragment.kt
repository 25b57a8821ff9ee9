/*
 * Shows a transaction list, optionally for one account, and wires the screen's controls to a view
 * model that holds the state. The view model is built with the account name from the navigation
 * arguments. The layout binding receives it together with the activity view model and a
 * DashboardState view state. Once the view is ready, live data toggles the loader and the range
 * and filter rows. The calendar screen's result sets the search text, filter data and view mode.
 * The binding exists only between onCreateView and onDestroyView.
 */
package com.teltavel.wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.teltavel.wallet.R
import com.teltavel.wallet.model.FilterData
import com.teltavel.wallet.model.ViewMode
import adapters.DashboardState
import com.teltavel.wallet.viewmodel.TransactionsViewModel
import app.databinding.TransactionsBinding
import androidx.core.view.WindowInsetsCompat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import app.wallet.observeNonNull
import navargs.NavArgsChecker
import app.account.TransactionDetailsNavigationObserver
import app.account.TransactionsFilterClickListener
import app.account.TransactionsFragmentArgs
import app.account.TransactionsSearchClickListener
import app.account.NavigationUtilsKt.navigate as navigateTo
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TransactionsFragment : BaseFragment() {

    private var binding: TransactionsBinding? = null

    /**
     * Created once per fragment, so it outlives view recreation, and onViewReady hands it the view
     * model each time.
     */
    private val adapter by lazy {
        DashboardState()
    }

    // Optional "accountName" navigation argument, null when it was not passed
    val accountName by lazy {
        val bundle = requireArguments()
        if (NavArgsChecker.hasArgument(bundle, "bundle", TransactionsFragmentArgs::class.java, "accountName")) {
            bundle.getString("accountName")
        } else {
            null
        }
    }
    /**
     * The account name, a null and true are passed to the view model's Koin definition in that
     * order. The first access also resolves accountName from the arguments.
     */
    val viewModel: TransactionsViewModel by viewModel(parameters = { parametersOf(accountName, null, true) })

    override fun applyTopInset(windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        // Applies the top system inset as a top margin, but only when the root's layout params
        // support margins. It then consumes the insets so they are not applied again below.
        view?.layoutParams?.let {
            (it as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = windowInsetsCompat.systemWindowInsetTop
            }
        }
        return windowInsetsCompat.consumeSystemWindowInsets()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TransactionsBinding.inflate(inflater, container, false)
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel
        binding?.baseViewModel = activityViewModel
        binding?.viewState = adapter
        return binding?.root
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        adapter.viewModel = viewModel
        viewModel.transactionClickEvent.observe(
            viewLifecycleOwner,
            TransactionDetailsNavigationObserver(this)
        )

        viewModel.isLoading.observeNonNull(viewLifecycleOwner) {
            binding!!.loader.visibility = if (it) View.VISIBLE else View.GONE
        }
        binding!!.toggleFilter.setOnClickListener(
            TransactionsFilterClickListener(this)
        )
        
        // A refresh event opens the calendar screen, whose result comes back through the listener
        // registered below.
        viewModel.refreshEvent.observeNonNull(viewLifecycleOwner) {
            navigateTo(findNavController(), R.id.action_TransactionsFragment_to_CalendarFragment, null)
        }
        viewModel.viewMode.observeNonNull(viewLifecycleOwner) { mode ->
            when(mode) {
                ViewMode.RANGE -> {
                    binding!!.rangeOptions.visibility = View.VISIBLE
                }
                ViewMode.FILTERS -> {
                    binding!!.filterOptions1.visibility = View.VISIBLE
                    binding!!.filterOptions2.visibility = View.VISIBLE
                    binding!!.rangeOptions.visibility = View.GONE
                }
                else -> Unit
            }
        }
        binding!!.imageSearch.setOnClickListener(
            TransactionsSearchClickListener(this)
        )
        // The result is tied to this fragment's lifecycle and is delivered once it is at least
        // started.
        parentFragmentManager.setFragmentResultListener("CALENDAR_REQUEST_KEY", this) { _, bundle ->
            val startDate = bundle.getSerializable("start_date") as LocalDate?
            val endDate = bundle.getSerializable("end_date") as LocalDate?
            viewModel.searchQuery.postValue(
                if (startDate != null && endDate != null) {
                    // When both dates fall in one year, the year is printed once at the end, as
                    // "dd MMM - dd MMM, yyyy". Otherwise each date carries its own year, and month
                    // names follow the default locale.
                    if (startDate.year == endDate.year) {
                        val formatter = DateTimeFormatter.ofPattern("dd MMM")
                        "${startDate.format(formatter)} - ${endDate.format(formatter)}, ${endDate.year}"
                    } else {
                        val formatter = DateTimeFormatter.ofPattern("dd MMM, yyyy")
                        "${startDate.format(formatter)} - ${endDate.format(formatter)}"
                    }
                } else {
                    ""
                }
            )
            // Clears the time filter and stores the chosen dates as the filter even if either is
            // null. The mode becomes RANGE only when both dates exist, and a missing date leaves
            // the search text empty.
            viewModel.filterTime.postValue(null)
            viewModel.filterData.postValue(FilterData(startDate,endDate,true,true))
            if (startDate != null && endDate != null) {
                viewModel.viewMode.postValue(ViewMode.RANGE)
            }
        }
        viewModel.searchQuery.observeNonNull(viewLifecycleOwner) {
            binding!!.rangeDatesText.text = it
        }
    }

    override fun onViewTeardown() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
