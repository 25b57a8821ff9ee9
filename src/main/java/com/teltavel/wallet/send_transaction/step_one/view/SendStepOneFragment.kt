/*
 * Runs the first step of sending funds, where the user picks a destination address and then
 * validates it. Navigation arguments seed a Koin view model. Address book and account selection
 * screens report back through fragment results. QR scan results arrive through onActivityResult
 * and are parsed into an address and an optional amount. The view model's LiveData drives the
 * loader, the error text and the address field. A step-one data event hands its payload to the
 * second step.
 */
package com.teltavel.wallet.send_transaction.step_one.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.navigation.fragment.findNavController
import com.teltavel.wallet.R
import com.teltavel.wallet.send_transaction.StepOneData
import com.teltavel.wallet.send_transaction.step_one.viewmodel.SendStepOneViewModel
import com.teltavel.wallet.ui.fragment.BaseFragment
import app.databinding.ImportAccountBinding2 as FragmentSendStepOneBinding
import java.io.Serializable
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sendstepone.AddressBookClickListener
import sendstepone.AddressBookResultListener
import sendstepone.AddressTextWatcher
import sendstepone.ClearClickListener
import sendstepone.ScanQrClickListener
import sendstepone.SelectAccountResultListener
import sendstepone.SendStepOneFragmentArgs
import sendstepone.ValidateClickListener
import app.wallet.observeNonNull as observeValue

class SendStepOneFragment : BaseFragment() {

    private lateinit var binding: FragmentSendStepOneBinding
    /**
     * Runs lazily on first access of stepOneViewModel, so the arguments must already be set by
     * then. accountName must be present and non-null. The address key must be present, but its
     * value may be null. Both prefilled values are optional. The four values are passed to the
     * view model in this order.
     */
    val stepOneViewModel: SendStepOneViewModel by viewModel {
        val bundle = requireArguments()
        bundle.classLoader = SendStepOneFragmentArgs::class.java.classLoader
        if (!bundle.containsKey("accountName")) {
            throw IllegalArgumentException("Required argument \"accountName\" is missing and does not have an android:defaultValue")
        }
        val accountName = bundle.getString("accountName")
            ?: throw IllegalArgumentException("Argument \"accountName\" is marked as non-null but was passed a null value.")
        if (!bundle.containsKey("address")) {
            throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
        }
        val address = bundle.getString("address")
        val prefilledAmount = if (bundle.containsKey("prefilledAmount")) bundle.getString("prefilledAmount") else null
        val prefilledLabel = if (bundle.containsKey("prefilledLabel")) bundle.getString("prefilledLabel") else null
        val args = SendStepOneFragmentArgs(accountName, address, prefilledAmount, prefilledLabel)
        parametersOf(args.accountName, args.address, args.prefilledAmount, args.prefilledLabel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This request key is the same one sent to SelectAccountFragment in onViewReady. Tying the
        // listener to this fragment removes it when the fragment is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener("request_key_select_account_receive", this, SelectAccountResultListener(this))
        requireActivity().supportFragmentManager.setFragmentResultListener("request_key_address_book_to_send", this, AddressBookResultListener(this))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Sets the flag on the hosting activity's intent before the result is handled.
        activity?.intent?.putExtra("skipPinAuthentication", true)
        super.onActivityResult(requestCode, resultCode, data)

        data?.getStringExtra("content")?.let {
            // Percent-decodes the scanned text so that an encoded query such as "%3Famount%3D2"
            // becomes "?amount=2" and can match URI_REGEX.
            val rawContent = Uri.decode(it)

            URI_REGEX.find(rawContent)?.let { matchResult ->
                val address = matchResult.groupValues[2]
                // groupValues holds an empty string for a group that took no part in the match, so
                // emptiness is tested rather than null. For example, "Stealth:abc123?amount=1.5"
                // gives address "abc123" and amount "1.5", which sets the amount and then
                // validates. A bare "abc123" sets only the address.
                val amount = matchResult.groupValues.getOrNull(4)

                stepOneViewModel.apply {
                    setAddress(address)

                    amount
                        ?.takeIf { it.isNotEmpty() }
                        ?.let {
                            this.amount = it

                            validateDataAndProceed()
                        }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = FragmentSendStepOneBinding.inflate(inflater, container, false)
        binding.apply {
            // Binding expressions observe LiveData only while the view lifecycle is active.
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            selectAccountButton.setOnClickListener(AddressBookClickListener(this@SendStepOneFragment))
            scanQrButton.setOnClickListener(ScanQrClickListener(this@SendStepOneFragment))
            clearButton.setOnClickListener(ClearClickListener(this@SendStepOneFragment))
            val onSelectAccountClick: (View) -> Unit = {
                findNavController().navigate(
                    R.id.SelectAccountFragment,
                    bundleOf("requestKey" to "request_key_select_account_receive")
                )
            }
            // Every view referenced by the group opens the account selection
            selectAccountGroup.referencedIds.forEach { id ->
                selectAccountGroup.rootView.findViewById<View>(id).setOnClickListener(onSelectAccountClick)
            }
            editTextAddress.addTextChangedListener(AddressTextWatcher(this@SendStepOneFragment))
            submitButton.setOnClickListener(ValidateClickListener(this@SendStepOneFragment))
        }

        stepOneViewModel.apply {
            // Only direct children of mainLayout are disabled while loading. Deeper descendants
            // keep their own state.
            isLoading.observeValue(viewLifecycleOwner) { isLoading ->
                binding.loader.visibility = if (isLoading) View.VISIBLE else View.GONE
                binding.mainLayout.children.forEach {
                    it.isClickable = !isLoading
                    it.isEnabled = !isLoading
                }
            }

            stepOneDataEvent.observeValue(viewLifecycleOwner) { stepOneData ->
                val bundle = Bundle()
                // Parcelable is checked before Serializable, and any other type fails. The payload
                // goes under the "stepOneData" key for the second step.
                if (Parcelable::class.java.isAssignableFrom(StepOneData::class.java)) {
                    bundle.putParcelable("stepOneData", stepOneData as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(StepOneData::class.java)) {
                        throw UnsupportedOperationException(
                            StepOneData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    bundle.putSerializable("stepOneData", stepOneData as Serializable)
                }
                findNavController().navigate(
                    R.id.action_SendStepOneFragment_to_SendStepTwoFragment,
                    bundle
                )
            }

            addressLiveData.observeValue(viewLifecycleOwner) { address ->
                errorType.value = SendStepOneViewModel.ErrorType.NO_ERROR

                if (binding.editTextAddress.text == null) {
                    return@observeValue
                }

                // Skipping equal text avoids calling setText, which would fire the field's text
                // watchers, including AddressTextWatcher, again and reset the cursor.
                if (binding.editTextAddress.text.toString() == address) {
                    return@observeValue
                }

                binding.editTextAddress.setText(address)
            }

            errorType.observeValue(viewLifecycleOwner) { errorType ->
                val errorString: String
                val primaryLabelTextColor: Int
                val errorVisibility: Int

                // Covers the three ErrorType values named here. Only NO_ERROR uses the neutral
                // label colour and an empty message.
                when (errorType) {
                    SendStepOneViewModel.ErrorType.NO_ERROR -> {
                        primaryLabelTextColor = resources.getColor(R.color.greyscale_50, null)
                        errorString = ""
                    }

                    SendStepOneViewModel.ErrorType.ADRESS_MANDATORY -> {
                        primaryLabelTextColor = resources.getColor(R.color.danger_500, null)
                        errorString = resources.getString(R.string.address_mandatory_error)
                    }

                    SendStepOneViewModel.ErrorType.VALID_ADDRESS -> {
                        primaryLabelTextColor = resources.getColor(R.color.danger_500, null)
                        errorString = resources.getString(R.string.enter_valid_address_error)
                    }
                }

                // Visibility comes from the enum constant itself, not from the branch above.
                errorVisibility = errorType.visibility

                binding.textViewError.text = errorString
                binding.textViewError.visibility = errorVisibility

                binding.textViewErrorLabel.setTextColor(primaryLabelTextColor)
            }

            // The observed value is written into nameInput, not into the address field.
            accountLiveData.observeValue(viewLifecycleOwner) { address ->
                binding.nameInput.setText(address)
            }

            // The account name label shows the current account name.
            accountNameLiveData.observeValue(viewLifecycleOwner) { accountName ->
                binding.textViewAccountNameLabel.text = accountName
            }
        }
    }

    /**
     * Nothing is released here. The view model observers are bound to viewLifecycleOwner and end
     * with the view.
     */
    override fun onViewTeardown() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun applyTopInset(windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        // Consuming the system window insets stops them from being passed on to child views, so
        // this screen applies no inset padding below its root.
        return windowInsetsCompat.consumeSystemWindowInsets()
    }

    /**
     * Leaves the status bar in non-light mode for this screen.
     */
    override val usesLightStatusBar = false

    companion object {
        /**
         * Group 1 is an optional "Stealth:" prefix, group 2 is the alphanumeric address, group 3
         * is the whole "?amount=" query and group 4 is the amount text after it. Every group is
         * optional, which is why onActivityResult checks the extracted values for emptiness.
         */
        val URI_REGEX = "(Stealth:)?([a-zA-Z0-9]+)?(\\?amount=(.+))?".toRegex()
    }
}
