/*
 * Shows a screen whose single button returns the user to the recovery-phrase saving screen. The
 * binding inflated in onCreateView supplies that button, and onViewReady attaches the click
 * handler to it.
 */
package com.teltavel.wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.teltavel.wallet.R
import com.teltavel.wallet.viewmodel.CreateAccountViewModel
import app.databinding.ButtonBinding as FragmentInvalidRecoveryPhraseBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class InvalidRecoveryPhraseFragment : BaseFragment() {

    override
    val isTransactionFlow: Boolean
        get() = true

    private
    val viewModel: CreateAccountViewModel by sharedViewModel()

    private
    lateinit var binding: FragmentInvalidRecoveryPhraseBinding

    override
    fun onViewReady(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Reads the lateinit binding, so onCreateView must already have assigned it; reading it
        // earlier throws UninitializedPropertyAccessException.
        binding.button.setOnClickListener {
            // Passing false keeps SaveRecoveryPhraseFragment on the stack so the user lands on it.
            // If it is not on the back stack, popBackStack returns false and nothing is popped.
            findNavController().popBackStack(R.id.SaveRecoveryPhraseFragment, false)
        }
    }

    override
    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =
            FragmentInvalidRecoveryPhraseBinding.inflate(
                inflater,
                container,
                false
            )
        binding = view
        return view.root
    }

    override
    fun onDestroyView() {
        super.onDestroyView()
    }
}
