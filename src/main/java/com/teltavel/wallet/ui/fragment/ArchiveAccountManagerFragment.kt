/*
 * Archives one account. The account name from the navigation arguments and AccountManagerViewModel
 * are bound to the layout, and the screen reacts to two view model events. An archive result is
 * handed to the previous back stack entry's SavedStateHandle under
 * AccountManagerFragment_resultKey before popping, while a refresh only navigates up, with no
 * result.
 */
package com.teltavel.wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.account.ArchiveAccountManagerFragmentArgs
import app.databinding.AccountManagerBinding as FragmentArchiveAccountManagerBinding
import com.teltavel.wallet.R
import com.teltavel.wallet.model.AccountManagerResult
import com.teltavel.wallet.viewmodel.AccountManagerViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ArchiveAccountManagerFragment : BaseFragment() {

    private val viewModel: AccountManagerViewModel by viewModel()

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        viewModel.refreshEvent.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        viewModel.archivedEvent.observe(viewLifecycleOwner) {
            // The result wraps the event value with false as its second field, and the previous
            // screen reads it under the key below. With no previous entry the result is dropped,
            // but the pop still happens.
            val result = AccountManagerResult(it, false)
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "AccountManagerFragment_resultKey",
                result
            )
            findNavController().popBackStack()
        }
    }

    override fun onViewTeardown() {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is local and not kept; all later work goes through the view model observers
        // in onViewReady.
        val binding = FragmentArchiveAccountManagerBinding.inflate(inflater, container, false)

        val arguments = ArchiveAccountManagerFragmentArgs.fromBundle(requireArguments())

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            title = arguments.accountName
            // Qualified with the fragment, so the binding's own viewModel property is set from the
            // fragment's view model.
            viewModel = this@ArchiveAccountManagerFragment.viewModel
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
