/*
 * Shows the form for adding or editing one address-book entry and wires it to AddressBookViewModel
 * and TransactionsViewModel. onCreateView inflates the data-binding layout and binds both view
 * models into it, and applyTopInset and onViewReady use that binding. onViewReady then observes
 * view-model events to leave the screen, show toasts, open QRCodeActivity or SelectAccountActivity
 * and cap favorites. onActivityResult takes the results of those activities: it copies a scanned
 * address into the view model or opens the send graph for a chosen account.
 */
package com.teltavel.wallet.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import adapters.DashboardState
import com.teltavel.wallet.QRCodeActivity
import com.teltavel.wallet.R
import com.teltavel.wallet.SelectAccountActivity
import com.teltavel.wallet.model.AddressItem
import com.teltavel.wallet.view.StealthToast
import com.teltavel.wallet.viewmodel.AddressBookViewModel
import com.teltavel.wallet.viewmodel.TransactionsViewModel
import app.databinding.AddressBookEditBaseBinding as FragmentAddressAddContactBinding
import app.wallet.observeNonNull
import app.account.AddAddressFragmentArgs
import app.account.AddAddressTransactionObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AddAddressFragment : BaseFragment() {

    private lateinit var binding: FragmentAddressAddContactBinding

    /**
     * The edit-mode flag read lazily from the fragment arguments is passed as the constructor
     * parameter.
     */
    val addressBookViewModel: AddressBookViewModel by viewModel {
        parametersOf(startInEditMode)
    }

    val transactionsViewModel: TransactionsViewModel by viewModel {
        // Parameters are an empty string, the argument item's address (null when no item was
        // passed) and true.
        parametersOf("", address?.address, true)
    }

    /**
     * requireArguments throws if the fragment was opened without arguments, so the first read of
     * this property or startInEditMode needs them set.
     */
    private val address: AddressItem? by lazy { AddAddressFragmentArgs.fromBundle(requireArguments()).address }

    private val startInEditMode: Boolean by lazy {
        AddAddressFragmentArgs.fromBundle(requireArguments()).startInEditMode
    }

    private val transactionsAdapter by lazy { DashboardState() }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Pushes the app bar down by the system top inset. This only works if its layout params are
     * margin params, otherwise the margin is left alone. The insets are then consumed.
     */
    override fun applyTopInset(windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        binding.appBarAddressEditContact.run {
            val params = layoutParams as? ViewGroup.MarginLayoutParams
            params?.topMargin = windowInsetsCompat.systemWindowInsetTop
        }
        return windowInsetsCompat.consumeSystemWindowInsets()
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {

        transactionsAdapter.transactionsViewModel = transactionsViewModel

        transactionsViewModel.transactionClickEvent.observe(viewLifecycleOwner,
            AddAddressTransactionObserver(this))

        context?.let {
            binding.textInputAddContactName.typeface = ResourcesCompat.getFont(it, R.font.notosans_bold)
            binding.textInputAddContactDescription.typeface = ResourcesCompat.getFont(it, R.font.notosans_bold)
            binding.textInputContactAddress.typeface = ResourcesCompat.getFont(it, R.font.notosans_bold)
        }

        // With no argument item, id 0 is requested.
        addressBookViewModel.loadAddressEntity(address?.id ?: 0)

        binding.run {
            editTextContactAddress.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                // Every edit sends the full current text to validation. A null sequence is sent as
                // an empty string.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val address = s?.toString() ?: ""
                    address.run {
                        this@AddAddressFragment.addressBookViewModel.validateAddress(address)
                    }
                }
                override fun afterTextChanged(s: Editable?) {}
            })

            qrButton.setOnClickListener {
                hideKeyboard()
                activityViewModel?.refresh()
            }
        }

        // After a save, the screen is popped and the soft keyboard is hidden. Both the window
        // token and the input service are null-checked first.
        addressBookViewModel.savedEvent.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
            val inputMethodManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

            val windowToken: IBinder? = view.rootView?.windowToken
            if (windowToken != null && inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
            }
        }

        addressBookViewModel.toastEvent.observe(viewLifecycleOwner) { toast ->
            activityViewModel.showToast(toast)
        }


        // Before QRCodeActivity starts, the host activity's intent gets the skipPinAuthentication
        // flag. This activity and SelectAccountActivity share request code 1001, so
        // onActivityResult tells their results apart by the extras.
        addressBookViewModel.closeEvent.observe(viewLifecycleOwner) {
            activity?.intent?.putExtra("skipPinAuthentication", true)
            startActivityForResult(Intent(activity, QRCodeActivity::class.java),
                1001)
        }

        addressBookViewModel.loadedAddressEvent.observe(viewLifecycleOwner) {
            startActivityForResult(Intent(requireContext(), SelectAccountActivity::class.java),
                1001)
        }

        // Turning favorite on with ten or more entries in addresses, for example exactly ten,
        // shows a five-second error toast and sets the flag back to false.
        addressBookViewModel.favorite.observeNonNull(viewLifecycleOwner) {
            if (it) {
                val favoriteAddresses = addressBookViewModel.addresses.value ?: emptyList()
                // At most ten addresses can be marked as favorite
                if (favoriteAddresses.size >= 10) {
                    val title = resources.getString(R.string.address_favorite_error_toast_title)
                    val desc = resources.getString(R.string.address_favorite_error_toast_desc)
                    activityViewModel.showToast(StealthToast(title, desc, StealthToast.Type.Error,
                        5000))
                    addressBookViewModel.favorite.value = false
                }
            }
        }
    }

    override fun onViewTeardown() {

    }

    /**
     * The scanned "content" extra is parsed whatever the result code is. The "account_name" extra
     * only leads to navigation when the result is OK and the code is 1001.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        activity?.intent?.putExtra("skipPinAuthentication", true)
        super.onActivityResult(requestCode, resultCode, data)
        val content = data?.getStringExtra("content")

        content?.run {
            // The text is URI-decoded, then matched as a whole. For example,
            // "Stealth:abc123?amount=5" gives group 2 "abc123". Text with characters outside the
            // pattern, such as a space before the address, does not match, and the address stays
            // unchanged.
            val match = URI_PATTERN.matchEntire(Uri.decode(content))
            match?.run {
                addressBookViewModel.address.value = this.groupValues[2]
            }
        }
        if (resultCode == Activity.RESULT_OK) {
            data?.let {
                val accountName = it.getStringExtra("account_name")

                if (accountName != null) {
                    if (requestCode == 1001) {
                        val args = bundleOf("accountName" to accountName,
                            "address" to null)
                        // The send graph opens with the chosen account name and a null address.
                        findNavController().navigate(R.id.nav_graph_send, args)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding must be assigned here before anything reads it. The view lifecycle owner
        // keeps the bound LiveData from updating views after they are destroyed.
        binding = FragmentAddressAddContactBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.addressBookViewModel = addressBookViewModel
        binding.transactionsViewModel = transactionsViewModel
        binding.activityViewModel = activityViewModel
        binding.addressItem = transactionsAdapter
        return binding.root
    }

    /**
     * Every part of the pattern is optional, so an empty string still matches entirely. In
     * onActivityResult, only group 2, the address, is used.
     */
    companion object {
        // Payment URI: optional "Stealth:" prefix, the address, and an optional "?amount=" part
        val URI_PATTERN =
            Regex("(Stealth:)?([a-zA-Z0-9]+)?(\\?amount=(.+))?")
    }
}
