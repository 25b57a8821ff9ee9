/*
 * First step of restoring an account. The layout is bound to the activity-scoped
 * RestoreAccountViewModel, and the account name field gets a bold font. A verify request from the
 * view model moves on to the recovery phrase length screen. An error from the view model may put a
 * message on the name field.
 */
package com.teltavel.wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.teltavel.wallet.R
import com.teltavel.wallet.viewmodel.CreateAccountError.AccountNameTooLong
import com.teltavel.wallet.viewmodel.RestoreAccountViewModel
import app.databinding.RestoreAccountBinding
import app.account.NavigationUtilsKt as NavigationUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RestoreAccountFragment : BaseFragment() {

    private val viewModel: RestoreAccountViewModel by sharedViewModel()

    private lateinit var binding: RestoreAccountBinding

    /**
     * This reads binding, so it depends on onCreateView having assigned it first; touching the
     * lateinit field earlier throws.
     */
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {

        binding.textInputAccountName.typeface = ResourcesCompat.getFont(requireContext(), R.font.notosans_bold)

        viewModel.verifyRequestEvent.observe(viewLifecycleOwner, Observer {
            NavigationUtils.navigate(findNavController(), R.id.action_restoreAccountFragment_to_restoreBackupRecoveryPhraseLengthFragment, null)
        })

        viewModel.error.observe(viewLifecycleOwner, Observer { error ->
            binding.textInputAccountName.isErrorEnabled = false
            if (error is AccountNameTooLong)
                binding.textInputAccountName.error = getString(R.string.account_name_too_long)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RestoreAccountBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewTeardown() {

    }
}
