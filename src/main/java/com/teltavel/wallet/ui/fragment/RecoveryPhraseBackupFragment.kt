/*
 * Opens the recovery phrase backup flow: once a PIN is confirmed it moves to the seed screen, and
 * a non-null invalid-phrase event asks the hosting activity for a PIN check. The close button
 * calls reset on the shared view model before popping back; that instance comes from Koin's
 * sharedViewModel, so it is activity-scoped and outlives this fragment. Besides the screen's own
 * view model, the layout also receives the fragment's activityViewModel.
 */
package com.teltavel.wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.teltavel.wallet.MainActivity
import com.teltavel.wallet.R
import com.teltavel.wallet.viewmodel.RecoveryPhraseBackupViewModel
import app.databinding.RecoveryPhraseBackupBinding as FragmentRecoveryPhraseBackupBinding
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RecoveryPhraseBackupFragment : BaseFragment() {

    override val isTransactionFlow: Boolean get() {
        return true
    }

    private val viewModel: RecoveryPhraseBackupViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentRecoveryPhraseBackupBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@RecoveryPhraseBackupFragment.viewModel
            activityViewModel = this@RecoveryPhraseBackupFragment.activityViewModel
        }

        return binding.root
    }

    /**
     * Once the PIN is confirmed this screen forwards straight to the seed screen, so the flow
     * opens there without user action.
     */
    override fun onPinConfirmed() {
        NavHostFragment.findNavController(this)
            .navigate(R.id.action_RecoveryPhraseBackupFragment_to_RecoveryPhraseBackupSeedFragment, Bundle())
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // update ui components with runtime information, set listeners etc.
        view.findViewById<View>(R.id.imageViewClose).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                viewModel.reset()
                findNavController().popBackStack()
            }
        })

        // Every emission hides the keyboard, including null values, because this observer has no
        // null check.
        viewModel.navigationEvent.observe(viewLifecycleOwner, Observer {
            hideKeyboard()
        })

        viewModel.invalidPhraseEvent.observe(viewLifecycleOwner, Observer {
            it?.let {
                // The safe cast gives null when the host is not MainActivity, and in that case the
                // PIN check is skipped without any error.
                val activity: MainActivity? = getActivity() as? MainActivity

                activity?.launchPinCheck(false)

            }
        })

    }

}
