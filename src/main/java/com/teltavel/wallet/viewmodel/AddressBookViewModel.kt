/*
 * Backs the address book screens: it turns the repository's LiveData lists of saved addresses into
 * sectioned rows, holds the add/edit form fields with their errors, and writes entries through the
 * repository on the IO dispatcher. A screen either starts with an empty form or first calls
 * loadAddressEntity, which fills the fields and editingAddress. onClickSave then inserts a new row
 * or overwrites the loaded one. It reports back through one-shot events for the toast and the
 * save, and through state. validateAddress and the empty-name and empty-address checks set error
 * fields, and a save is refused while either of them is set.
 */
package com.teltavel.wallet.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import address.AddressRepository
import app.wallet.SingleLiveEvent
import com.teltavel.wallet.App
import com.teltavel.wallet.R
import com.teltavel.wallet.model.AddressItem
import com.teltavel.wallet.model.AddressSection
import com.teltavel.wallet.model.FilterFavorite
import com.teltavel.wallet.model.State
import com.teltavel.wallet.view.StealthToast
import data.entity.AddressEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.NetworkParams
import valle.btc.AddressDecoder

class AddressBookViewModel(
    app: Application,
    private val addressBookRepository: AddressRepository,
    private val isFavoriteMode: Boolean
) : AndroidViewModel(app) {

    /**
     * Set by loadAddressEntity on the IO thread and read by isFavoriteLimitReached to tell whether
     * the entry being edited is already in the list.
     */
    var selectedAddressId: Int = 0

    // ---------- General State ----------
    val state = MutableLiveData(State.IDLE)
    val addresses: LiveData<List<AddressEntity>> = addressBookRepository.addressDao.getAllRecentLive()

    // Default: sort favorites to the top
    val sortedAddresses: LiveData<List<Any>> =
        Transformations.map(addressBookRepository.addressDao.getAllLive()) { list ->
            val favoritesFirst = list.sortedWith(compareBy { !it.favorite })
            addressListItems(favoritesFirst, false)
        }

    // Favorite addresses as list items
    val addressListItems: LiveData<List<Any>> =
        Transformations.map(addresses) { list -> addressListItems(list, true) }

    // ---------- Add/Edit Address Contact ----------
    val name = MutableLiveData<String>()
    val label = MutableLiveData<String>()
    val address = MutableLiveData<String>()
    val favorite = MutableLiveData(false)

    val addEvent = SingleLiveEvent<Unit>()

    val scanEvent = SingleLiveEvent<Unit>()
    val copyEvent = SingleLiveEvent<Unit>()

    val nameError = MutableLiveData<String?>()
    val labelError = MutableLiveData<String?>()
    val addressError = MutableLiveData<String?>()
    val savedEvent = SingleLiveEvent<Unit>()
    val deletedEvent = SingleLiveEvent<Unit>()
    val toastEvent = SingleLiveEvent<StealthToast>()
    val closeEvent = SingleLiveEvent<Unit>()

    val filter = MutableLiveData(FilterFavorite.ALL)

    val editingAddress = MutableLiveData<AddressEntity?>()
    val favoriteChecked = MutableLiveData(isFavoriteMode)

    val loadedAddressEvent = SingleLiveEvent<AddressEntity>()
    val pasteResultEvent = SingleLiveEvent<Unit>()
    val refreshEvent = SingleLiveEvent<Unit?>()

    // True when the favorites limit is reached and the selected address is not among them
    fun isFavoriteLimitReached(): Boolean {
        // A null value, as before any observer has made the LiveData load, counts as empty and so
        // never reaches the limit.
        val favorites = addresses.value ?: emptyList()
        // The count comes from the recent list in addresses; with 10 or more entries the result
        // depends only on whether selectedAddressId is among them.
        if (favorites.size < 10) return false
        return favorites.find { it.id == selectedAddressId } == null
    }

    fun isNotBusy(state: State): Boolean = state != State.BUSY

    fun deleteAddress(id: Int) = viewModelScope.launch(Dispatchers.IO) {
        addressBookRepository.addressDao.getSummaryById(id)
        deletedEvent.postValue(Unit)
    }

    // Stores the entry with its favorite flag cleared; an unknown id changes nothing.
    fun removeFromFavorites(id: Int) = viewModelScope.launch(Dispatchers.IO) {
        addressBookRepository.addressDao.getById(id)?.let {
            addressBookRepository.insertAddress(AddressEntity(it.id, it.name, it.description, it.address, false))
        }
    }

    fun loadAddressEntity(id: Int) = viewModelScope.launch(Dispatchers.IO) {
        // An unknown id posts nothing, so the form keeps its previous values.
        addressBookRepository.addressDao.getById(id)?.let { entity ->
            selectedAddressId = entity.id
            editingAddress.postValue(entity)
            name.postValue(entity.name)
            label.postValue(entity.description)
            address.postValue(entity.address)
            favorite.postValue(entity.favorite)
            // Resets the checkbox to the constructor's mode rather than to the entity's flag,
            // which goes to favorite instead.
            favoriteChecked.postValue(isFavoriteMode)
        }
    }

    fun onClickSave() {
        // The locals shadow the LiveData fields, so the coroutine below uses the values as they
        // were at the click.
        val name = name.value
        val label = label.value ?: ""
        val address = address.value
        val favorite = favorite.value ?: false

        // A pending error blocks the save. The name error stays set until clearNameError is
        // called, and the address error until validateAddress passes.
        if (nameError.value != null || addressError.value != null ) return

        // The name is checked before the address, so only one error is posted per click.
        when {
            name.isNullOrEmpty() -> {
                nameError.postValue(getApplication<App>().getString(R.string.name_empty_error))
                return
            }
            address.isNullOrEmpty() -> {
                addressError.postValue(getApplication<App>().getString(R.string.address_empty_error))
                return
            }
        }

        state.postValue(State.BUSY)

        viewModelScope.launch(Dispatchers.IO) {
            val addressEntity = AddressEntity(
                editingAddress.value?.id ?: 0, name,
                label,
                address,
                favorite
            )
            // A loaded entity keeps its id and is overwritten through the repository, while a new
            // one has id 0 and goes to insertAll.
            if (addressEntity.id > 0) {
                addressBookRepository.insertAddress(addressEntity)
            } else {
                addressBookRepository.addressDao.insertAll(addressEntity)
            }

            val title: String
            val desc: String

            // The toast depends on the case. A new entry gets the favourite or the plain "added"
            // text. An edited entry gets the favourites text only when its flag goes from false to
            // true, and the plain "updated" text otherwise.
            if (editingAddress.value == null) {
                    if (addressEntity.favorite) {
                        title = getApplication<App>().getString(R.string.address_added_toast_favorite_title)
                        desc = getApplication<App>().getString(R.string.address_added_toast_favorite_desc)
                    } else {
                        title = getApplication<App>().getString(R.string.address_added_toast_title)
                        desc = getApplication<App>().getString(R.string.address_added_toast_desc)
                    }
            } else {
                if (editingAddress.value?.favorite == false && addressEntity.favorite) {
                    title = getApplication<App>().getString(R.string.address_updated_toast_favorites_title)
                    desc = getApplication<App>().getString(R.string.address_updated_toast_favorites_desc)
                } else {
                    title = getApplication<App>().getString(R.string.address_updated_toast_title)
                    desc = getApplication<App>().getString(R.string.address_updated_toast_desc)
                }}

            val toast = StealthToast(title, desc, StealthToast.Type.Info, 5000)
            toastEvent.postValue(toast)
            savedEvent.postValue(Unit)

            state.postValue(State.IDLE)
        }
    }

    fun clearNameError() {
        nameError.postValue(null)
    }

    fun onClickSaveContactDetails(favorite: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            state.postValue(State.BUSY)
            val addressEntity = editingAddress.value ?: return@launch
            // Copies the loaded entity and changes only its favorite flag, so the stored name,
            // description and address are kept.
            val addressEntityUpdate = AddressEntity(
                addressEntity.id, addressEntity.name,
                addressEntity.description,
                addressEntity.address,
                favorite)
                addressBookRepository.insertAddress(addressEntityUpdate)
            savedEvent.postValue(Unit)
            state.postValue(State.IDLE)

        }
    }

    fun validateAddress(address: String) {
        // The decoded address must start with the network's version byte
        val isValid = address.isNotEmpty() &&
                AddressDecoder.decode(address)?.firstOrNull() == NetworkParams.addressPrefix[0]

        // A null result clears the error, which lets onClickSave go ahead.
        addressError.postValue(if (!isValid) {
            getApplication<Application>().resources
                .getString(R.string.enter_valid_address_error)
        } else null)
    }

    fun closeScreen() {
        closeEvent.postValue(Unit)
    }
}

/**
 * The address book's rows: a section titled by the first letter of the name wherever that letter
 * changes, then the addresses in the given order, the last of each section without a divider.
 * Favourite lists offer removal from the favourites, the full list offers deletion.
 */
private fun addressListItems(list: List<AddressEntity>, favoritesOnly: Boolean): List<Any> {
    val items = ArrayList<Any>()
    list.forEachIndexed { index, entity ->
        val letter = entity.name.take(1).uppercase()
        // The first entry always opens a section. For "ann", "Al", "bo" this yields section A,
        // ann, Al, then section B, bo.
        if (index == 0 || list[index - 1].name.take(1).uppercase() != letter) {
            items.add(AddressSection(letter))
        }
        // The size check comes first, so the last entry never reads past the end. In the example
        // above, Al and bo hide their divider and ann shows it.
        val lastInSection = index == list.size - 1 || list[index + 1].name.take(1).uppercase() != letter
        items.add(
            AddressItem(
                entity.id,
                entity.name,
                entity.name,
                entity.address,
                if (lastInSection) View.GONE else View.VISIBLE,
                entity.favorite,
                !favoritesOnly,
                favoritesOnly
            )
        )
    }
    return items
}
