/*
 * Sits between naming the account and entering the recovery phrase. The layout is bound to the
 * shared RestoreAccountViewModel under the name restoreViewModel. A verify request from it moves
 * on to the phrase entry screen.
 */
package com.teltavel.wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.teltavel.wallet.R
import com.teltavel.wallet.viewmodel.RestoreAccountViewModel
import app.databinding.RestoreAccountBinding4
import app.account.NavigationUtilsKt as NavigationUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RestoreBackupRecoveryPhraseLengthFragment : BaseFragment() {

    private val viewModel: RestoreAccountViewModel by sharedViewModel()

    private lateinit var binding: RestoreAccountBinding4

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {

        // The name and verified screens watch the same verifyRequestEvent; because each observer
        // is tied to its own viewLifecycleOwner, only a screen whose view is active reacts.
        viewModel.verifyRequestEvent.observe(viewLifecycleOwner, Observer {
            NavigationUtils.navigate(findNavController(), R.id.action_restoreRecoveryPhraseSizeFragment_to_restoreBackupVerifyRecoveryPhraseFragment, null)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RestoreAccountBinding4.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.restoreViewModel = viewModel

        return binding.root
    }

    override fun onViewTeardown() {

    }
}
