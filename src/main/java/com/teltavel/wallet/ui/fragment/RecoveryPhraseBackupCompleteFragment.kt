/*
 * Shows the end of the recovery phrase backup flow and goes to settings once the shared view model
 * emits a non-null reset event. It reuses the activity-scoped view model from the earlier backup
 * screens, so the layout can show state gathered on those screens.
 */
package com.teltavel.wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teltavel.wallet.R
import com.teltavel.wallet.viewmodel.RecoveryPhraseBackupViewModel
import app.databinding.RecoveryPhraseBackupBinding4 as FragmentRecoveryPhraseBackupCompleteBinding
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.account.navigateTo

class RecoveryPhraseBackupCompleteFragment : BaseFragment() {

    override val isTransactionFlow: Boolean get() {
        return true
    }

    private val viewModel: RecoveryPhraseBackupViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentRecoveryPhraseBackupCompleteBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            // Here the layout variable is named recoveryViewModel, not viewModel as in the other
            // backup screens, so this name must match the variable this layout declares.
            recoveryViewModel = viewModel
        }

        return binding.root
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        viewModel.resetEvent.observe(viewLifecycleOwner, {
            it?.let {
                findNavController().navigateTo(R.id.action_RecoveryPhraseBackupCompleteFragment_to_SettingsFragment, null)
            }
        })
    }

}
