/*
 * Waits while the recovery phrase is checked, reacting to the view model's state rather than to a
 * user action. sharedViewModel gives every restore screen the same activity-scoped
 * RestoreAccountViewModel, so the state watched here is the one the other screens feed. The screen
 * leaves only when that state reaches one of its two outcomes.
 */
package com.teltavel.wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.teltavel.wallet.R
import com.teltavel.wallet.viewmodel.RestoreAccountViewModel
import app.databinding.AbstractRestoreAccountBinding
import app.account.NavigationUtilsKt as NavigationUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * There are no click handlers here; all navigation comes from the state observer.
 */
class RestoreBackupCheckingRecoveryPhraseFragment : BaseFragment() {

    private val viewModel: RestoreAccountViewModel by sharedViewModel()

    private lateinit var binding: AbstractRestoreAccountBinding

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {

        // The observer is tied to viewLifecycleOwner, so navigation fires only while this view is
        // active, and the observer is removed with the view.
        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                // A verified phrase moves on, and a wrong one goes back to the word entry; while
                // checking, this screen stays.
                RestoreAccountViewModel.State.RECOVERY_PHRASE_INVALID -> findNavController().popBackStack()
                // This goes forward to the verified screen, which in turn leads to MainActivity,
                // whereas popBackStack returns to the previous destination.
                RestoreAccountViewModel.State.RECOVERY_PHRASE_VERIFIED -> {
                    NavigationUtils.navigate(
                        findNavController(),
                        R.id.action_restoreBackupCheckingRecoveryPhraseFragmente_to_restoreBackupRecoveryPhraseVerifiedFragment,
                        null
                    )
                }
                else -> {
                    // do nothing
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AbstractRestoreAccountBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // In this layout the view model variable is named restoreAccountViewModel, not viewModel
        // as on the name and verified screens.
        binding.restoreAccountViewModel = viewModel
        return binding.root
    }

    override fun onViewTeardown() {

    }
}
