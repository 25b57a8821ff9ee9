/*
 * Inflates a CheckBindingBase layout bound to a ToggleViewModel and navigates to MainPinFragment
 * whenever that view model emits a toggle event. onCreateView builds the binding and gives it the
 * view lifecycle owner, the view model as state and the activity view model, and onViewReady then
 * subscribes to toggleEvent.
 */
package com.teltavel.wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.teltavel.wallet.R
import com.teltavel.wallet.model.PinParameters
import app.databinding.CheckBindingBase as FragmentSetNewPinBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.ToggleViewModel

class SetNewPinFragment : BaseFragment() {

    private val viewModel: ToggleViewModel by viewModel()
    private lateinit var binding: FragmentSetNewPinBinding

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // Every emission sends the same fixed PinParameters (six flags, only the second true)
        // under the key pinParameters, and the observer is tied to viewLifecycleOwner so it stops
        // with the view.
        viewModel.toggleEvent.observe(viewLifecycleOwner) {
            findNavController().navigate(
                R.id.action_SetNewPinFragment_to_MainPinFragment,
                bundleOf("pinParameters" to PinParameters(false, true, false, false, false, false)),
                null
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSetNewPinBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            state = viewModel
            activity = activityViewModel
        }

        return binding.root
    }

}
