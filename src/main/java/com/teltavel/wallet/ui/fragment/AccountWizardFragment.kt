package com.teltavel.wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.teltavel.wallet.R
import com.teltavel.wallet.viewmodel.AddImportAccountViewModel
import app.databinding.AddImportAccountBinding2
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Adds the next account of the wallet's seed or, on the import tab, takes a name and a private key
 * and hands them to the importing screen. The tabs, the form and the confirm button are driven by
 * the binding; this screen only moves on when the view model is done.
 */
class AccountWizardFragment : BaseFragment() {

    val viewModel: AddImportAccountViewModel by viewModel()

    private lateinit var binding: AddImportAccountBinding2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_account_wizard,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // The key passed its checks: the importing screen stores it under the entered name.
        viewModel.importAccountState.observe(viewLifecycleOwner) { state ->
            if (state == AddImportAccountViewModel.ImportAccountState.IMPORT_PRIVATE_KEY) {
                findNavController().navigate(
                    R.id.action_AccountWizardFragment_to_ImportingPrivateKeyFragment,
                    Bundle().apply {
                        putString("accountName", viewModel.accountName.value.orEmpty())
                        putString("privateKey", viewModel.privateKey.value)
                    }
                )
            }
        }
        // The added account is stored and confirmed once more: its page opens.
        viewModel.importCompleted.observe(viewLifecycleOwner) { completed ->
            if (completed == true) {
                findNavController().navigate(
                    R.id.action_AccountWizardFragment_to_AccountFragment,
                    Bundle().apply { putString("accountName", viewModel.accountName.value) }
                )
            }
        }
    }

    override fun onViewTeardown() {
    }
}
