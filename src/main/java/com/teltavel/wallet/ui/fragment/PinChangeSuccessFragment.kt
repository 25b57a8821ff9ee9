/*
 * Shows a success screen after a PIN change, with two click targets: the icon and the close
 * button. Each of them gets a listener built around this fragment. The binding is created in
 * onCreateView and read in onViewReady, so that order must hold.
 */
package com.teltavel.wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import app.account.PinChangeSuccessSettingsButtonListener
import app.account.PinChangeSuccessSettingsClickListener
import app.databinding.PinSuccessBinding as FragmentPinChangeSuccessBinding
import com.teltavel.wallet.R

class PinChangeSuccessFragment : BaseFragment() {

    /**
     * lateinit: reading it before onCreateView assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPinChangeSuccessBinding

    override val usesLightStatusBar: Boolean = false

    override val isTransactionFlow: Boolean = true

    /**
     * Consuming the system insets keeps the layout from being padded for the status bar.
     */
    override fun applyTopInset(windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat
            = windowInsetsCompat.consumeSystemWindowInsets()

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        binding.successIcon.setOnClickListener(PinChangeSuccessSettingsClickListener(this))
        binding.closeButton.setOnClickListener(PinChangeSuccessSettingsButtonListener(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentPinChangeSuccessBinding.inflate(inflater, container, false)

        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewTeardown() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
