/*
 * Renders a settings list from SettingsViewModel and turns the view model's event LiveData into
 * navigation. onCreateView inflates the binding, and onViewReady then rebuilds the item container
 * on each settingsItems emission and maps each event to a destination. A successful result for
 * request code 1001 leads to PinFragment, and applyTopInset moves the title below the system
 * window inset.
 */
package com.teltavel.wallet.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import com.teltavel.wallet.R
import com.teltavel.wallet.model.PinParameters
import com.teltavel.wallet.model.Type
import app.databinding.ContentScrollBaseBinding as FragmentSettingsBinding
import app.wallet.observeNonNull
import app.account.navigateTo
import org.koin.androidx.viewmodel.ext.android.viewModel
import settings.SettingsViewBuilder
import app.utils.AppUtils
import viewmodel.SettingsViewModel

class SettingsFragment : BaseFragment() {

    private val viewModel: SettingsViewModel by viewModel()
    private lateinit var binding: FragmentSettingsBinding

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // The builder reads binding.layoutItems, so this callback depends on onCreateView having
        // assigned the lateinit binding; reading it earlier throws
        // UninitializedPropertyAccessException.
        viewModel.settingsItems.observeNonNull(viewLifecycleOwner) { settingsItems ->
            // Rebuild the item views from the current settings list
            val builder = SettingsViewBuilder(binding.layoutItems)
            // Clearing first keeps a later emission from appending a second copy of every row.
            builder.container.removeAllViews()
            for (item in settingsItems) {
                // Items of any type other than these four are skipped without adding a view.
                when (item.type) {
                    Type.SECTION -> builder.addSection(builder.container, item)
                    Type.ACTION -> builder.addAction(builder.container, item)
                    Type.SWITCH -> builder.addSwitch(builder.container, item)
                    Type.SEPARATOR -> builder.addSeparator(builder.container, item)
                    else -> {}
                }
            }
        }

        viewModel.pinEvent.observe(viewLifecycleOwner) {
            findNavController().navigateTo(R.id.action_SettingsFragment_to_SetNewPinFragment, null)
        }

        viewModel.backupEvent.observe(viewLifecycleOwner) {
            findNavController().navigateTo(R.id.action_SettingsFragment_to_RecoveryPhraseBackupFragment, null)
        }

        viewModel.termsEvent.observe(viewLifecycleOwner) {
            // Terms, privacy and general info share one destination, and only the screenType
            // string (terms-of-use, privacy-policy or general-info) tells it which content to
            // show.
            findNavController().navigate(R.id.action_SettingsFragment_to_tacPpGeneralInfoFragment, bundleOf("screenType" to "terms-of-use"), null)
        }

        viewModel.privacyEvent.observe(viewLifecycleOwner) { findNavController().navigate(R.id.action_SettingsFragment_to_tacPpGeneralInfoFragment, bundleOf("screenType" to "privacy-policy"), null) }

        // If the address fails to parse, return@observe ends just this callback and nothing is
        // opened.
        viewModel.websiteEvent.observe(viewLifecycleOwner) { openUri(AppUtils.parseUriOrNull("https://wallet.example/") ?: return@observe) }

        viewModel.generalInfoEvent.observe(viewLifecycleOwner) { findNavController().navigate(R.id.action_SettingsFragment_to_tacPpGeneralInfoFragment, bundleOf("screenType" to "general-info"), null) }

        viewModel.resetEvent.observe(viewLifecycleOwner) {
            findNavController().navigateTo(R.id.action_SettingsFragment_to_ResetAppDataInfoFragment, null)
        }
    }

    /**
     * The safe calls and cast make this do nothing when the view is gone, the title is missing or
     * its layout params carry no margins; the returned insets have their system window part
     * consumed.
     */
    override fun applyTopInset(windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        (view?.findViewById<TextView>(R.id.textViewSettingsTitle)?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
            windowInsetsCompat.systemWindowInsetTop

        return windowInsetsCompat.consumeSystemWindowInsets()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results stop here before any request code is checked.
        if (resultCode != Activity.RESULT_OK) return

        // Only request code 1001 is handled, opening PinFragment with seven flags whose second and
        // sixth are true.
        when (requestCode) {
            1001 -> {
                findNavController().navigate(R.id.action_SettingsFragment_to_PinFragment,
                    bundleOf("pinParameters" to PinParameters(false, true, false, false, false, true, false)), null)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override val usesLightStatusBar = true
}
