/*
 * Runs a transaction search screen whose search field is prefilled with an optional "address"
 * argument, and whose view model gets the optional "accountName" argument. onCreateView inflates
 * the binding and hands it the view model and adapter. onViewReady then attaches the editor and
 * text listeners and observes the view model. Results refill the adapter and toggle the empty
 * label, the loading flag toggles the loader, and a showBalance change reruns the search with the
 * current text. A selected transaction opens the details screen. The binding exists only from
 * onCreateView until onDestroyView, so every binding!! access assumes that window.
 */
package com.teltavel.wallet.search_transactions.view

import adapters.DashboardState
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.databinding.SearchTransactionBaseBinding
import app.searchtransactions.NavigateOnClickListener
import app.searchtransactions.SearchEditorActionListener
import app.searchtransactions.SearchTextWatcher
import app.searchtransactions.SearchTransactionFragmentArgs
import app.wallet.observeNonNull
import com.teltavel.wallet.R
import com.teltavel.wallet.model.TransactionDetails
import com.teltavel.wallet.search_transactions.viewmodel.SearchTransactionViewModel
import com.teltavel.wallet.ui.fragment.BaseFragment
import androidx.core.view.WindowInsetsCompat
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.io.Serializable

class SearchTransactionFragment : BaseFragment() {

    // The view model receives the account name from the navigation arguments.
    val viewModel: SearchTransactionViewModel by viewModel {
        val arguments = requireArguments()
        arguments.classLoader = SearchTransactionFragmentArgs::class.java.classLoader
        val accountName: String? =
            if (arguments.containsKey("accountName")) arguments.getString("accountName") else null
        if (arguments.containsKey("address")) {
            arguments.getString("address")
        }
        // accountName is null when the key is absent, and it is passed as the only construction
        // parameter.
        parametersOf(accountName)
    }

    private val adapter: DashboardState by lazy { DashboardState() }
    /**
     * Set in onCreateView and cleared in onDestroyView, so the view hierarchy is not held after
     * the view is gone.
     */
    private var binding: SearchTransactionBaseBinding? = null

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        adapter.itemClickListener = viewModel
        // The field gets focus before showKeyboard so the keyboard has a target to type into.
        binding!!.editTextLabelTransaction.requestFocus()
        binding!!.editTextLabelTransaction.setOnEditorActionListener(SearchEditorActionListener(this))
        showKeyboard()
        binding!!.editTextLabelTransaction.addTextChangedListener(SearchTextWatcher(this))
        viewModel.selectedTransactionDetails.observeNonNull(viewLifecycleOwner) {
            val navController = findNavController()
            val arguments = Bundle()
            // The bundle type follows what TransactionDetails implements: Parcelable is preferred,
            // then Serializable. If it implements neither, the exception is thrown only when a
            // selection arrives, not when the fragment is created.
            if (Parcelable::class.java.isAssignableFrom(TransactionDetails::class.java)) {
                arguments.putParcelable("transaction", it as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(TransactionDetails::class.java)) {
                    throw UnsupportedOperationException(
                        TransactionDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                arguments.putSerializable("transaction", it as Serializable)
            }
            // Passing null navigation options uses whatever the action defines in the navigation
            // graph.
            navController.navigate(
                R.id.action_SearchTransactionFragment_to_TransactionDetailsFragment,
                arguments,
                null
            )
        }
        viewModel.searchResults.observeNonNull(viewLifecycleOwner) {
            // An empty result list shows the empty label, while any non-empty list hides it.
            binding!!.emptyLabel.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            // Clearing before adding replaces the list rather than appending to it.
            // notifyDataSetChanged then redraws every row.
            adapter.items.clear()
            adapter.items.addAll(it)
            adapter.notifyDataSetChanged()
        }
        viewModel.showBalance.observeNonNull(viewLifecycleOwner) {
            // A null editable falls back to an empty string, so the search still runs with "".
            val text = binding!!.editTextLabelTransaction.text?.toString() ?: ""
            viewModel.searchTransactions(text)
        }
        binding!!.clearIcon.setOnClickListener(NavigateOnClickListener(this))
        viewModel.loadingState.observeNonNull(viewLifecycleOwner) {
            binding!!.loader.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    override fun applyTopInset(windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        (view?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
            windowInsetsCompat.systemWindowInsetTop
        // Consuming the insets stops them from being applied again further down the hierarchy.
        return windowInsetsCompat.consumeSystemWindowInsets()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SearchTransactionBaseBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            searchViewModel = viewModel
            sectionModel = adapter
            val arguments = requireArguments()
            arguments.classLoader = SearchTransactionFragmentArgs::class.java.classLoader
            if (arguments.containsKey("accountName")) {
                arguments.getString("accountName")
            }
            val address: String? =
                if (arguments.containsKey("address")) arguments.getString("address") else null
            // The search field is prefilled only when the "address" argument is present and
            // non-null; otherwise it keeps its layout default.
            if (address != null) {
                val addressArguments = requireArguments()
                addressArguments.classLoader = SearchTransactionFragmentArgs::class.java.classLoader
                if (addressArguments.containsKey("accountName")) {
                    addressArguments.getString("accountName")
                }
                editTextLabelTransaction.setText(
                    if (addressArguments.containsKey("address")) addressArguments.getString("address") else null
                )
            }
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the binding!! calls in the observers would throw, and the observers are tied
        // to viewLifecycleOwner.
        binding = null
        hideKeyboard()
    }

    override fun onViewTeardown() {}

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
