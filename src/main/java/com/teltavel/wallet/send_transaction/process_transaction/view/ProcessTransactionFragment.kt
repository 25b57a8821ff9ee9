/*
 * Shows the progress and outcome of sending a transaction and lets the user leave or retry. The
 * transaction comes from the "data" navigation argument and is handed to the view model through
 * Koin. After the view exists, the fragment observes the view model's state and switches the
 * visible views for processing, success or error. Close and cancel controls go to the main graph
 * with a refresh flag, and retry pops back one screen. The binding is only set in onCreateView, so
 * onViewReady must run after it.
 */
package com.teltavel.wallet.send_transaction.process_transaction.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import app.databinding.ProgressBinding as FragmentProcessTransactionBinding
import app.transaction.process.ProcessTransactionFragmentArgs
import app.wallet.LiveDataExtensionsKt.observeNonNull
import com.teltavel.wallet.R
import com.teltavel.wallet.send_transaction.CurrentTransactionData
import com.teltavel.wallet.send_transaction.process_transaction.viewmodel.ProcessTransactionViewModel
import com.teltavel.wallet.ui.fragment.BaseFragment
import java.io.Serializable
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ProcessTransactionFragment : BaseFragment() {
    override val usesLightStatusBar: Boolean = false

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentProcessTransactionBinding

    // The view model is created with the transaction passed in the "data" navigation argument.
    val viewModel: ProcessTransactionViewModel by viewModel {
        val bundle = requireArguments()
        // Unparcelling uses this class loader, so the stored CurrentTransactionData can be
        // rebuilt.
        bundle.classLoader = ProcessTransactionFragmentArgs::class.java.classLoader
        if (!bundle.containsKey("data")) {
            throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
        }
        // Throws only if CurrentTransactionData implements neither Parcelable nor Serializable.
        if (!Parcelable::class.java.isAssignableFrom(CurrentTransactionData::class.java) &&
            !Serializable::class.java.isAssignableFrom(CurrentTransactionData::class.java)
        ) {
            throw UnsupportedOperationException(
                CurrentTransactionData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // A missing key is rejected above, and a key present with a null value is rejected here.
        val data = bundle.get("data") as CurrentTransactionData?
            ?: throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        // The transaction becomes the single Koin parameter for the view model's definition.
        parametersOf(ProcessTransactionFragmentArgs(data).data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProcessTransactionBinding.inflate(inflater, container, false)
        // Ties data-binding observation to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Returns the insets with system window insets marked consumed.
     */
    override fun applyTopInset(windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat =
        windowInsetsCompat.consumeSystemWindowInsets()

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // All three exits share one action; the state observer decides which of them is visible.
        binding.tvCancel.setOnClickListener { navigateToMain() }
        binding.btnClose.setOnClickListener { navigateToMain() }
        binding.imageViewClose.setOnClickListener { navigateToMain() }
        
        // The branch uses the current state value. Each branch sets every toggled view, so the
        // result does not depend on the previous state. PROCESSING leaves tvTitle unchanged.
        observeNonNull(viewModel.state, viewLifecycleOwner) {
            when (viewModel.state.value) {
                ProcessTransactionViewModel.TransactionState.PROCESSING -> {
                    binding.progressIndicator.isIndeterminate = true
                    binding.tvMessage.text = getString(R.string.processing_transaction)
                    binding.btnRetry.visibility = View.GONE
                    binding.btnClose.visibility = View.GONE
                    binding.tvCancel.visibility = View.GONE
                    binding.imgError.visibility = View.GONE
                    binding.imgCompleted.visibility = View.GONE
                    binding.imageViewClose.visibility = View.GONE
                }
                
                ProcessTransactionViewModel.TransactionState.COMPLETED -> {
                    // Turning off indeterminate mode stops the endless progress animation once an
                    // outcome is known.
                    binding.progressIndicator.isIndeterminate = false
                    binding.tvTitle.text = getString(R.string.success)
                    binding.tvMessage.text = getString(R.string.send_complete_subtitle)
                    binding.btnRetry.visibility = View.GONE
                    binding.btnClose.visibility = View.VISIBLE
                    binding.tvCancel.visibility = View.GONE
                    binding.imgError.visibility = View.GONE
                    binding.imgCompleted.visibility = View.VISIBLE
                    binding.imageViewClose.visibility = View.VISIBLE
                }
                
                ProcessTransactionViewModel.TransactionState.ERROR -> {
                    binding.progressIndicator.isIndeterminate = false
                    binding.tvTitle.text = getString(R.string.warning)
                    binding.tvMessage.text = getString(R.string.send_failed_subtitle)
                    // On error, retry and cancel are offered; on success, only the close controls
                    // appear.
                    binding.btnRetry.visibility = View.VISIBLE
                    binding.btnClose.visibility = View.GONE
                    binding.tvCancel.visibility = View.VISIBLE
                    binding.imgError.visibility = View.VISIBLE
                    binding.imgCompleted.visibility = View.GONE
                    binding.imageViewClose.visibility = View.VISIBLE
                }

                else -> Unit
            }
        }

        // Retry returns to the previous destination on the back stack rather than resending from
        // here.
        binding.btnRetry.setOnClickListener { findNavController().popBackStack() }

    }

    // Returns to the main graph and asks it to refresh its data.
    private fun navigateToMain() {
        // The main graph receives forceRefresh = true; passing null NavOptions uses the default
        // navigation behaviour.
        findNavController().navigate(R.id.nav_graph_main, bundleOf("forceRefresh" to true), null)
    }

    companion object {
        /**
         * Callable from Java as a static method on the class.
         */
        @JvmStatic
        fun navigateToMainWithForceRefresh(fragment: ProcessTransactionFragment) = fragment.navigateToMain()
    }

    override fun onViewTeardown() {

    }
}
