/*
 * Final restore screen. Once the shared view model signals a verify request, it leaves the restore
 * flow for MainActivity, passing skipPinAuthentication set to true as the destination's argument.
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
import app.databinding.RestoreAccountBinding5
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RestoreBackupRecoveryPhraseVerifiedFragment : BaseFragment() {

    private val viewModel: RestoreAccountViewModel by sharedViewModel()

    private lateinit var binding: RestoreAccountBinding5

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {

        viewModel.verifyRequestEvent.observe(viewLifecycleOwner, Observer {
            val navController = findNavController()
            // The key string must match what the receiving side reads; this path always sends
            // true.
            val bundle = Bundle().apply {
                putBoolean("skipPinAuthentication", true)
            }
            // Null NavOptions keeps the action's own options. Unlike the other screens, this calls
            // NavController directly instead of NavigationUtils, so the bundle can be passed.
            navController.navigate(R.id.action_RestoreBackupRecoveryPhraseVerifiedFragment_to_MainActivity, bundle, null)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RestoreAccountBinding5.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewTeardown() {

    }
}
