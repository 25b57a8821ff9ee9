/*
 * Shows a QR code for the receive address and lets the user share that address through the system
 * chooser. It uses the same ReceiveViewModel as ReceiveFragment because both scope it to the
 * nav_graph_receive back stack entry. When the view is ready, it makes the view model's QR bitmap
 * follow the address, then turns view model events into navigation, share intents and toasts.
 */
package com.teltavel.wallet.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Transformations
import androidx.navigation.fragment.findNavController
import app.databinding.ReceiveBaseBinding
import app.viewmodel.ReceiveQrMapper
import app.wallet.observeNonNull
import com.teltavel.wallet.R
import com.teltavel.wallet.viewmodel.ReceiveViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal

class ReceiveGenerateQRCodeFragment : BaseFragment() {

    private val backStackEntryLazy = lazy { findNavController().getBackStackEntry(R.id.nav_graph_receive) }

    private val viewModelLazy = viewModel<ReceiveViewModel>(owner = {
        ViewModelOwner.from(backStackEntryLazy.value, null)
    })

    val viewModel: ReceiveViewModel get() = viewModelLazy.value

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ReceiveBaseBinding

    override val usesLightStatusBar = false

    override fun applyTopInset(windowInsets: WindowInsetsCompat): WindowInsetsCompat =
        windowInsets.consumeSystemWindowInsets()

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // Each time the address changes, switchMap asks ReceiveQrMapper for a new source and drops
        // the previous one. This assignment is made again on every view creation.
        viewModel.qrBitmap = Transformations.switchMap(viewModel.address, ReceiveQrMapper(viewModel))

        viewModel.navigateEvent.observeNonNull(viewLifecycleOwner) {
            findNavController().navigate(
                R.id.nav_graph_main,
                bundleOf("forceRefresh" to false)
            )
        }

        // The emitted status message becomes the shared text.
        viewModel.statusMessage.observeNonNull(viewLifecycleOwner) { message ->
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_address_subject))

                // A missing or non-numeric amount counts as zero. For example, "abc" gives zero and
                // "2.5" gives 2.5.
                var amount = BigDecimal.ZERO
                viewModel.amountInput.value?.let {
                    amount = it.toBigDecimalOrNull() ?: BigDecimal.ZERO
                }

                // A positive amount goes through toPlainString, so it never shows exponent
                // notation: input "1E+3" parses to 1E+3 and is shared as "1000" inside the
                // share_address_body template with the message. A zero or negative amount shares
                // the message alone.
                if (amount.signum() > 0) {
                    putExtra(Intent.EXTRA_TEXT, getString(R.string.share_address_body, amount.toPlainString(), message))
                } else {
                    putExtra(Intent.EXTRA_TEXT, message)
                }

                type = "text/plain"
            }
            // With a null title, the chooser shows the system's default heading.
            val chooserIntent = Intent.createChooser(shareIntent, null)
            startActivity(chooserIntent)
        }

        viewModel.toastMessage.observeNonNull(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater, R.layout.fragment_receive_generate_qr_code, container, false
            )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.activityViewModel = activityViewModel
        return binding.root
    }
}
