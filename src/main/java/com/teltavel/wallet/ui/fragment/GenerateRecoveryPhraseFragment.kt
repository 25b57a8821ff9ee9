package com.teltavel.wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.teltavel.wallet.R
import com.teltavel.wallet.viewmodel.CreateAccountViewModel
import app.account.CreateAccountStateObserver
import app.account.GenerateRecoveryPhraseObserver
import app.account.ProgressAnimationObserver
import app.databinding.CreateAccountBaseBinding3
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Builds the recovery phrase: the progress bar runs once the phrase exists, its end switches the
 * screen to the created layout, and the continue button goes on to writing the words down.
 */
class GenerateRecoveryPhraseFragment : BaseFragment() {

    /**
     * Activity-scoped, so the name and phrase length chosen before and the phrase shown after are
     * the same instance.
     */
    val viewModel: CreateAccountViewModel by sharedViewModel()

    private lateinit var binding: CreateAccountBaseBinding3

    override val isTransactionFlow = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Once per visit of the screen: coming back to it from the back stack keeps the phrase
        // already built.
        if (savedInstanceState == null) {
            viewModel.createAccount()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_generate_recovery_phrase,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.setActivityViewModel(activityViewModel)
        return binding.root
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        viewModel.state.observe(viewLifecycleOwner, CreateAccountStateObserver(this))
        viewModel.createdEvent.observe(viewLifecycleOwner, ProgressAnimationObserver(this))
        viewModel.finishEvent.observe(viewLifecycleOwner, GenerateRecoveryPhraseObserver<Unit>(this))
    }

    override fun onViewTeardown() {
    }

    companion object {
        @JvmStatic
        fun getBinding(fragment: GenerateRecoveryPhraseFragment): CreateAccountBaseBinding3 = fragment.binding
    }
}
