package com.teltavel.wallet.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavArgsLazy
import app.account.PublicKeyFragmentArgs
import app.databinding.PublicKeyBinding
import app.wallet.observeNonNull
import com.teltavel.wallet.R
import com.teltavel.wallet.view.StealthToast
import com.teltavel.wallet.viewmodel.PublicKeyViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Shows the account's public key (an xpub for a seed account) or, for an imported account, its
 * private key, with a QR code. Reached from the account page after the PIN check.
 */
class PublicKeyFragment : BaseFragment() {

    val navArgs by NavArgsLazy(PublicKeyFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    private val viewModel: PublicKeyViewModel by viewModel { parametersOf(navArgs.accountName) }

    private lateinit var binding: PublicKeyBinding

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // The copy icon posts the confirmation text; the key shown is what goes to the clipboard.
        viewModel.sharedText.observeNonNull(viewLifecycleOwner) { message ->
            val key = viewModel.publicKey.value ?: return@observeNonNull
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText(binding.labelText.text, key))
            activityViewModel.showToast(StealthToast(message, null, StealthToast.Type.Info, 5000))
        }

        // The xpub button opens the key's page in the explorer.
        viewModel.shareUri.observeNonNull(viewLifecycleOwner) { openUri(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<PublicKeyBinding>(inflater, R.layout.fragment_public_key, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setPublicKeyViewModel(viewModel)
            setBaseViewModel(activityViewModel)
        }

        return binding.root
    }
}
