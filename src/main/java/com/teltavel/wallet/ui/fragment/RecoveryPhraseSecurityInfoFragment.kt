/*
 * Shows a security information screen whose single action button leads on to choosing the recovery
 * phrase size. There is no view model. The binding is kept in a field so that onViewReady, which
 * runs after onCreateView, can reach the button.
 */
package com.teltavel.wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.teltavel.wallet.R
import app.databinding.ActionButtonBinding

class RecoveryPhraseSecurityInfoFragment : BaseFragment() {
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActionButtonBinding

    override val isTransactionFlow = true

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_recovery_phrase_security_info_fragment,
                container,
                false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        binding.actionButton.setOnClickListener() {
            // Navigates with an empty argument bundle and no navigation options, so the action's
            // own defaults apply.
            findNavController().navigate(R.id.action_RecoveryPhraseSecurityInfoFragment_to_RecoveryPhraseSizeFragment, Bundle(), null)
        }
    }

    override fun onViewTeardown() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
