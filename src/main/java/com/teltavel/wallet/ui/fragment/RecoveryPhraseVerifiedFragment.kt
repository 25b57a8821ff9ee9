/*
 * Binds the layout to the activity-shared CreateAccountViewModel. When that model's finishEvent
 * fires, it navigates along the action to MainActivity with a boolean argument
 * skipPinAuthentication set to true. The screen holds no state of its own; everything it shows
 * comes through the binding.
 */
package com.teltavel.wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.teltavel.wallet.R
import com.teltavel.wallet.viewmodel.CreateAccountViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RecoveryPhraseVerifiedFragment : BaseFragment() {

  /**
   * sharedViewModel gives the activity-scoped instance, so values set by earlier create-account
   * screens in the same activity are visible here.
   */
  private val viewModel: CreateAccountViewModel by sharedViewModel()

  override fun onViewTeardown() = Unit

  override fun onViewReady(view: View, savedInstanceState: Bundle?) {
    viewModel.finishEvent.observe(viewLifecycleOwner, Observer {
      findNavController().navigate(
        R.id.action_RecoveryPhraseVerifiedFragment_to_MainActivity, Bundle().apply {
          putBoolean("skipPinAuthentication", true)
        }, null
      )
    })
  }

  lateinit var binding: app.databinding.CreateAccountBinding7

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    binding = app.databinding.CreateAccountBinding7.inflate(inflater, container, false)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = viewModel
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
