/*
 * Offers the reset outside the navigation graph, working directly on the activity's
 * supportFragmentManager. Cancel removes this fragment. Confirm puts a ResetAppDataFragment in
 * pinFragmentContainer with withoutNavController set, so that screen's cancel also leaves by
 * fragment transaction instead of a nav pop.
 */
package com.teltavel.wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import app.viewmodel.ResetAppDataViewModel
import com.teltavel.wallet.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResetAppFragment : BaseFragment() {

  override fun onViewTeardown() = Unit

  override val usesLightStatusBar: Boolean = false

  override val isTransactionFlow: Boolean = true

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
    viewModel.cancelEvent.observe(viewLifecycleOwner, Observer {
      // If the fragment is no longer attached, activity is null and the event does nothing.
      activity?.supportFragmentManager?.apply {
        beginTransaction().also {
          it.remove(this@ResetAppFragment)
          // No back stack entry is added, so this removal cannot be undone with back.
          it.commit()
        }
      }
    })

    viewModel.confirmEvent.observe(viewLifecycleOwner, Observer {
      activity?.supportFragmentManager?.apply {
        beginTransaction().also {
          it.replace(R.id.pinFragmentContainer, ResetAppDataFragment().also{
            it.arguments = Bundle().apply {
              putBoolean("withoutNavController", true)
            }
          })
          // The replace is recorded, so back reverses it and restores what the container held
          // before.
          it.addToBackStack(null)
          it.commit()
        }
      }
    })
  }

  lateinit var binding: app.databinding.SeedPhraseBinding

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    binding = app.databinding.SeedPhraseBinding.inflate(inflater, container, false)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.seedViewModel = viewModel
    // activityViewModel comes from BaseFragment and is bound alongside the fragment-scoped model.
    binding.baseViewModel = activityViewModel
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
