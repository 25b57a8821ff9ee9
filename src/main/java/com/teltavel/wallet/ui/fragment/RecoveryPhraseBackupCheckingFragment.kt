/*
 * Starts the recovery phrase check as soon as the view is ready. It then goes to the complete
 * screen or the error screen, depending on which of two result events the shared view model emits.
 * Koin's sharedViewModel supplies the view model, so this screen uses the same activity-scoped
 * instance as the other backup screens, and that instance holds the phrase being checked.
 */
package com.teltavel.wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teltavel.wallet.R
import com.teltavel.wallet.viewmodel.RecoveryPhraseBackupViewModel
import app.databinding.AbstractRecoveryPhraseBackupBinding as FragmentRecoveryPhraseBackupCheckingBinding
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.account.navigateTo

class RecoveryPhraseBackupCheckingFragment : BaseFragment() {

    override val isTransactionFlow: Boolean get() {
        return true
    }

    private val viewModel: RecoveryPhraseBackupViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated without attaching to the container, because the fragment manager
        // adds the returned root view itself.
        val binding = FragmentRecoveryPhraseBackupCheckingBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            recoveryPhraseBackupViewModel = viewModel
        }
        return binding.root
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        viewModel.verifyRecoveryPhrase()

        // Null values are ignored, so only a non-null success event triggers navigation to the
        // complete screen.
        viewModel.verifySuccessEvent.observe(viewLifecycleOwner, {
            it?.let {
                findNavController().navigateTo(R.id.action_RecoveryPhraseBackupCheckingFragment_to_RecoveryPhraseBackupCompleteFragment, null)
            }
        })

        viewModel.verifyFailureEvent.observe(viewLifecycleOwner, {
            it?.let {
                findNavController().navigateTo(R.id.action_RecoveryPhraseBackupCheckingFragment_to_RecoveryPhraseBackupErrorFragment, null)
            }
        })

    }

}
