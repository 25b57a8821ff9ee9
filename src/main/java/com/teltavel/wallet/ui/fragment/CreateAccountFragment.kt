/*
 * Shows the account-creation form and reacts to the view model's one-shot events: a save hides the
 * keyboard, a finish moves on to the recovery-phrase security info screen, and an error puts a
 * message under the account name field. The view model is bound into the layout in onCreateView
 * and the observers are attached in onViewReady, so the binding must already exist when
 * onViewReady runs.
 */
package com.teltavel.wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teltavel.wallet.R
import com.teltavel.wallet.viewmodel.CreateAccountError
import com.teltavel.wallet.viewmodel.CreateAccountViewModel
import app.databinding.CreateAccountFormBaseBinding as FragmentCreateAccountBinding
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.account.NavigationUtilsKt as NavigationHelper
import androidx.core.content.res.ResourcesCompat
import kotlin.LazyThreadSafetyMode

class CreateAccountFragment : BaseFragment() {
    /**
     * Scoped to the hosting activity rather than this fragment, so it is shared with other screens
     * of that activity and outlives this fragment's view. NONE skips locking because the property
     * is read from the fragment's lifecycle callbacks.
     */
    private val viewModel: CreateAccountViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<CreateAccountViewModel>(null, {
            ViewModelOwner(requireActivity(), requireActivity())
        }, null)
    }
    private lateinit var binding: FragmentCreateAccountBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreateAccountBinding.inflate(inflater, container, false)
        with(binding) {
            // Needed so LiveData expressions in the layout follow the view's lifecycle and stop
            // updating once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            createAccountViewModel = viewModel
            baseActivityViewModel = activityViewModel
        }
        return binding.root
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {

        // Set custom stealth typefaces
        binding.textInputAccountName.typeface = ResourcesCompat.getFont(requireContext(), R.font.notosans_bold)

        viewModel.saveEvent.observe(viewLifecycleOwner) {
            hideKeyboard()
        }
        viewModel.finishEvent.observe(viewLifecycleOwner) {
            NavigationHelper.navigate(
                navutil.FragmentNavFinder.findNavController(this),
                R.id.action_CreateAccountFragment_to_RecoveryPhraseSecurityInfoFragment,
                null
            )
        }
        viewModel.error.observe(viewLifecycleOwner) {
            // Clears any earlier message first, so an error value that matches neither case below
            // leaves the field with no error shown.
            binding.textInputAccountName.isErrorEnabled = false
            when (it) {
                is CreateAccountError.AccountExistsError -> {
                    binding.textInputAccountName.error = getString(R.string.account_name_already_exists)
                }
                is CreateAccountError.AccountNameTooLong -> {
                    binding.textInputAccountName.error = getString(R.string.account_name_too_long)
                }
            }
        }
    }

    override fun onViewTeardown() {
    }

    override val isTransactionFlow: Boolean get() {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
