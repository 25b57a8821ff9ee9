/*
 * Shows one address-book contact, passed in as the "address" argument, and sends the user's
 * actions on it to other screens. onCreateView inflates the binding and links both view models to
 * it. onViewReady then sets fonts, asks AddressBookViewModel to load the entity by id, and
 * subscribes to its toast, copy, deleted and favorite streams. The send and search screens get the
 * account name from the activity-shared MainViewModel and the contact's address. The lazy
 * addressItem calls requireArguments, so it must not be read before arguments are set.
 */
package com.teltavel.wallet.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.account.AddressContactDetailsFragmentArgs
import app.databinding.AbstractAddressBookBinding as FragmentAddressContactDetailsBinding
import app.wallet.observeNonNull
import com.teltavel.wallet.R
import com.teltavel.wallet.model.AddressItem
import com.teltavel.wallet.view.StealthToast
import com.teltavel.wallet.viewmodel.AddressBookViewModel
import com.teltavel.wallet.viewmodel.MainViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.io.Serializable

class AddressContactDetailsFragment : BaseFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {

        context?.run {
            binding.textInputAddContactName.typeface =
                ResourcesCompat.getFont(this, R.font.notosans_bold)
            binding.textInputAddContactDescription.typeface = ResourcesCompat.getFont(this, R.font.notosans_bold)
            binding.textInputContactAddress.typeface = ResourcesCompat.getFont(this, R.font.notosans_bold)
        }

        // This is the first read of addressItem, so a missing "address" argument throws here. A
        // null item loads id 0.
        addressBookViewModel.loadAddressEntity(addressItem?.id ?: 0)
        addressBookViewModel.toastEvent.observe(viewLifecycleOwner) { toast ->
            activityViewModel.showToast(toast)
        }

        binding.submitButton.setOnClickListener {
            // The send screen opens only when the shared view model has a current address. If it
            // is null, the tap does nothing.
            mainViewModel.currentAddress.value?.let { accountName ->
                val args = bundleOf(
                    "accountName" to accountName,
                    "address" to addressItem?.address
                )
                findNavController().navigate(
                    R.id.nav_graph_send,
                    args
                )
            }
        }

        binding.hintText.setOnClickListener {
            // Unlike the submit button, this navigates even when accountName is null, and
            // putString then stores null.
            val accountName = mainViewModel.currentAddress.value
            findNavController().navigate(
                R.id.action_AddressContactDetailsFragment_to_SearchTransactionFragment,
                Bundle().apply {
                    putString("accountName", accountName)
                    putString("address", addressItem?.address)
                }
            )
        }

        addressBookViewModel.copyEvent.observe(viewLifecycleOwner) {
            findNavController().navigate(
                R.id.action_AddressContactDetailsFragment_to_addressEditContactFragment,
                Bundle().apply {
                    // The check depends only on the AddressItem class, so every copy event takes
                    // the same branch. Parcelable is tried first, then Serializable. A class that
                    // is neither throws when navigating.
                    if (Parcelable::class.java.isAssignableFrom(AddressItem::class.java)) {
                        putParcelable("address", addressItem as Parcelable?)
                    } else {
                        if (!Serializable::class.java.isAssignableFrom(AddressItem::class.java)) {
                            throw UnsupportedOperationException(
                                AddressItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                        putSerializable("address", addressItem as Serializable?)
                    }
                }
            )
        }

        addressBookViewModel.deletedEvent.observe(viewLifecycleOwner) {
            findNavController().navigate(
                R.id.action_AddressEditContactFragment_to_AddressBookFragment,
                Bundle().apply {
                    putString("requestKey", "")
                }
            )
        }

        // A true value beyond the favorite limit shows an error toast for 5000 and writes false
        // back. That write notifies observers again and takes the else branch, which resets the
        // label and saves false.
        addressBookViewModel.favorite.observeNonNull(viewLifecycleOwner) {

            // no more favorites may be added: show an error and reset the flag
            if (it == true && addressBookViewModel.isFavoriteLimitReached()) {
                activityViewModel.showToast(
                    StealthToast(
                        resources.getString(R.string.address_favorite_error_toast_title),
                        resources.getString(R.string.address_favorite_error_toast_desc),
                        StealthToast.Type.Error,
                        5000
                    )
                )

                addressBookViewModel.favorite.value = false
            } else {

                if (it == true) {
                    binding.checkboxFavorite.text = getString(R.string.favorite)
                } else {
                    binding.checkboxFavorite.text = getString(R.string.add_to_favorites)
                }

                // This is reached only with false, or with true while the limit is not reached, so
                // the saved state matches the checkbox label just set.
                addressBookViewModel.onClickSaveContactDetails(it)
            }

        }
    }

    /**
     * Read once, on first access. A missing key throws IllegalArgumentException, and a key stored
     * with a null value yields null.
     */
    private val addressItem: AddressItem? by lazy {
        val bundle = requireArguments()
        // The bundle needs the app's class loader to rebuild the custom AddressItem object when it
        // is read.
        bundle.classLoader = AddressContactDetailsFragmentArgs::class.java.classLoader
        if (!bundle.containsKey("address")) {
            throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
        }
        if (!Parcelable::class.java.isAssignableFrom(AddressItem::class.java) &&
            !Serializable::class.java.isAssignableFrom(AddressItem::class.java)
        ) {
            throw UnsupportedOperationException(
                AddressItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        bundle.get("address") as AddressItem?
    }

    private val mainViewModel: MainViewModel by sharedViewModel()
    /**
     * This view model belongs to this fragment and is built with the parameter false.
     * mainViewModel is shared with the activity.
     */
    val addressBookViewModel: AddressBookViewModel by viewModel {
        parametersOf(
            false
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached to container, because the fragment framework attaches the
        // returned view itself.
        binding = FragmentAddressContactDetailsBinding.inflate(
            inflater,
            container,
            false
        )
        // Bound LiveData observers follow the view's lifecycle, so they stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.addressBookViewModel = addressBookViewModel
        binding.activityViewModel = activityViewModel

        return binding.root
    }

    override fun onViewTeardown() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This is assigned in onCreateView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAddressContactDetailsBinding
}
