/*
 * Shows the recovery phrase as a numbered list of word tags and lets the user either go on to
 * verification or close the flow. onCreateView binds the layout to the activity-scoped
 * RecoveryPhraseBackupViewModel and to activityViewModel. onViewReady then wires the two buttons
 * and rebuilds the word list whenever phraseWordsLive emits. Because the view model is shared with
 * the activity, the verification screen reads the same phrase state.
 */
package com.teltavel.wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.teltavel.wallet.R
import com.teltavel.wallet.view.HorizontalMultilineLayout
import com.teltavel.wallet.viewmodel.RecoveryPhraseBackupViewModel
import app.databinding.RecoveryPhraseBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.ui.TagView

class RecoveryPhraseBackupSeedFragment : BaseFragment() {

    // Shared with the hosting activity
    private val viewModel: RecoveryPhraseBackupViewModel by sharedViewModel()
    override val isTransactionFlow = true

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        var binding = DataBindingUtil.inflate<RecoveryPhraseBinding>(
                inflater,
                R.layout.fragment_recovery_phrase_backup_seed,
                container,
                false
        )
        // Ties bound LiveData expressions to the view lifecycle, so the layout stops updating once
        // this view is destroyed, even if the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.baseViewModel = activityViewModel
        return binding.root
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // Moves to verification with no arguments, because both screens read the phrase from the
        // same shared view model.
        requireView().findViewById<Button>(R.id.btnStartVerification).setOnClickListener() {
            findNavController().navigate(R.id.action_RecoveryPhraseBackupSeedFragment_to_RecoveryPhraseBackupVerificationFragment, Bundle(), null)
        }
        requireView().findViewById<ImageView>(R.id.imageViewClose).setOnClickListener() {
            // Clears the shared backup state before leaving, since the activity-scoped view model
            // would otherwise keep it for a later pass through the flow.
            viewModel.reset()
            findNavController().navigate(R.id.action_RecoveryPhraseBackupSeedFragment_to_SettingsFragment, Bundle(), null)
        }
        // Each emission replaces the whole list: existing tags are removed first, so a repeated or
        // changed list never leaves duplicates, and an empty list leaves the container empty.
        viewModel.phraseWordsLive.observe(viewLifecycleOwner) { words ->
            requireView().findViewById<HorizontalMultilineLayout>(R.id.wordsContainer).removeAllViews()
            words.forEachIndexed { index, word ->
                val tagView = TagView(requireContext())
                // Numbering is one-based, so the word at index 0 shows as "1. " and the word at
                // index 11 as "12. ".
                tagView.setPrefixText("${index + 1}. ")
                tagView.setContentText(word)
                requireView().findViewById<HorizontalMultilineLayout>(R.id.wordsContainer).addView(tagView)
            }
        }
        // Any navigation event closes the soft keyboard; the event value itself is ignored.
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
