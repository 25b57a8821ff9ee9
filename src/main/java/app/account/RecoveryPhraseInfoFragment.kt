/*
 * Inflates this info screen's layout through a data binding that follows the view's lifecycle, and
 * adds nothing of its own to view teardown or destruction.
 */
package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.LottieFooterBinding as FragmentSaveRecoveryPhraseInfoBinding
import com.teltavel.wallet.ui.fragment.BaseFragment

class RecoveryPhraseInfoFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val binding = FragmentSaveRecoveryPhraseInfoBinding.inflate(inflater, container, false)
        with (binding) {
            // Observers used by the binding then follow the view's lifetime instead of the
            // fragment's, so they stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewTeardown() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
