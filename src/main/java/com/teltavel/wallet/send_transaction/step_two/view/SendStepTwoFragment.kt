/*
 * Runs the second step of sending a transaction. It builds its view model from the step one data
 * in the navigation arguments, inflates the layout, and gives the icons, the submit button and the
 * amount and label fields listener objects that hold this fragment. The view model then drives the
 * screen through observed values: amount text, input type, loading, amount and label errors, fee,
 * converted amount and the transaction event. Every observer is bound to viewLifecycleOwner, so it
 * stops with the view. onViewReady reads binding at every step, so it depends on onCreateView
 * having run first.
 */
package com.teltavel.wallet.send_transaction.step_two.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import com.teltavel.wallet.R
import com.teltavel.wallet.send_transaction.StepOneData
import com.teltavel.wallet.send_transaction.step_two.viewmodel.SendStepTwoViewModel
import com.teltavel.wallet.ui.fragment.BaseFragment
import com.teltavel.wallet.utility.InputType
import app.databinding.ImportPrivateKeyBinding as FragmentSendStepTwoBinding
import inputfilter.applyInputFilter
import java.io.Serializable
import app.wallet.observeNonNull
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.wallet.sendstep.AmountTextWatcher
import app.wallet.sendstep.CurrencySwapClickListener
import app.wallet.sendstep.ForceRefreshClickListener
import app.wallet.sendstep.LabelTextWatcher
import app.wallet.sendstep.MaxAmountClickListener
import app.wallet.sendstep.NavigateUpClickListener
import app.wallet.sendstep.SendStepTwoFragmentArgs
import app.wallet.sendstep.TransactionDataObserver
import app.wallet.sendstep.ValidateClickListener

class SendStepTwoFragment : BaseFragment() {
    companion object {
        const val ZERO: Int = 0
    }

    /**
     * Koin creates the view model lazily, so this argument parsing runs on first access to
     * viewModel, and a missing or null argument throws at that point instead of when the fragment
     * is created.
     */
    val viewModel: SendStepTwoViewModel by viewModel {
        // Reads the navigation arguments and hands the step one data to the view model
        val bundle = requireArguments()
        // The bundle needs the app's class loader to unmarshal the StepOneData instance when it is
        // read below.
        bundle.classLoader = SendStepTwoFragmentArgs::class.java.classLoader
        if (!bundle.containsKey("stepOneData")) {
            throw IllegalArgumentException("Required argument \"stepOneData\" is missing and does not have an android:defaultValue")
        }
        // This checks at runtime whether StepOneData is Parcelable or Serializable and fails
        // before the bundle is read if it is neither.
        if (!Parcelable::class.java.isAssignableFrom(StepOneData::class.java) &&
            !Serializable::class.java.isAssignableFrom(StepOneData::class.java)
        ) {
            throw UnsupportedOperationException(StepOneData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here, so the view model never receives
        // null.
        val stepOneData = bundle.get("stepOneData") as StepOneData?
            ?: throw IllegalArgumentException("Argument \"stepOneData\" is marked as non-null but was passed a null value.")
        // Wrapping the data in SendStepTwoFragmentArgs and reading it back yields the same object,
        // which is passed as the single Koin parameter.
        parametersOf(SendStepTwoFragmentArgs(stepOneData).stepOneData)
    }

    /**
     * Set only in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSendStepTwoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSendStepTwoBinding.inflate(inflater, container, false)
        // Binding to the view lifecycle lets data-binding expressions in the layout observe live
        // data only while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun applyTopInset(windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        // Returns the insets with all system window insets marked consumed, not just the top one.
        return windowInsetsCompat.consumeSystemWindowInsets()
    }

    override val usesLightStatusBar: Boolean get() {
        return false
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // Set up the input filters and text watcher for the amount input field
        binding.editTextAmount.applyInputFilter(integerDigits = 20, decimalDigits = 6)
        // The filter above starts with the XST limits of 20 integer and 6 decimal digits until
        // inputTypeEvent reports a type.
        binding.editTextAmount.addTextChangedListener(AmountTextWatcher(this))

        // Observe the amount text and the input type, updating the input filter and hint/prefix accordingly
        viewModel.amountText.observeNonNull(viewLifecycleOwner) {
            // setText fires the AmountTextWatcher added above, so amounts pushed from the view
            // model pass through the same watcher as typed ones.
            binding.editTextAmount.setText(it)
        }

        viewModel.inputTypeEvent.observeNonNull(viewLifecycleOwner) {
            // Every type other than XST gets the USD setup: 4 decimals instead of 6, the USD hint,
            // and the currency symbol as prefix in place of R.string.empty.
            if (it == InputType.XST) {
                binding.editTextAmount.applyInputFilter(integerDigits = 20, decimalDigits = 6)
                binding.editTextAmount.hint = resources.getString(R.string.xst_hint_label)
                binding.editTextAmount.setPrefix(resources.getString(R.string.empty))
            } else {
                binding.editTextAmount.applyInputFilter(integerDigits = 20, decimalDigits = 4)
                binding.editTextAmount.hint = resources.getString(R.string.usd_hint_label)
                binding.editTextAmount.setPrefix(resources.getString(R.string.usd_currency_symbol))
            }
        }

        // Set up the click listeners for various views
        binding.iconOne.setOnClickListener(NavigateUpClickListener(this))
        binding.iconTwo.setOnClickListener(ForceRefreshClickListener(this))
        binding.iconThree.setOnClickListener(CurrencySwapClickListener(this))
        binding.labelSix.setOnClickListener(MaxAmountClickListener(this))
        binding.submitButton.setOnClickListener(ValidateClickListener(this))
        binding.editTextLabel.addTextChangedListener(LabelTextWatcher(this))


        // Observe the loading state and update the loader and main layout accordingly
        viewModel.loading.observeNonNull(viewLifecycleOwner) {
            binding.loader.visibility = if (it) View.VISIBLE else View.GONE
            // children yields only direct children of mainLayout. When loading is true, the loader
            // shows and those children are disabled, while views nested deeper keep their state.
            // When it is false, the loader is GONE and the children are re-enabled.
            binding.mainLayout.children.forEach { view ->
                view.isClickable = !it
                view.isEnabled = !it
            }
        }

        // Observe the amount error and update the error message and color accordingly
        viewModel.amountError.observeNonNull(viewLifecycleOwner) {
            // The when covers all three AmountErrorType values, so a new value needs a branch
            // here. NO_ERROR pairs an empty message with grey for labelOne, and both errors use
            // the danger colour.
            val (message: String, textColor: Int) = when (it!!) {
                SendStepTwoViewModel.AmountErrorType.NO_ERROR -> Pair(
                    "",
                    resources.getColor(R.color.greyscale_50, null)
                )

                SendStepTwoViewModel.AmountErrorType.MIN_AMOUNT -> Pair(
                    resources.getString(R.string.min_amount_error),
                    resources.getColor(R.color.danger_500, null)
                )

                SendStepTwoViewModel.AmountErrorType.INSUFFICIENT_FUNDS -> Pair(
                    resources.getString(R.string.insufficient_funds),
                    resources.getColor(R.color.danger_500, null)
                )
            }
            binding.textViewError.text = message
            // Visibility comes from the enum value itself, not from whether the message is empty.
            binding.textViewError.visibility = it.visibility
            binding.labelOne.setTextColor(textColor)
        }

        // Observe the label error and update the error message and color accordingly
        viewModel.labelError.observeNonNull(viewLifecycleOwner) {
            // The same scheme as the amount error, applied to the label field and its title
            // colour.
            val (message: String, textColor: Int) = when (it!!) {
                SendStepTwoViewModel.LabelErrorType.NO_ERROR -> Pair(
                    "",
                    resources.getColor(R.color.greyscale_50, null)
                )

                SendStepTwoViewModel.LabelErrorType.LABEL_LENGTH -> Pair(
                    resources.getString(R.string.send_label_length_error),
                    resources.getColor(R.color.danger_500, null)
                )
            }
            binding.textViewLabelError.text = message
            binding.textViewLabelError.visibility = it.visibility
            binding.textViewLabelTitle.setTextColor(textColor)
        }

        // Observe the transaction fee and update the displayed fee amount accordingly
        viewModel.fee.observeNonNull(viewLifecycleOwner) { fee ->
            binding.textViewFeeValue.text =
                resources.getString(R.string.xst_suffix, fee.toDouble().toString())
        }

        // Unlike the other streams, this uses plain observe with an observer object that holds
        // this fragment.
        viewModel.transactionEvent.observe(viewLifecycleOwner, TransactionDataObserver(this))
        viewModel.convertedAmount.observeNonNull(viewLifecycleOwner) { (value, label) ->
            value?.let {
                // Trailing zeros are stripped and plain notation is kept, so 12.500 shows as
                // "12.5" and 10.00 shows as "10" rather than "1E+1".
                binding.editTextAmount.setText(it.stripTrailingZeros().toPlainString())
            }
            // The label is written only when the pair carries one, so a converted amount alone
            // leaves editTextLabel untouched.
            label?.let {
                binding.editTextLabel.setText(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Has no work to do, because every observer above is tied to viewLifecycleOwner and is dropped
     * with the view.
     */
    override fun onViewTeardown() {

    }
}
