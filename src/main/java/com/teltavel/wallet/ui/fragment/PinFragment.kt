/*
 * Runs PIN entry through a PinViewModel made from the PinParameters argument. Only the first view
 * fills the step list for the mode, loads keys and starts the first step; later views just
 * observe. On success it tells an overlay host, opens the restore screen or observes whether
 * accounts exist. The biometric event opens a prompt, and the reset event lays a reset screen over
 * the PIN container.
 */
package com.teltavel.wallet.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.account.PinBiometricCallback
import app.account.PinFragmentResultObserver
import app.databinding.FragmentPinBinding
import app.preferences.SettingsRepository
import com.teltavel.wallet.R
import com.teltavel.wallet.model.PinParameters
import com.teltavel.wallet.model.PinStep
import com.teltavel.wallet.viewmodel.PinViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The PIN screen: set-up (CREATE, REPEAT), change (VERIFY, CREATE, REPEAT) and the check of
 * PinActivity (VERIFY). Its parameters arrive under "pinParameters".
 */
class PinFragment : BaseFragment() {

    /**
     * PinActivity hears a passed overlay check through this.
     */
    interface OverlayAuthListener {
        /**
         * Receives isSendAuth from the parameters that the passed check ran with.
         */
        fun onOverlayAuthResult(sendAuth: Boolean)
    }

    @JvmField
    var overlayListener: OverlayAuthListener? = null

    @JvmField
    val injectedDependency: Lazy<SettingsRepository> = inject()

    val pinParameters: PinParameters by lazy {
        // Read once, on first use. Without a PinParameters under this key the fragment throws, and
        // creating pinViewModel triggers this read.
        arguments?.getParcelable<PinParameters>("pinParameters") ?: throw IllegalStateException("pinParameters cannot be null")
    }

    val pinViewModel: PinViewModel by viewModel { parametersOf(pinParameters) }

    lateinit var binding: FragmentPinBinding

    override val usesLightStatusBar: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? leaves the listener null, without throwing, when the host does not implement the
        // interface; an overlay success is then reported to no one.
        overlayListener = context as? OverlayAuthListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pin, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setPinViewModel(pinViewModel)
        binding.setBaseActivityViewModel(activityViewModel)
        return binding.root
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // The steps live in the retained view model, so a recreated view finds them filled and
        // neither appends them again nor restarts at the first step.
        if (pinViewModel.steps.isEmpty()) {
            when {
                // isSetup is checked before isChange, so parameters with both flags get the
                // two-step setup.
                pinParameters.isSetup -> pinViewModel.steps += listOf(PinStep.CREATE, PinStep.REPEAT)
                pinParameters.isChange -> pinViewModel.steps += listOf(PinStep.VERIFY, PinStep.CREATE, PinStep.REPEAT)
                else -> pinViewModel.steps += PinStep.VERIFY
            }
            pinViewModel.loadKeys()
            pinViewModel.nextStep()
        }

        // The lock-out notice covers the keypad while input is locked.
        pinViewModel.inputEnabled.observe(viewLifecycleOwner) {
            // Only an explicit false shows the notice; null, before any value is set, leaves the
            // keypad visible.
            binding.includedBinding.root.visibility = if (it == false) View.VISIBLE else View.GONE
        }

        pinViewModel.successEvent.observe(viewLifecycleOwner) {
            when {
                // Overlay checks win over recovering. Only the remaining case observes
                // hasAccounts, and it adds a new observer on each success event.
                pinParameters.isOverlayAuth -> overlayListener?.onOverlayAuthResult(pinParameters.isSendAuth)
                pinParameters.recovering -> findNavController().navigate(R.id.restoreAccountFragment)
                else -> pinViewModel.hasAccounts.observe(viewLifecycleOwner, PinFragmentResultObserver(this))
            }
        }

        pinViewModel.changeSuccessEvent.observe(viewLifecycleOwner) {
            findNavController().navigate(R.id.PinChangeSuccessFragment)
        }

        // The biometric logo fires stepEvent.
        pinViewModel.stepEvent.observe(viewLifecycleOwner) {
            // Only an exact true opens the prompt; its result reaches PinBiometricCallback on the
            // main executor.
            if (pinViewModel.biometricAvailable.value == true) {
                BiometricPrompt(this, ContextCompat.getMainExecutor(requireContext()), PinBiometricCallback(this))
                    .authenticate(
                        BiometricPrompt.PromptInfo.Builder()
                            .setTitle(getString(R.string.biometric_login))
                            .setNegativeButtonText(getString(R.string.cancel))
                            .build()
                    )
            }
        }

        // "Forgot your PIN?" lays the reset screen over this one; its back button removes it again.
        pinViewModel.resetEvent.observe(viewLifecycleOwner) {
            // Added to the activity's fragment manager with no back stack entry, once per reset
            // event.
            requireActivity().supportFragmentManager.beginTransaction()
                .add(R.id.pinFragmentContainer, ResetAppFragment())
                .commit()
        }
    }
}
