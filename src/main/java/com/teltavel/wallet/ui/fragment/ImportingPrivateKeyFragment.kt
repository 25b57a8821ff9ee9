package com.teltavel.wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController
import app.databinding.AddImportAccountBinding
import app.account.ImportingPrivateKeyFragmentArgs
import com.teltavel.wallet.R
import com.teltavel.wallet.viewmodel.AddImportAccountViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Imports an account from a private key and opens the account page when done.
 */
class ImportingPrivateKeyFragment: BaseFragment()
{
    /**
     * Holds the binding variable
     */
    lateinit var binding: AddImportAccountBinding

    /**
     * Import account viewmodel
     */
    val viewModel: AddImportAccountViewModel by viewModel()


    /*************************************************************
     * Lifecycle Event
     * >_ Manages the lifecycle event.
     *************************************************************/

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {

        // Get the account name
        val accountName = ImportingPrivateKeyFragmentArgs.fromBundle(
            requireArguments()).accountName

        // Get the private key
        val privateKey = ImportingPrivateKeyFragmentArgs.fromBundle(
            requireArguments()).privateKey

        // Import the private key
        viewLifecycleOwner.lifecycleScope.launch { viewModel.importAccount(privateKey, accountName) }

        // Add the observer for the dismiss event
        viewModel.dismissEvent.observe(viewLifecycleOwner, Observer {

            // Create the arguments
            val args = Bundle().apply {
                // The key "accountName" must match the argument name read by the account page.
                // With another key that page receives no name. The value is the one captured from
                // this fragment's own arguments.
                putString("accountName", accountName)
            }

            // Navigate to the account page
            findNavController().navigate(
                R.id.action_ImportingPrivateKeyFragment_to_AccountFragment,
                args,
                null
            )
        })
    }

    /**
     * Nothing to release here. The dismiss observer is tied to viewLifecycleOwner and is removed
     * with the view.
     */
    override fun onViewTeardown() {}


    /*************************************************************
     * Initialization
     * >_ Manages the initialization process
     *************************************************************/

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Initialize the binding variable
        binding = AddImportAccountBinding.inflate(inflater,
            container, false)

        // Set the lifecycle owner and viewmodel
        binding.lifecycleOwner = viewLifecycleOwner
        // The layout is bound to the same viewModel instance that importAccount is called on in
        // onViewReady, so both work on one import.
        binding.viewModel = viewModel

        // Return the (top-level) root view of the inflated XML layout
        return binding.root
    }

}
