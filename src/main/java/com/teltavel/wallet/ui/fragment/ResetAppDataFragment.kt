/*
 * Runs the reset step: once the view is ready it starts the view model's timer and waits for one
 * of two events. finishEvent ends the current activity and opens IntroActivity as the root of a
 * fresh task, while cancelEvent stops the timer and leaves this screen. How it leaves depends on
 * withoutNavController, which onCreateView reads from the arguments, so the flag must be in the
 * bundle before the view is created.
 */
package com.teltavel.wallet.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.viewmodel.ResetAppDataViewModel
import com.teltavel.wallet.IntroActivity
import com.teltavel.wallet.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResetAppDataFragment : BaseFragment() {

  companion object {
    const val INITIAL_INDEX: Int = 0
  }

  override fun onViewTeardown() = Unit

  override val usesLightStatusBar: Boolean = false

  override val isTransactionFlow: Boolean = true

  /**
   * Moves the top system inset into the root view's top padding and keeps the other three
   * paddings, then consumes the insets. With no view yet, the padding is skipped but the insets
   * are still consumed.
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
    // The timer restarts whenever the view is rebuilt; only a cancel stops it here.
    viewModel.timer.start()
    viewModel.finishEvent.observe(viewLifecycleOwner, Observer {
      requireActivity().finish()
      Intent(requireActivity(), IntroActivity::class.java)
      .also {
        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // CLEAR_TASK only takes effect together with NEW_TASK; the pair empties the task, so back
        // cannot reach any screen from before the reset.
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        requireActivity().startActivity(it)
      }
    })

    viewModel.cancelEvent.observe(viewLifecycleOwner, Observer {
      viewModel.timer.cancel()
      if (withoutNavController) {
        // Shown outside the navigation graph: remove itself from the activity's fragment manager
        activity?.supportFragmentManager?.apply {
          beginTransaction().also {
            it.remove(this@ResetAppDataFragment)
            it.commit()
          }
        }
      } else {
        // inclusive is false, so everything above SettingsFragment is popped and SettingsFragment
        // itself stays on top.
        findNavController().popBackStack(R.id.SettingsFragment, false)
      }
    })
  }

  var withoutNavController: Boolean = false

  lateinit var binding: app.databinding.ProgressBindingBase

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    binding = app.databinding.ProgressBindingBase.inflate(inflater, container, false)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.model = viewModel
    arguments?.let {
      withoutNavController = it.getBoolean("withoutNavController", false)
    }
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
