/*
 * Shows the address book list and handles taps on its entries. Remove-from-favorites and delete
 * taps open a confirmation activity. Its OK result comes back through onActivityResult with the
 * item under "data", and the view model then deletes or unfavorites that item by id. Edit and
 * plain item taps navigate onward with the item packed by addressArguments. When the fragment is
 * opened with the send request key, a plain tap instead pops back and posts the address as a
 * fragment result. The view model's add and scan events drive navigation to the add screen or
 * back, and the single lazy adapter is shared by the binding and the click listener.
 */
package com.teltavel.wallet.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import app.account.AddressBookFragmentArgs
import app.databinding.AddressBookBinding as FragmentAddressBookBinding
import com.teltavel.wallet.ConfirmDialogActivity
import com.teltavel.wallet.R
import com.teltavel.wallet.model.AddressClickDelete
import com.teltavel.wallet.model.AddressClickEdit
import com.teltavel.wallet.model.AddressClickRemoveFromFavorites
import com.teltavel.wallet.model.AddressItem
import com.teltavel.wallet.viewmodel.AddressBookViewModel
import adapters.AddressSectionIndexer
import adapters.BaseSectionAdapter
import android.widget.TextView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.io.Serializable

class AddressBookFragment : BaseFragment() {

    // Optional "requestKey" navigation argument, empty when absent
    private val requestKey by lazy {
        val bundle = requireArguments()
        // The class loader is set so that parcelled values in this bundle can be rebuilt with the
        // app's classes.
        bundle.classLoader = AddressBookFragmentArgs::class.java.classLoader
        // Only a missing key falls back to the empty string; a key that is present but holds null
        // throws instead.
        val key = if (bundle.containsKey("requestKey")) {
            bundle.getString("requestKey")
                ?: throw IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.")
        } else {
            ""
        }
        AddressBookFragmentArgs(key).requestKey
    }
    /**
     * Koin builds the view model with false as its one construction parameter.
     */
    private val viewModel: AddressBookViewModel by viewModel { parametersOf(false) }
    private val adapter by lazy { AddressSectionIndexer() }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        adapter.listener = object : BaseSectionAdapter.ItemClickListener {
            override fun onItemClick(item: Any) {
                // The adapter hands over either click wrappers or a bare AddressItem; the when
                // picks the action by runtime type and ignores any other type.
                when (item) {
                    is AddressClickRemoveFromFavorites -> {
                        // The item travels to the confirmation activity and must come back under
                        // "data", and the request code tells onActivityResult which action to run.
                        ConfirmDialogActivity.launch(
                            this@AddressBookFragment,
                            getString(R.string.remove_from_favorites_dialog_title),
                            getString(R.string.remove_from_favorites_dialog_message),
                            getString(R.string.remove),
                            getString(R.string.cancel),
                            REQUEST_CODE_REMOVE_CONTACT_FROM_FAVORITES,
                            item.addressItem
                        )
                    }

                    is AddressClickDelete -> {
                        ConfirmDialogActivity.launch(
                            this@AddressBookFragment,
                            getString(R.string.delete_address_dialog_title),
                            getString(R.string.delete_address_dialog_message, item.addressItem.name, item.addressItem.address),
                            getString(R.string.delete),
                            getString(R.string.cancel),
                            REQUEST_CODE_DELETE_ADDRESS,
                            item.addressItem
                        )
                    }

                    is AddressClickEdit -> {
                        val args = addressArguments(item.addressItem)
                        findNavController().navigate(R.id.action_AddressBookFragment_to_AddressEditContactFragment, args, null)
                    }

                    is AddressItem -> {
                        // Only this exact key returns the picked address to the caller; any other
                        // key, including the empty default, opens the details screen.
                        if (requestKey == "request_key_address_book_to_send") {
                            findNavController().popBackStack()
                            // The result is set on the activity's fragment manager, where the
                            // listener for this key receives the address under
                            // "bundle_key_address". The return skips the details navigation below.
                            requireActivity().supportFragmentManager.setFragmentResult(
                                requestKey,
                                bundleOf(
                                    "bundle_key_address" to item.address
                                )
                            )
                            return
                        }

                        val args = addressArguments(item)
                        findNavController().navigate(R.id.action_AddressBookFragment_to_AddressContactDetailsFragment, args, null)
                    }
                }
            }
        }

        with(viewModel) {
            addEvent.observe(viewLifecycleOwner) {
                // The add screen gets a null address with startInEditMode set to true.
                val args = addressArguments(null)
                args.putBoolean("startInEditMode", true)
                findNavController().navigate(R.id.action_AddressBookFragment_to_AddAddressFragment, args, null)
            }

            scanEvent.observe(viewLifecycleOwner) {
                findNavController().popBackStack()
            }
        }
    }

    // Navigation arguments carrying the given address under "address"
    private fun addressArguments(address: AddressItem?): Bundle {
        val args = Bundle()
        // Parcelable is tried first and Serializable second; any other type throws. A null address
        // is stored as null under "address" in either branch.
        if (Parcelable::class.java.isAssignableFrom(AddressItem::class.java)) {
            args.putParcelable("address", address)
        } else {
            if (!Serializable::class.java.isAssignableFrom(AddressItem::class.java)) {
                throw UnsupportedOperationException(
                    AddressItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            args.putSerializable("address", address as Serializable?)
        }
        return args
    }

    override fun applyTopInset(windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        (view?.findViewById<TextView>(R.id.contact_list)?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
            windowInsetsCompat.systemWindowInsetTop
        return windowInsetsCompat.consumeSystemWindowInsets()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results do nothing, and a missing "data" extra skips both actions.
        if (resultCode == Activity.RESULT_OK) {
            val item = data?.getParcelableExtra<AddressItem>("data")

            when (requestCode) {
                REQUEST_CODE_DELETE_ADDRESS -> {
                    if (item != null) viewModel.deleteAddress(item.id)
                }
                REQUEST_CODE_REMOVE_CONTACT_FROM_FAVORITES -> {
                    if (item != null) viewModel.removeFromFavorites(item.id)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ) = FragmentAddressBookBinding.inflate(
        inflater,
        container,
        false
    ).run {
        // The view lifecycle owner lets the layout observe LiveData. The adapter set here is the
        // same lazy instance that onViewReady gives its listener.
        lifecycleOwner = viewLifecycleOwner
        viewModel = this@AddressBookFragment.viewModel
        activityViewModel = this@AddressBookFragment.activityViewModel
        item = adapter
        root
    }

    companion object {
        const val defaultIndex = 0

        // constants
        private const val REQUEST_CODE_REMOVE_CONTACT_FROM_FAVORITES = 1001
        /**
         * The two request codes must differ so that onActivityResult can tell the delete and
         * unfavorite confirmations apart.
         */
        private const val REQUEST_CODE_DELETE_ADDRESS = 1002
    }
}
