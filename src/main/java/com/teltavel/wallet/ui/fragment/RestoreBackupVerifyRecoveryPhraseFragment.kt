/*
 * Shows the words entered while restoring an account and moves on once verification is requested.
 * Both LiveData streams come from a RestoreAccountViewModel that Koin shares at activity scope.
 * The same instance is bound to the layout in onCreateView, so what is typed into phraseInput and
 * the word list redrawn here come from one state. onCreateView must run before onViewReady,
 * because onViewReady reads the lateinit binding.
 */
package com.teltavel.wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.teltavel.wallet.R
import com.teltavel.wallet.utility.Mode
import com.teltavel.wallet.utility.SoftInputModeLifecycleHelper
import com.teltavel.wallet.utility.setFontFromResource
import com.teltavel.wallet.viewmodel.RestoreAccountViewModel
import app.databinding.RestoreAccountFormBinding as FragmentRestoreBackupVerifyRecoveryPhraseBinding
import app.utils.setTextColorRes
import app.account.navigateSafely
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RestoreBackupVerifyRecoveryPhraseFragment : BaseFragment() {
    lateinit var binding: FragmentRestoreBackupVerifyRecoveryPhraseBinding
    val restoreAccountViewModel: RestoreAccountViewModel by sharedViewModel()

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        binding.phraseLayout.dividerSpace = 10
        // The helper is tied to the view lifecycle, so it is registered again each time the view
        // is recreated and follows only that view's lifetime.
        viewLifecycleOwner.lifecycle.addObserver(SoftInputModeLifecycleHelper(requireActivity().window, Mode.ADJUST_RESIZE))

        restoreAccountViewModel.enteredWordsData.observe(viewLifecycleOwner, {
            // Each emission rebuilds the list from scratch, because without clearing, words would
            // pile up on every change. A null word sets null text, which a TextView shows as
            // empty.
            binding.phraseLayout.removeAllViews()
            it.forEach { word ->
                val textView = TextView(requireContext())
                textView.textSize = 14f
                textView.setTextColorRes(R.color.black1)
                textView.setFontFromResource(R.font.noto_sans)
                textView.text = word?.trim()
                binding.phraseLayout.addView(textView)
            }
        })

        // Bound to viewLifecycleOwner, so a view recreated from the back stack does not leave an
        // extra navigation observer behind.
        restoreAccountViewModel.verifyRequestEvent.observe(viewLifecycleOwner, {
            findNavController().navigateSafely(R.id.action_restoreBackupVerifyRecoveryPhraseFragment_to_restoreBackupCheckingRecoveryPhraseFragment, null)
        })

        // Focus goes to the input before showKeyboard, so typing lands in phraseInput.
        binding.phraseInput.requestFocus()
        showKeyboard()
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRestoreBackupVerifyRecoveryPhraseBinding.inflate(
            layoutInflater,
            viewGroup,
            false
        )
        // Needed so LiveData used in layout expressions updates the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = restoreAccountViewModel
        return binding.root
    }

    override fun onViewTeardown() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
