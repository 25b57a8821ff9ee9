/*
 * Shows the about-your-PIN screen and opens the terms screen with the CREATE case whenever its
 * view model emits a UI action. onCreateView inflates the binding and hands it this fragment's
 * view model and the activity's view model. onViewReady subscribes to uiAction for as long as the
 * view exists.
 */
package com.teltavel.wallet.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.teltavel.wallet.R
import com.teltavel.wallet.viewmodel.TermsOfUseCase
import app.databinding.BaseTransactionsBinding as FragmentAboutYourPinBinding
import java.io.Serializable
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.AboutYourPinViewModel

class AboutYourPinFragment : BaseFragment() {

    private val viewModel: AboutYourPinViewModel by viewModel()

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // The emitted value is ignored, so any emission navigates.
        viewModel.uiAction.observe(viewLifecycleOwner) {
            val navController = findNavController()
            val termsCase = TermsOfUseCase.CREATE
            // Same argument packing as the navigation-generated directions
            val bundle = Bundle()
            // Reflection picks how the case is stored: a Parcelable type goes through
            // putParcelable; otherwise it must be Serializable, or an exception is thrown before
            // any navigation.
            if (Parcelable::class.java.isAssignableFrom(TermsOfUseCase::class.java)) {
                bundle.putParcelable("case", termsCase as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(TermsOfUseCase::class.java)) {
                    throw UnsupportedOperationException(
                        TermsOfUseCase::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle.putSerializable("case", termsCase)
            }
            // Passing null options keeps the action's own navigation settings.
            navController.navigate(
                R.id.action_introDisclaimerFragment_to_TermsAndConditionsFragment,
                bundle,
                null
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentAboutYourPinBinding.inflate(inflater, container, false).run {
            // With this owner, LiveData bound in the layout updates only while the view is alive.
            lifecycleOwner = viewLifecycleOwner
            appViewModel = viewModel
            baseViewModel = activityViewModel
            root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
