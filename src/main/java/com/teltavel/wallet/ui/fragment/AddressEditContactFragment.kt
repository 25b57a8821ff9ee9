/*
 * Edits a single address book contact. The screen binds AddressBookViewModel to the layout through
 * data binding, loads the contact named by the navigation argument, validates the typed address on
 * every change and reacts to the view model's LiveData events. Deleting goes through a
 * confirmation activity, and both the deleted and saved events end by navigating back to the
 * address book. A scan from QRCodeActivity is parsed with addressPattern and written into the view
 * model's address. The binding is created in onCreateView and must exist before onViewReady wires
 * listeners and observers, since both read it.
 */
package com.teltavel.wallet.ui.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.account.AddressContactDetailsFragmentArgs
import app.databinding.AddressBookBinding4 as FragmentAddressEditContactBinding
import app.wallet.observeNonNull
import com.teltavel.wallet.ConfirmDialogActivity
import com.teltavel.wallet.QRCodeActivity
import com.teltavel.wallet.R
import com.teltavel.wallet.model.AddressItem
import com.teltavel.wallet.view.StealthToast
import com.teltavel.wallet.viewmodel.AddressBookViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AddressEditContactFragment : BaseFragment() {

    private lateinit var binding: FragmentAddressEditContactBinding

    /**
     * Koin passes false as the single parameter when it builds this view model.
     */
    private val viewModel: AddressBookViewModel by viewModel { parametersOf(false) }

    /**
     * Lazy, so requireArguments is read only on first use, once the fragment has its arguments;
     * the address may be null, and the click handler and the load call below both allow for that.
     */
    private val address by lazy { AddressContactDetailsFragmentArgs.fromBundle(requireArguments()).address }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {

        val context = context

        // context is null only while the fragment is detached, and the font setup is then skipped
        // instead of failing.
        if (context != null) {
            binding.apply {
                textInputAddContactName.setTypeface(ResourcesCompat.getFont(context, R.font.notosans_bold))
                textInputAddContactDescription.setTypeface(ResourcesCompat.getFont(context, R.font.notosans_bold))
                textInputContactAddress.setTypeface(ResourcesCompat.getFont(context, R.font.notosans_bold))
            }
        }

        binding.titleView.setOnClickListener {
            val address = address
            // With no address there is nothing to delete, so the click does nothing; otherwise the
            // item goes to the dialog, and onActivityResult reads an AddressItem from the data
            // extra and deletes it by id.
            address?.let {
                val dialogTitle = getString(R.string.delete_address_dialog_title)
                val dialogMsg = getString(R.string.delete_address_dialog_message, address.name, address.address)
                val positiveButton = getString(R.string.delete)
                val negativeButton = getString(R.string.cancel)
                // 1002: delete confirmation request code
                ConfirmDialogActivity.launch(this,
                    dialogTitle, dialogMsg, positiveButton, negativeButton,
                    1002, it)
            }
        }

        // With no address argument, the view model is asked for id 0.
        viewModel.loadAddressEntity(address?.id ?: 0)

        binding.editTextContactAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // A null CharSequence is validated as an empty string, so validation also runs
                // when the field is cleared.
                val changedAddress = s?.toString() ?: ""

                viewModel.validateAddress(changedAddress)
            }

            override fun afterTextChanged(s: Editable?) {
                // Do nothing
            }

        })

        viewModel.closeEvent.observe(viewLifecycleOwner) {
            // The host activity's intent gets the skipPinAuthentication flag before leaving for
            // the scanner, and onActivityResult sets it again on return.
            activity?.intent?.putExtra("skipPinAuthentication", true)
            // 1001: QR code scan request code
            startActivityForResult(Intent(activity, QRCodeActivity::class.java), 1001)
        }

        viewModel.favoriteChecked.observe(viewLifecycleOwner) {
            viewModel.isFavoriteLimitReached()
        }

        viewModel.deletedEvent.observe(viewLifecycleOwner) {
            // The deleted and saved events both return to the address book with an empty
            // requestKey.
            findNavController().navigate(
                R.id.action_AddressEditContactFragment_to_AddressBookFragment,
                bundleOf(
                    "requestKey" to ""
                )
            )
        }

        viewModel.savedEvent.observe(viewLifecycleOwner) {
            findNavController().navigate(
                R.id.action_AddressEditContactFragment_to_AddressBookFragment,
                bundleOf(
                    "requestKey" to ""
                )
            )
        }

        viewModel.favorite.observeNonNull(viewLifecycleOwner) {
            // When favorite turns true past the limit, a 5000 ms error toast shows and favorite is
            // reset to false; that new value runs this observer again, so the checkbox text falls
            // back to add_to_favorites. Example: ticking favorite at the limit gives true, then
            // false, ending on add_to_favorites.
            if (it){
                if (viewModel.isFavoriteLimitReached()){
                    resources.apply {
                        val toastTitle = getString(R.string.address_favorite_error_toast_title)
                        val toastDescription = getString(R.string.address_favorite_error_toast_desc)
                        activityViewModel.showToast(
                            StealthToast(
                                toastTitle,
                                toastDescription,
                                type = StealthToast.Type.Error,
                                duration = 5000
                            )
                        )
                        viewModel.favorite.setValue(false)
                    }
                } else {
                    binding.checkboxFavorite.setText(getString(R.string.favorite))
                }
            } else {
                binding.checkboxFavorite.setText(getString(R.string.add_to_favorites))
            }
        }

        viewModel.toastEvent.observe(viewLifecycleOwner) {
            activityViewModel.showToast(it)
        }
    }

    companion object {
        /**
         * Three optional groups: a Stealth: prefix, an alphanumeric run and an ?amount= suffix.
         * For Stealth:abc123?amount=5, group 2 is abc123; because every group is optional, an
         * empty string also matches, with an empty group 2.
         */
        val addressPattern = "(Stealth:)?([a-zA-Z0-9]+)?(\\?amount=(.+))?".toRegex()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Set before super, for every request and result code, including cancelled ones.
        activity?.intent?.putExtra("skipPinAuthentication", true)
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {

            when (requestCode) {

                1001 -> {

                    val content = data?.getStringExtra("content")

                    if (content != null) {

                        // Content is URI-decoded first, so an escaped Stealth%3Aabc becomes
                        // Stealth:abc, which the pattern expects.
                        val contentDecoded = Uri.decode(content)

                        // matchEntire needs the whole text to fit the pattern; a scan containing
                        // other characters, such as a hyphen, leaves the address unchanged.
                        val match = addressPattern.matchEntire(contentDecoded)
                        if (match != null) {
                            viewModel.address.value = match.groupValues[2]
                        }
                    }
                }

                1002 -> {
                    val addressItem = data?.getParcelableExtra<AddressItem>("data")
                    addressItem?.let {
                        viewModel.deleteAddress(addressItem.id)
                    }
                }
            }
        }
    }

    override fun onViewTeardown() {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Stored in the lateinit field so onViewReady can use it; giving the binding the view
        // lifecycle stops its LiveData expressions with the view.
        binding =
            FragmentAddressEditContactBinding.inflate(inflater, container, false)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            addressBookViewModel = viewModel
            baseViewModel = activityViewModel
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
