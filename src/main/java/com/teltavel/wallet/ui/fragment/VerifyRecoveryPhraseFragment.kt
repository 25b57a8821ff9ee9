/*
 * Shows the recovery phrase words in shuffled order as tags in a multiline layout, with each tag's
 * clicks handled by a VerifyRecoveryPhraseClickListener bound to this fragment. The view model
 * comes from Koin's sharedViewModel, so it is the activity-scoped instance other screens of the
 * flow can use too. Whenever the phrase changes or a done event fires, the tags are rebuilt from a
 * fresh shuffle. A finish event moves on to the phrase-checking screen.
 */
package com.teltavel.wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.teltavel.wallet.R
import com.teltavel.wallet.viewmodel.CreateAccountViewModel
import app.databinding.CreateAccountBaseBinding2
import app.account.VerifyRecoveryPhraseClickListener
import app.account.NavigationUtilsKt.navigate as navigateTo
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.utils.AppUtils
import app.ui.TagView

class VerifyRecoveryPhraseFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so the observers registered in onViewReady depend on that having
     * run first.
     */
    lateinit var binding: CreateAccountBaseBinding2

    val viewModel: CreateAccountViewModel by sharedViewModel()


    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        viewModel.recoveryPhrase.observe(
            viewLifecycleOwner,
            { list ->
                val words = AppUtils.shuffledCopy(list)
                // The old tags are removed first, so a rebuild never leaves the previous words
                // next to the new ones.
                binding.multilineLayout.removeAllViews()
                words.forEach {
                    binding.multilineLayout.addView(
                        TagView(requireContext()).apply {
                            setContentText(it)
                            setOnClickListener( VerifyRecoveryPhraseClickListener(this@VerifyRecoveryPhraseFragment))
                        }
                    )
                }

            }
        )

        viewModel.finishEvent.observe(viewLifecycleOwner, {
            navigateTo(findNavController(), R.id.action_VerifyRecoveryPhraseFragment_to_CheckingRecoveryPhrase, null)
        })

        viewModel.doneEvent.observe(viewLifecycleOwner, {
            // Reads the phrase's current value directly, so if no phrase has been set yet, the
            // done event leaves the tags untouched.
            viewModel.recoveryPhrase.value?.let { dat ->
                val words = AppUtils.shuffledCopy(dat)
                binding.multilineLayout.removeAllViews()
                words.forEach {
                    binding.multilineLayout.addView(
                        TagView(requireContext()).apply {
                            setContentText(it)
                            setOnClickListener( VerifyRecoveryPhraseClickListener(this@VerifyRecoveryPhraseFragment))
                        }
                    )
                }
            }
        })

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CreateAccountBaseBinding2.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.createAccountViewModel = viewModel
        // Sets the tag layout's dividerSpace to 60 before any tags are added.
        binding.multilineLayout.dividerSpace = 60
        return binding.root
    }

    override val isTransactionFlow: Boolean = true
    override fun onViewTeardown() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
