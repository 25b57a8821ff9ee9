package com.teltavel.wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.account.DeleteAccountFragmentArgs
import app.databinding.ModelButtonBinding
import app.viewmodel.AccountNameViewModel
import app.wallet.observeNonNull
import com.teltavel.wallet.R
import com.teltavel.wallet.view.StealthToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DeleteAccountFragment: BaseFragment() {

    private val navArgs: DeleteAccountFragmentArgs by navArgs()
    /**
     * The viewModel is built from navArgs.accountName, so the navigation arguments must be
     * readable the first time viewModel is touched, which happens in onCreateView.
     */
    val viewModel: AccountNameViewModel by viewModel { parametersOf(navArgs.accountName) }

    companion object
    {
        const val DEFAULT_VALUE = 0
    }


    /**
     * Both observers are tied to viewLifecycleOwner, so they are removed with the view and
     * registered again if the view is recreated.
     */
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {

        // Set up the observer for the account deleted event
        viewModel.renameEvent.observeNonNull(viewLifecycleOwner) { name ->

            // Setup the toast message
            if (name.isNotEmpty()) {

                // Holds the toast title and description
                val toastTitle = resources.getString(R.string.account_deleted_title)
                // An empty name skips the toast, but the page is still left below.
                val toastDesc = resources.getString(R.string.account_deleted_desc, name)

                // Get the viewmodel and display the toast
                val toastViewModel = activityViewModel
                // The toast goes through activityViewModel rather than this fragment because the
                // page is left right after this call.
                toastViewModel.showToast(
                    StealthToast(
                        toastTitle,
                        toastDesc,
                        StealthToast.Type.Info,
                        5000
                    )
                )
            }

            // Navigate back to the previous page.
            findNavController().popBackStack()
        }

        // Set up the observer for the error event
        viewModel.errorEvent.observe(viewLifecycleOwner, Observer { error ->
            showErrorToast(error)
        })
    }


    override fun onViewTeardown() {}



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Initialize the binding variable
        val binding = ModelButtonBinding.inflate(
            inflater, container, false)

        // Set the lifecycle owner for the binding
        binding.lifecycleOwner = viewLifecycleOwner

        // Bind the viewmodel
        binding.model = viewModel

        // Return the (top-level) root view of the inflated XML layout
        return binding.root
    }

}
