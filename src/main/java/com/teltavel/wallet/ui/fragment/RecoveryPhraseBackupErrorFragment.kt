/*
 * Shows the failure screen of the recovery phrase check and sends the user back to the seed screen
 * when the try-again button is tapped. It binds the same activity-scoped view model as the other
 * backup screens, and nothing here resets it before returning to the seed screen.
 */
package com.teltavel.wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teltavel.wallet.R
import com.teltavel.wallet.viewmodel.RecoveryPhraseBackupViewModel
import app.databinding.RecoveryPhraseBackupBinding6 as FragmentRecoveryPhraseBackupErrorBinding
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RecoveryPhraseBackupErrorFragment : BaseFragment() {

    override val isTransactionFlow: Boolean get() {
        return true
    }

    private val viewModel: RecoveryPhraseBackupViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentRecoveryPhraseBackupErrorBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            // The labelled this is needed because inside apply the bare name viewModel resolves to
            // the binding's own property, so without the label the binding's value would be
            // assigned to itself.
            this.viewModel = this@RecoveryPhraseBackupErrorFragment.viewModel
        }

        return binding.root
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // update ui components with runtime information, set listeners etc.
        view.findViewById<View>(R.id.buttonTryAgain).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val bundle : Bundle = Bundle()
                findNavController().navigate(R.id.action_RecoveryPhraseBackupErrorFragment_to_RecoveryPhraseBackupSeedFragment,bundle)
            }
        })
    }

}
