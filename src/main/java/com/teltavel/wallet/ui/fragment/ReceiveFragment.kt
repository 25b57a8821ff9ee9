/*
 * Shows the receive screen for one account, using a ReceiveViewModel that Koin scopes to the
 * nav_graph_receive back stack entry, so the QR code screen in the same graph gets the same
 * instance. The account name argument is read once and handed to the view model when the view is
 * ready. After that, view model events drive navigation, toasts and the amount field's input
 * limits. Picking an account is a round trip: the pick event opens SelectAccountFragment with a
 * request key, and the listener registered under that key in onCreate receives the result.
 */
package com.teltavel.wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.account.ReceiveFragmentAccountListener
import app.account.ReceiveFragmentArgs
import app.account.navigateTo
import app.databinding.ReceiveBindingBase
import inputfilter.applyInputFilter as setDecimalInputLimits
import app.wallet.observeNonNull
import com.teltavel.wallet.R
import com.teltavel.wallet.view.PrefixSuffixEditText
import com.teltavel.wallet.viewmodel.ReceiveViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReceiveFragment : BaseFragment() {

    /**
     * This is lazy because the back stack entry can only be looked up once the fragment is
     * attached to a navigation host, and it is first read together with the view model.
     */
    private val backStackEntryLazy = lazy { findNavController().getBackStackEntry(R.id.nav_graph_receive) }
    private val viewModelLazy = viewModel<ReceiveViewModel>(owner = {
        ViewModelOwner.from(backStackEntryLazy.value, null)
    })

    val viewModel: ReceiveViewModel get() = viewModelLazy.value

    private val accountNameLazy = lazy {
        val bundle = requireArguments()
        // The bundle then unparcels with the app's class loader. A missing key or a null value
        // fails fast with IllegalArgumentException instead of carrying on with no account.
        bundle.classLoader = ReceiveFragmentArgs::class.java.classLoader
        if (!bundle.containsKey("accountName")) {
            throw IllegalArgumentException("Required argument \"accountName\" is missing and does not have an android:defaultValue")
        }
        val accountName = bundle.getString("accountName")
            ?: throw IllegalArgumentException("Argument \"accountName\" is marked as non-null but was passed a null value.")
        ReceiveFragmentArgs(accountName).accountName
    }

    override val usesLightStatusBar = false

    override fun applyTopInset(windowInsets: WindowInsetsCompat) = windowInsets.consumeSystemWindowInsets()

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // The account data is set before any of the observers below is attached.
        viewModel.setAccountData(accountNameLazy.value)

        viewModel.navigateEvent.observeNonNull(viewLifecycleOwner) {
            findNavController().navigate(
                R.id.nav_graph_main,
                bundleOf("forceRefresh" to false)
            )
        }

        viewModel.dismissEvent.observeNonNull(viewLifecycleOwner) {
            findNavController().navigateTo(
                R.id.action_ReceiveFragment_to_ReceiveGenerateQRCodeFragment,
                null
            )
        }

        viewModel.pickAccountEvent.observeNonNull(viewLifecycleOwner) {
            // The request key is the same one onCreate registers, so the chosen account comes back
            // to ReceiveFragmentAccountListener.
            findNavController().navigate(
                R.id.SelectAccountFragment,
                bundleOf("requestKey" to "request_key_select_account_receive"),
                null
            )
        }

        viewModel.toastMessage.observeNonNull(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }

        viewModel.inputDecimals.observeNonNull(viewLifecycleOwner) { decimals ->
            val maxIntegers = 20

            // The field is looked up again on every emission, and the filter gets 20 as
            // maxIntegers together with the emitted decimals.
            val editText: PrefixSuffixEditText = view.findViewById(R.id.textInputEditTextAmount)
            editText.setDecimalInputLimits(maxIntegers, decimals)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Register Fragment setFragmentResult Listener by ReceiveFragment
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "request_key_select_account_receive",
            this,
            ReceiveFragmentAccountListener(this)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding's lifecycle owner is the view's, so the layout's LiveData expressions stop
        // updating when the view is destroyed, even while the fragment itself lives on.
        val binding: ReceiveBindingBase =
            DataBindingUtil.inflate(
                inflater, R.layout.fragment_receive, container, false
            )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.activity = activityViewModel
        return binding.root
    }
}
