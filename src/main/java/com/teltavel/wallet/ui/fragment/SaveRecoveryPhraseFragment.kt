/*
 * Displays a new account's recovery phrase as numbered tags and goes to the verify screen when the
 * view model signals finish. It uses a CreateAccountViewModel that Koin shares at activity scope.
 * onCreateView binds that view model to the layout before onViewReady attaches both observers to
 * the view lifecycle.
 */
package com.teltavel.wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.teltavel.wallet.R
import com.teltavel.wallet.viewmodel.CreateAccountViewModel
import app.databinding.CreateAccountBinding as FragmentSaveRecoveryPhraseBinding
import app.account.navigateSafely
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.ui.TagView

class SaveRecoveryPhraseFragment : BaseFragment() {
    /**
     * Always true for this screen; what the flag changes is decided in BaseFragment.
     */
    override val isTransactionFlow: Boolean get() {
        return true
    }

    lateinit var binding: FragmentSaveRecoveryPhraseBinding
    val createAccountViewModel: CreateAccountViewModel by sharedViewModel()

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSaveRecoveryPhraseBinding.inflate(
            layoutInflater,
            viewGroup,
            false
        )
        // Lets LiveData referenced from the layout push updates while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = createAccountViewModel
        return binding.root
    }

    override fun onViewTeardown() {
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        createAccountViewModel.recoveryPhrase.observe(viewLifecycleOwner, {
            // Clearing first keeps exactly one tag per word when the phrase is emitted again.
            binding.wordLayout.removeAllViews()
            it.forEachIndexed { index, word ->
                val tagView =
                    TagView(requireContext())
                // Numbering is 1-based, so index 0 gets the prefix "1. " and index 11 gets "12. ".
                tagView.prefixText = "${index + 1}. "
                tagView.contentText = word
                binding.wordLayout.addView(tagView)
            }
        })

        // Observed with viewLifecycleOwner, so returning from the back stack does not add a second
        // navigation observer.
        createAccountViewModel.finishEvent.observe(viewLifecycleOwner, {
            findNavController().navigateSafely(R.id.action_SaveRecoveryPhraseFragment_to_VerifyRecoveryPhraseFragment, null)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
