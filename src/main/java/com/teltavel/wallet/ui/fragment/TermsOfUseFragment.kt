/*
 * Shows a terms screen bound to a TermsOfUseViewModel built from this fragment's navigation
 * arguments, then moves to PIN setup when the view model emits a navigation event. The use case in
 * those arguments is read when the event arrives: CREATE and RESTORE both lead to the PIN screen,
 * with recovery set only for RESTORE. Arguments must be present before the view model is first
 * touched in onCreateView, because building it reads navArgs.
 */
package com.teltavel.wallet.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import adapters.TermsOfUseWithBackgroundAdapter
import com.teltavel.wallet.R
import com.teltavel.wallet.model.PinParameters
import com.teltavel.wallet.viewmodel.TermsOfUseCase
import app.databinding.AccountListBinding
import java.io.Serializable
import app.account.TermsOfUseFragmentArgs
import app.viewmodel.TermsOfUseViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class TermsOfUseFragment: BaseFragment() {

    /**
     * Parsed on first access; a fragment without arguments throws IllegalStateException here.
     */
    val navArgs by NavArgsLazy(TermsOfUseFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override val isTransactionFlow: Boolean = true

    /**
     * navArgs is passed as a Koin parameter, so the first access of viewModel also parses the
     * arguments.
     */
    private val viewModel: TermsOfUseViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<TermsOfUseViewModel>(
            null,
            { ViewModelOwner(this, this) },
            { parametersOf(navArgs) }
        )
    }

    /**
     * One adapter per fragment instance, reused if the view is recreated.
     */
    private val adapter: TermsOfUseWithBackgroundAdapter by lazy { TermsOfUseWithBackgroundAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val fragment = AccountListBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            selectViewModel = viewModel
            baseViewModel = activityViewModel
            accountsViewModel = adapter
        }

        return fragment.root
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {

        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            // Use cases other than CREATE and RESTORE ignore the event and stay on this screen.
            when(navArgs.useCase) {
                TermsOfUseCase.CREATE ->  navigateToPin(false)
                TermsOfUseCase.RESTORE -> navigateToPin(true)
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/**
 * Builds PIN parameters for first-time setup, with every other flag false and recovering set from
 * shouldRestore.
 */
private fun TermsOfUseFragment.navigateToPin(shouldRestore: Boolean) {
    val controller = findNavController()
    val pinParameters = PinParameters(
        isSetup = true,
        isChange = false,
        isOverlayAuth = false,
        isSendAuth = false,
        isPrivateKeyAuth = false,
        disableBiometricAuth = false,
        recovering = shouldRestore,
    )
    val bundle = Bundle()
    // Same type check as the splash restore route: Parcelable is preferred, Serializable is the
    // fallback, and anything else throws before navigation.
    if (Parcelable::class.java.isAssignableFrom(PinParameters::class.java)) {
        bundle.putParcelable("pinParameters", pinParameters)
    } else {
        if (!Serializable::class.java.isAssignableFrom(PinParameters::class.java)) {
            throw UnsupportedOperationException(
                PinParameters::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        bundle.putSerializable("pinParameters", pinParameters as Serializable)
    }
    controller.navigate(R.id.action_TermsOfUseFragment_to_PinFragment, bundle, null)
}
