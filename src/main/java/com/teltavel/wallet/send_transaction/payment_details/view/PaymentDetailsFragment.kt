/*
 * Shows a summary of a pending payment and, after the user confirms a PIN, passes the transaction
 * on to the processing screen. The view model is created with the CurrentTransactionData taken
 * from the "data" argument. Its transactionData fills the text views, and pinCheckEvent starts the
 * activity's PIN check. onPinConfirmed posts currentTransactionData to processTransactionEvent,
 * whose observer navigates with the data packed into a new Bundle. The top-nav, retry and send
 * buttons get listeners that receive this fragment.
 */
package com.teltavel.wallet.send_transaction.payment_details.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import com.teltavel.wallet.MainActivity
import com.teltavel.wallet.R
import com.teltavel.wallet.send_transaction.CurrentTransactionData
import com.teltavel.wallet.ui.fragment.BaseFragment
import app.databinding.AbstractPaymentDetailsBinding as FragmentPaymentDetailsBinding
import java.io.Serializable
import app.wallet.observeNonNull
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.wallet.payment.EventClickListener
import app.wallet.payment.ForceRefreshClickListener
import app.wallet.payment.NavigateUpClickListener
import app.wallet.payment.PaymentDetailsFragmentArgs
import payment.PaymentDetailsViewModel

class PaymentDetailsFragment : BaseFragment() {

    val viewModel: PaymentDetailsViewModel by viewModel {
        // Reads the required "data" navigation argument and hands it to the view model
        val bundle = requireArguments()
        // Setting this class loader lets the bundle unparcel CurrentTransactionData, which the
        // bundle's default loader may not resolve.
        bundle.classLoader = PaymentDetailsFragmentArgs::class.java.classLoader
        if (!bundle.containsKey("data")) {
            throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
        }
        // CurrentTransactionData implements Parcelable, so this condition is false here. It would
        // only throw if the class stopped implementing both interfaces.
        if (!Parcelable::class.java.isAssignableFrom(CurrentTransactionData::class.java) &&
            !Serializable::class.java.isAssignableFrom(CurrentTransactionData::class.java)
        ) {
            throw UnsupportedOperationException(
                CurrentTransactionData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // A missing key was rejected above, so this handles a key that is present but holds null.
        // A value of another type fails the cast with ClassCastException.
        val data = bundle.get("data") as CurrentTransactionData?
            ?: throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        // The transaction data becomes the injection parameter for the view model's definition.
        parametersOf(PaymentDetailsFragmentArgs(data).data)
    }

    /**
     * Assigned in onCreateView. Any access before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPaymentDetailsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentDetailsBinding.inflate(inflater, container, false)
        // Using the view's lifecycle rather than the fragment's stops bound updates once the view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onPinConfirmed() {
        with(viewModel) {
            // postValue delivers later on the main thread. Navigation then happens in the
            // processTransactionEvent observer, not here.
            processTransactionEvent.postValue(currentTransactionData)
        }
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            imgTopNav.setOnClickListener(NavigateUpClickListener(this@PaymentDetailsFragment))
            imgRetry.setOnClickListener(ForceRefreshClickListener(this@PaymentDetailsFragment))
            btnSendAsh.setOnClickListener(EventClickListener(this@PaymentDetailsFragment))
        }

        with(viewModel) {
            transactionData.observeNonNull(viewLifecycleOwner) { paymentDetailsData ->
                binding.run {
                    textViewDetailsAccount.text = paymentDetailsData.run { createTransactionData.accountEntity.accountName }
                    textViewDetailsAmount.text = paymentDetailsData.run { createTransactionData.amount.toString() }
                    textViewDetailsAddress.text = paymentDetailsData.sendingAddress
                    textViewDetailsLabel.text = paymentDetailsData.label
                    // BigDecimal.toString may use scientific notation for small values; for
                    // example, 0.00000001 is shown as 1E-8.
                    textViewDetailsFee.text = paymentDetailsData.fee.toString()
                }
            }

            // If the host activity is not a MainActivity, the safe cast gives null and no PIN
            // check is started.
            pinCheckEvent.observeNonNull(viewLifecycleOwner) {
                (activity as? MainActivity)?.launchPinCheck(false)
            }

            processTransactionEvent.observeNonNull(viewLifecycleOwner) { data ->
                findNavController().navigate(
                    R.id.action_PaymentDetailsFragment_to_processTransactionFragment,
                    Bundle().apply {
                        // CurrentTransactionData is Parcelable, so this branch is always taken.
                        // The Serializable path below runs only if that changes.
                        if (Parcelable::class.java.isAssignableFrom(CurrentTransactionData::class.java)) {
                            putParcelable("data", data)
                        } else {
                            if (!Serializable::class.java.isAssignableFrom(CurrentTransactionData::class.java)) {
                                throw UnsupportedOperationException(
                                    CurrentTransactionData::class.java.name +
                                        " must implement Parcelable or Serializable or must be an Enum."
                                )
                            }
                            putSerializable("data", data as Serializable)
                        }
                    },
                    null
                )
            }
        }
    }

    /**
     * Returns the insets with the system window insets consumed, so they are not passed on as
     * unconsumed.
     */
    override fun applyTopInset(windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat =
        windowInsetsCompat.consumeSystemWindowInsets()

    fun onReset() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
