/*
 * Lets the user confirm the recovery phrase, shows the words picked so far and moves to the
 * checking screen when the shared view model reports completion. onCreateView binds the layout to
 * the activity-scoped RecoveryPhraseBackupViewModel. onViewReady first clears that model's
 * leftover verification state and then registers observers. Picking and checking words happen
 * through the layout and view model; this fragment only renders selectedWordsLive and reacts to
 * completeEvent, navigationEvent and the close button.
 */
package com.teltavel.wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.teltavel.wallet.R
import com.teltavel.wallet.utility.setFontFromResource
import com.teltavel.wallet.view.HorizontalMultilineLayout
import com.teltavel.wallet.viewmodel.RecoveryPhraseBackupViewModel
import app.databinding.RecoveryPhraseBackupBinding9 as RecoveryPhraseBackupBinding
import app.account.navigateTo
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.utils.setTextColorRes

class RecoveryPhraseBackupVerificationFragment : BaseFragment() {

    // Shared with the hosting activity
    private val viewModel: RecoveryPhraseBackupViewModel by sharedViewModel()
    override val isTransactionFlow = true

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<RecoveryPhraseBackupBinding>(
                inflater,
                R.layout.fragment_recovery_phrase_backup_verification,
                container,
                false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.baseActivityViewModel = activityViewModel
        return binding.root
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // Start every verification attempt from a clean state
        with(viewModel) {
            // This runs before any observer is registered, because the view model outlives this
            // view and LiveData hands its latest value to each new observer. Without it, a
            // success, failure or reset from an earlier visit would be replayed at once.
            verifySuccessEvent.value = null
            verifyFailureEvent.value = null
            resetEvent.value = null
            isPhraseConfirmed.value = false
            resetInput()
        }
        requireView().findViewById<ImageView>(R.id.imageViewClose).setOnClickListener() {
            // Closing abandons the backup: the shared state is reset before leaving for settings,
            // as on the seed screen.
            viewModel.reset()
            findNavController().navigate(R.id.action_RecoveryPhraseBackupVerificationFragment_to_SettingsFragment, Bundle(), null)
        }
        // Rebuilds the selected words from scratch on each emission, in list order and without
        // numbering, so a word dropped from the list in the view model also disappears here.
        viewModel.selectedWordsLive.observe(viewLifecycleOwner) { words ->
            requireView().findViewById<HorizontalMultilineLayout>(R.id.selectedWordsContainer).removeAllViews()
            words.forEach { word ->
                val tagView = TextView(requireContext())
                with(tagView) {
                    // A float textSize is read in scaled pixels, so this is 14sp and follows the
                    // user's font scale.
                    textSize = 14f
                    setTextColorRes(R.color.black1)
                    setFontFromResource(R.font.noto_sans)
                }
                // Surrounding whitespace in a stored word is not shown.
                tagView.text = word.trim()
                requireView().findViewById<HorizontalMultilineLayout>(R.id.selectedWordsContainer).addView(tagView)
            }
        }
        viewModel.completeEvent.observe(viewLifecycleOwner) {
            // Only a non-null value navigates, so an event that has been cleared to null does
            // nothing; no arguments are passed.
            it?.let { findNavController().navigateTo(R.id.action_RecoveryPhraseBackupVerificationFragment_to_RecoveryPhraseBackupCheckingFragment, null) }
        }
        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            hideKeyboard()
        }
    }

    override fun onViewTeardown() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
