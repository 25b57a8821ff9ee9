/*
 * Shows the onboarding screen bound to an AnimationViewModel, plays its video, and leaves for one
 * of three destinations depending on which view model event fires. The video player is held in the
 * view model, so the fragment either starts it or sets a flag in onViewReady, and stops, releases
 * and clears it in onDestroyView. The restore route hands TermsOfUseCase.RESTORE to the terms
 * screen under the "case" key.
 */
package com.teltavel.wallet.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import com.teltavel.wallet.R
import com.teltavel.wallet.viewmodel.TermsOfUseCase
import app.databinding.OnboardingBinding
import java.io.Serializable
import app.account.navigateTo
import app.viewmodel.AnimationViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SplashFragment: BaseFragment() {

    /**
     * Koin resolves the view model on first access, with this fragment as its owner, so one
     * instance is shared by the binding and by onViewReady.
     */
    val viewModel: AnimationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<AnimationViewModel>(null, { ViewModelOwner(this, this) }, null)
    }

    override val usesLightStatusBar: Boolean = false
    /**
     * Consumes the system window insets instead of applying a top offset, so they are not passed
     * on to this screen's views.
     */
    override fun applyTopInset(windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        return windowInsetsCompat.consumeSystemWindowInsets()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val fragment = OnboardingBinding.inflate(inflater, container, false).apply {
            // Binding to the view lifecycle rather than the fragment's stops LiveData updates once
            // the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            model = viewModel
        }
        return fragment.root
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {

        viewModel.apply {
            // If the video is already loaded, playback starts at once; otherwise the flag defers
            // it.
            if (videoIsLoaded) {
                videoInternal?.start()
            } else {
                // Playback begins once the video has been loaded
                mediaShouldBeStarted = true
            }
        }

        // Observers use viewLifecycleOwner so a recreated view does not pile up duplicate
        // observers.
        viewModel.navigateToMainEvent.observe(viewLifecycleOwner) {
            navigateToMainArea()
        }
        viewModel.navigateToTermsOfService.observe(viewLifecycleOwner) {
            navigateToTermsOfService()
        }
        viewModel.navigateToRestoreFlow.observe(viewLifecycleOwner) {
            navigateToRestoreFlow()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.apply {
            // The player lives in the view model and outlives the view, so it is stopped and
            // released here and the reference cleared.
            videoInternal?.stop()
            videoInternal?.release()
            videoInternal = null
        }
    }

    private fun navigateToMainArea() {
        // The current activity is finished before navigating to MainActivity, so Back does not
        // return to the splash screen.
        activity?.finish()
        val controller = findNavController()
        val bundle = Bundle()
        bundle.putBoolean("skipPinAuthentication", false)
        controller.navigate(R.id.action_SplashFragment_to_MainActivity, bundle, null)
    }

    private fun navigateToTermsOfService() {
        findNavController().navigateTo(R.id.action_SplashFragment_to_IntroDisclaimerFragment, null)
    }

    private fun navigateToRestoreFlow() {
        val controller = findNavController()
        val useCase = TermsOfUseCase.RESTORE
        val bundle = Bundle()
        // The check is made on the class, so the branch taken is the same on every call:
        // Parcelable first, then Serializable, otherwise it throws.
        if (Parcelable::class.java.isAssignableFrom(TermsOfUseCase::class.java)) {
            bundle.putParcelable("case", useCase as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(TermsOfUseCase::class.java)) {
                throw UnsupportedOperationException(
                    TermsOfUseCase::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("case", useCase)
        }
        controller.navigate(R.id.action_SplashFragment_to_TermsOfUseFragment, bundle, null)
    }
}
