/*
 * Displays one account's chart and transactions for the accountName navigation argument. Koin
 * creates both view models with that name, and the binding receives them. The radio group switches
 * the chart type, and chartPoint is observed for the view's lifetime. On a landscape or portrait
 * change inside MainActivity, the fragment removes itself and navigates to the reload destination.
 */
package com.teltavel.wallet

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import accountdetails.AccountObserver
import accountdetails.SingleAccountDetailsFragmentArgs
import accountdetails.ViewClickListener
import com.teltavel.wallet.viewmodel.AccountViewModel
import com.teltavel.wallet.viewmodel.TransactionsViewModel
import app.databinding.AbstractAccountChartBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Shows the details of a single account. The account name comes from
 * {@link SingleAccountDetailsFragmentArgs} and is passed on again when the
 * fragment reloads itself after an orientation change.
 */
class SingleAccountDetailsFragment : Fragment() {
  private lateinit var binding: AbstractAccountChartBinding
  private val navArgs : SingleAccountDetailsFragmentArgs by navArgs()

  /**
   * The name is resolved lazily, so navArgs is read only once a view model or the reload first
   * needs it.
   */
  private val accountName: String by lazy { navArgs.accountName }

  private val viewModel: AccountViewModel by viewModel(parameters = { parametersOf(accountName) })
  /**
   * Besides the name, Koin passes null and true to this view model as construction parameters.
   */
  private val transactionsViewModel: TransactionsViewModel by viewModel(parameters = { parametersOf(accountName, null, true) })

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE || newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
      if (activity is MainActivity) NavHostFragment.findNavController(this).run {
        // The name is captured before popBackStack so that the new destination receives the same
        // account.
        val name = accountName
        popBackStack()
        navigate(R.id.reload_SingleAccountDetailsFragment, Bundle().apply {
          putString("accountName", name)
        })
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // FULL_SENSOR lets the screen follow the device sensor in all four orientations.
    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = AbstractAccountChartBinding.inflate(inflater, container, false)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.accountViewModel = accountViewModel
    binding.transactionsViewModel = transactionsViewModel
    binding.timeRangeGroup.setOnCheckedChangeListener { _, checkedId ->
      accountViewModel.chartTypeData.value = when {
        checkedId == R.id.radioButtonLineChart -> AccountViewModel.ChartTypes.LINE
        else -> AccountViewModel.ChartTypes.CANDLE_STICK
      }
    }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Bound to viewLifecycleOwner, the observer stops receiving updates when the view is destroyed
    // and does not outlive the binding.
    accountViewModel.chartPoint.observe(viewLifecycleOwner, AccountObserver(this))
    binding.chartIcon.setOnClickListener(ViewClickListener(this))
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  companion object {
    private const val defaultState = 0
  }

  /**
   * Exposes the Koin-created view model, and the binding and chart listener above read it through
   * this property.
   */
  val accountViewModel: AccountViewModel
    get() = viewModel
}
