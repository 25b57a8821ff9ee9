/*
 * Shows the recovery phrase length choice during account creation and moves on to word generation
 * once the shared CreateAccountViewModel signals it is finished. The layout works directly against
 * that activity-scoped model. This fragment only binds it and listens for finishEvent.
 */
package com.teltavel.wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.teltavel.wallet.R
import com.teltavel.wallet.viewmodel.CreateAccountViewModel
import app.databinding.CreateAccountOptionsBaseBinding
import app.account.navigateTo
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RecoveryPhraseLengthFragment : BaseFragment() {

    // Shared with the hosting activity
    private val viewModel: CreateAccountViewModel by sharedViewModel()
    override val isTransactionFlow = true

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<CreateAccountOptionsBaseBinding>(
            inflater,
            R.layout.fragment_recovery_phrase_length_fragment,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        // Gives the layout the activity-scoped model, so whatever the layout sets on it is still
        // there after the move to the next fragment.
        binding.createAccountViewModel = viewModel
        return binding.root
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // Navigates on every emission, whatever its value, and passes no arguments.
        viewModel.finishEvent.observe(viewLifecycleOwner) {
            findNavController().navigateTo(R.id.action_RecoveryPhraseLengthFragment_to_GenerateWordsFragment, null)
        }
    }

    override fun onViewTeardown() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
