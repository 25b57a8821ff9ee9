/*
 * Confirmation screen ahead of the reset: it binds its own ResetAppDataViewModel and the base
 * fragment's activityViewModel to the layout. Cancel returns to the previous destination, and
 * confirm moves on to ResetAppDataFragment. It draws with a light status bar and takes the top
 * system inset as padding.
 */
package com.teltavel.wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.account.NavigationUtilsKt.navigate
import app.viewmodel.ResetAppDataViewModel
import com.teltavel.wallet.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResetAppDataInfoFragment : BaseFragment() {

  override fun onViewTeardown() = Unit

  override val usesLightStatusBar: Boolean = true

  /**
   * Same inset handling as the reset screen: the top padding comes from the system inset, the
   * other sides stay unchanged, and the insets are consumed.
   */
  override fun applyTopInset(insets: WindowInsetsCompat): WindowInsetsCompat =
    insets.let {
      view?.setPadding(
        view?.paddingLeft ?: 0,
        insets.systemWindowInsetTop,
        view?.paddingRight ?: 0,
        view?.paddingBottom ?: 0
      )
      insets.consumeSystemWindowInsets()
    }

  val viewModel: ResetAppDataViewModel by viewModel()

  override fun onViewReady(view: View, savedInstanceState: Bundle?) {
    // A cancel returns to the previous destination.
    viewModel.cancelEvent.observe(viewLifecycleOwner, Observer {
      findNavController().navigateUp()
    })

    // A confirm leads on to the reset screen.
    viewModel.confirmEvent.observe(viewLifecycleOwner, Observer {
      // No arguments are passed, so the target keeps withoutNavController false and its cancel
      // pops back to SettingsFragment. Koin's viewModel() also gives the target a separate
      // ResetAppDataViewModel instance.
      navigate(findNavController(), R.id.action_ResetAppDataInfoFragment_to_ResetAppDataFragment, null)
    })
  }

  lateinit var binding: app.databinding.ReceiveAddressBaseBinding

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    binding = app.databinding.ReceiveAddressBaseBinding.inflate(inflater, container, false)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = viewModel
    binding.activityViewModel = activityViewModel
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
