package com.teltavel.wallet.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.account.EditAccountNameFragmentArgs
import app.databinding.AccountFormBinding
import app.viewmodel.AccountEditViewModel
import com.teltavel.wallet.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Provides a UI for the user to edit their account name.
 */
class EditAccountNameFragment: BaseFragment()
{
    /*************************************************************
     * Constant
     * >_ + ! @ - Manages the class constant
     *************************************************************/

    /**
     * Object (static) class for holding the constant
     */
    companion object
    {
        const val DEFAULT_VALUE = 0
    }


    /*************************************************************
     * Private Fields
     * >_ Private global field for the class.
     *************************************************************/

    /**
     * Holds the navigational arguments
     */
    private val navArgs: EditAccountNameFragmentArgs by navArgs()

    /**
     * Holds the account edit viewmodel
     */
    val viewModel: AccountEditViewModel by viewModel { parametersOf(navArgs.accountName) }

    /**
     * Holds the binding variable
     */
    lateinit var binding: AccountFormBinding



    /*************************************************************
     * Lifecycle Event
     * >_ Manages the lifecycle event.
     *************************************************************/

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {

        // Set the new typeface to the text input label
        binding.textInputLabel.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.notosans_bold))

        // Set the observer for the save button
        viewModel.saveEvent.observe(viewLifecycleOwner, Observer {
            // Any save emission leaves the page. Its payload is never read, so the only signal is
            // that saveEvent fired.
            findNavController().popBackStack()
        })

        // Setup the observer for the toast notification
        viewModel.toastEvent.observe(viewLifecycleOwner, Observer { toast ->
            activityViewModel.showToast(toast)
        })

        // Add the text watcher for the associated field
        binding.editText.addTextChangedListener(object: TextWatcher
        {
            /**
             * Interface definition for a callback to be invoked
             * to notify that a portion of the text has changed.
             */
            override fun onTextChanged(sequence: CharSequence?, start: Int,
                                       before: Int, count: Int)
            {
                // Check if we have a valid sequence
                if (sequence != null) {
                    sequence.toString()
                }

                // Clear the error message
                viewModel.errorMessage.postValue(null)
            }


            /**
             * Interface definition for a callback to be invoked
             * to notify that an editable text has been modified.
             */
            override fun afterTextChanged(p0: Editable?) { /** Not Implemented */ }


            /**
             * Interface definition for a callback to be invoked
             * to notify that text is about to be replaced.
             */
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { /** Not Implemented */ }
        })

    }
    /**
     * Nothing to release here. Every observer above is tied to viewLifecycleOwner and goes away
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
        binding = AccountFormBinding.inflate(inflater,
            container, false)

        // Set the lifecycle owner and viewmodel
        binding.lifecycleOwner = viewLifecycleOwner
        // This must be set before onViewReady runs. That method reads binding.textInputLabel and
        // binding.editText, and reading an unset lateinit field throws
        // UninitializedPropertyAccessException. The layout and the text watcher share this one
        // viewModel, so clearing errorMessage while typing acts on the same instance the form
        // shows.
        binding.viewModel = viewModel

        // Return the (top-level) root view of the inflated XML layout
        return binding.root
    }

}
