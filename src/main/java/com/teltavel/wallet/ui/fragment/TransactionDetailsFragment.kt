/*
 * Shows one transaction's details, with a loader that locks the layout while the view model loads,
 * a back button, an editable label kept in settings, block explorer links and a redo action that
 * opens the send screen. The transaction comes from navigation arguments and is passed to the view
 * model. The view model's details, events, loading and edit flags drive the UI through observers
 * registered in onViewReady. The binding exists only between onCreateView and onDestroyView, so
 * every binding access must fall inside that window.
 */
package com.teltavel.wallet.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.account.TransactionDetailsFragmentArgs
import app.account.TransactionDetailsObserver2 as TransactionDetailsObserver
import com.teltavel.wallet.R
import com.teltavel.wallet.model.BlockchainExplorer
import com.teltavel.wallet.model.TransactionDetails
import com.teltavel.wallet.viewmodel.TransactionDetailsViewModel
import app.databinding.TransactionDetailsBinding
import app.wallet.observeNonNull
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.preferences.SettingsRepository
import app.utils.AppUtils
import java.math.BigDecimal
import kotlin.math.abs

class TransactionDetailsFragment : BaseFragment() {

    private var _binding: TransactionDetailsBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

    /**
     * Read when a label is saved, so it must be assigned before that click or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var transactionDetails: TransactionDetails

    private val navArgs by navArgs<TransactionDetailsFragmentArgs>()
    /**
     * Koin builds the view model with the navigation argument's transaction as its parameter.
     */
    val viewModel by viewModel<TransactionDetailsViewModel> {
        parametersOf(navArgs.transaction)
    }
    private val transaction by lazy { navArgs.transaction }
    val settings by inject<SettingsRepository>()

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // Opens the send screen prefilled with this transaction's data, amount without the fee
        viewModel.events.observeNonNull(viewLifecycleOwner) { details ->
            val amountWithFee = if (details.amount == "-") abs(0.0) else abs(details.amount.toDouble())
            val fee =if (details.fee == "-") 0.0 else details.fee.toDouble()

            // BigDecimal.valueOf goes through the double's decimal string, so the subtraction
            // gives 1.4 rather than a binary rounding artefact.
            val amountBigDecimal = BigDecimal.valueOf(amountWithFee)
            val feeBigDecimal = BigDecimal.valueOf(fee)
            val amountPrefilled = amountBigDecimal.subtract(feeBigDecimal)

            findNavController().navigate(
                R.id.nav_graph_send, bundleOf(
                    "accountName" to details.transactionDetails.accountName,
                    "address" to details.address,
                    "prefilledAmount" to amountPrefilled.toString(),
                    "prefilledLabel" to settings.getTransactionLabel(details.transactionDetails.txId)
                )
            )
        }

        context?.let {
            binding.textInputLabelTransaction.typeface = ResourcesCompat.getFont(it, R.font.notosans_bold)
        }

        viewModel.loading.observeNonNull(viewLifecycleOwner) { loading ->
                binding.loader.visibility = if (loading) View.VISIBLE else View.GONE
            // Only direct children of mainLayout are toggled, which blocks taps on them until
            // loading ends.
            binding.mainLayout
                .children
                .forEach {
                    it.isClickable = !loading
                    it.isEnabled = !loading
                }
            }

        viewModel.details.observe(viewLifecycleOwner, TransactionDetailsObserver(this@TransactionDetailsFragment))

        binding.imageViewFirst.setOnClickListener {
            hideKeyboard()
            findNavController().navigateUp()
        }

        binding.imageViewRedo.setOnClickListener {
            // Copying the current details into events triggers the events observer above, so redo
            // opens the send screen for this same transaction.
            viewModel.events.value = viewModel.details.value
        }

        viewModel.mutableEditable.observe(viewLifecycleOwner, Observer {
            // The cast throws ClassCastException if the LiveData ever emits a non-Boolean.
            val value = it as Boolean
            if (value) {
                binding.editLabelLayout.visibility = View.VISIBLE
                binding.editTextLabelTransaction.requestFocus()
                showKeyboard()
            } else {
                hideKeyboard()
                binding.editLabelLayout.visibility = View.GONE

            }
        })

        // Saves the entered label for this transaction and shows it
        binding.totalText.setOnClickListener {
            hideKeyboard()
            // Edit mode is toggled before the empty check, so the editor closes even when nothing
            // is stored.
            viewModel.toggleEditMode()
            if (binding.editTextLabelTransaction.text.isNullOrEmpty()) return@setOnClickListener
            val message = binding.editTextLabelTransaction.text.toString()
            settings.store
                .putString("transaction_label" + transactionDetails.txId, message)
            binding.textViewLabelDescription.setText(message)
        }
    }

    override fun applyTopInset(windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        (view?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = windowInsetsCompat.systemWindowInsetTop
        return windowInsetsCompat.consumeSystemWindowInsets()
    }


    fun openExplorer(openTx: Boolean) {
        // The explorer is chosen from the stored preference, with null passed when none is saved.
        var explorer = BlockchainExplorer
            .fromString(
                settings.store.getString("blockchain_explorer", null)
            )
        val url: String = if (openTx)
            explorer.urlTx
        else explorer.urlBlock

        val value: String? = if (openTx)
            transaction.txId
        else
            transaction.receivingAddress

        // The template is filled with the tx id or the receiving address; if the result does not
        // parse as a URI, nothing is opened.
        val uri: Uri? = AppUtils.parseUriOrNull(
            url.format(value)
        )
        if (uri != null)
            openUri(uri)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TransactionDetailsBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout update for as long as the view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.fragment = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }
}
