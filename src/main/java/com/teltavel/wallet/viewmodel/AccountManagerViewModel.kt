/*
 * Backs the account manager screen. It joins stored accounts with market prices, turns each
 * account into a display item showing USD and XST balances, sorts the items and exposes them as
 * LiveData for the active, archived and favorite lists. User actions run on IO coroutines against
 * the repository or DAO. Their outcomes come back as posted single-shot events and toasts, and the
 * lists change only when the observed flows emit again.
 */
package com.teltavel.wallet.viewmodel

import android.app.Application
import androidx.annotation.FontRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.preferences.SettingsRepository
import app.viewmodel.AccountIndexComparator
import comparators.DefaultAccountComparator
import app.viewmodel.FavoriteIndexComparator
import app.viewmodel.ImportedComparator
import app.wallet.AmountFormatter
import app.wallet.SingleLiveEvent
import app.wallet.WalletAddressDeriver
import com.teltavel.wallet.App
import com.teltavel.wallet.R
import com.teltavel.wallet.model.AccountManagerItem
import com.teltavel.wallet.model.AccountManagerResult
import com.teltavel.wallet.model.error.OutOfBoundsException
import com.teltavel.wallet.repository.AccountRepository
import com.teltavel.wallet.repository.MarketInfoRepository
import com.teltavel.wallet.view.StealthToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.calnedor.database.entity.AccountEntity
import org.calnedor.database.entity.AccountType
import org.calnedor.restapi.model.MarketInfo
import java.math.BigDecimal

class AccountManagerViewModel(
    app: Application,
    private val accountsRepository: AccountRepository,
    private val marketInfoRepository: MarketInfoRepository,
    private val accountManager: WalletAddressDeriver,
    private val prefManager: SettingsRepository,
) : AndroidViewModel(app) {

    /**
     * Each tab carries one font for its unselected state and one for its selected state, and both
     * entries name the same pair.
     */
    enum class Tab(@param:FontRes val fontNormal: Int, @param:FontRes val fontSelected: Int){
        ACTIVE(R.font.sourcesanspro_regular, R.font.sourcesanspro_semibold),
        ARCHIVE(R.font.sourcesanspro_regular, R.font.sourcesanspro_semibold),
    }

    val settingsRepository: SettingsRepository get() = prefManager

    /**
     * Converts the show-balance setting flow to LiveData, which collects only while something
     * observes it.
     */
    val preferenceLiveData = prefManager.showBalanceState.asLiveData()

    val activeAccounts: LiveData<List<AccountManagerItem>>
    val archivedAccounts: LiveData<List<AccountManagerItem>>
    val favoriteAccounts: LiveData<List<AccountManagerItem>>

    val refreshEvent = SingleLiveEvent<Unit>()
    val archivedEvent = SingleLiveEvent<String>()
    val activatedEvent = SingleLiveEvent<String>()
    val addedToFavoritesEvent = SingleLiveEvent<Unit>()
    val removedFromFavoritesEvent = SingleLiveEvent<Unit>()
    /**
     * Read by addSelectedAccountToFavorites and reset to null only after that call succeeds.
     */
    val selectedAccountName = MutableLiveData<String>()
    val selectedTab = MutableLiveData(Tab.ACTIVE)
    val errorMessage = SingleLiveEvent<String>()

    val toastEvent = SingleLiveEvent<StealthToast>()

    /**
     * Maps entities to display items, then sorts them with comparators nested one inside another.
     * The order in which they apply is decided inside those comparator classes.
     */
    private fun buildAccountItems(
        list: List<AccountEntity>,
        marketInfo: MarketInfo?,
        archived: Boolean,
    ) : List<AccountManagerItem> {
        // Counts active entries within this list only, so an item can be archived only while at
        // least two accounts in the same list are active.
        val activeWalletList = list.filter { it.active }
        // USD balance is priceUsd times the XST balance, with a null marketInfo counting as price
        // 0. For example, price 0.25 and balance 100 give 25, formatted to four decimals.
        // canDelete uses compareTo because it ignores BigDecimal scale, so a balance of 0.00
        // counts as zero, where equals would not.
        val sortedAccountManagerItemList = list.map { accountEntity ->
            AccountManagerItem(
                accountName = accountEntity.accountName,
                active = accountEntity.active,
                balanceUsd = AmountFormatter.formatWith(
                    BigDecimal.valueOf(marketInfo?.priceUsd ?: 0.0).multiply(accountEntity.balance),
                    AmountFormatter.FOUR_DECIMAL_FORMAT, "USD",)
                ,
                balanceXst = AmountFormatter.formatWith(accountEntity.balance, AmountFormatter.SIX_DECIMAL_FORMAT, "XST"),
                accountTypeString = (if (accountEntity.accountType == AccountType.SEED) {
                    getApplication<App>().getString(R.string.native_)
                } else {
                    getApplication<App>().getString(R.string.imported)
                }),
                imported = accountEntity.accountType == AccountType.PRIVATE_KEY,
                canDelete = accountEntity.accountType == AccountType.PRIVATE_KEY && accountEntity.balance.compareTo(BigDecimal.ZERO) == 0,
                canArchive = !archived && activeWalletList.size > 1 ,
                address = accountManager.deriveAddress(accountEntity),
                favorite = accountEntity.favorite,
                false,
                accountIndex = accountEntity.accountIndex,
                favoriteIndex = accountEntity.favoriteIndex,
            )
        }
            .sortedWith(
                AccountIndexComparator<AccountManagerItem>(
                    ImportedComparator<AccountManagerItem>(FavoriteIndexComparator<AccountManagerItem>(DefaultAccountComparator<AccountManagerItem>()))
                ))
        return sortedAccountManagerItemList
    }

    init {

        // combineTransform emits only after both flows have produced a value, then again each time
        // either one does. Wrapping the market flow in flow { emitAll(...) } defers the
        // getMarketInfoFlow(true) call until collection starts. An empty account list skips
        // buildAccountItems and yields a fresh empty list. Collection runs on Dispatchers.IO, so
        // the string lookups and address derivation in buildAccountItems run off the main thread.
        activeAccounts = combineTransform(accountsRepository.getAccountsFlow(), flow { emitAll(marketInfoRepository.getMarketInfoFlow(true)) } ) { accounts, marketInfo ->
            when {
                accounts.isEmpty() -> emit(ArrayList<AccountManagerItem>())
                else -> emit(buildAccountItems(accounts, marketInfo, false))
            }
        }
            .asLiveData(viewModelScope.coroutineContext + Dispatchers.IO)

        // Passes archived = true, so canArchive is false for every archived item whatever the
        // active count is.
        archivedAccounts = combineTransform(accountsRepository.accountDao.observeArchivedAccounts(), flow { emitAll(marketInfoRepository.getMarketInfoFlow(true)) }) { accounts, marketInfo ->
            when {
                accounts.isEmpty() -> emit(ArrayList<AccountManagerItem>())
                else -> emit(buildAccountItems(accounts, marketInfo, true))
            }
        }.asLiveData(viewModelScope.coroutineContext + Dispatchers.IO)

        // canArchive here depends on how many favorites are active, not on the total number of
        // active accounts.
        favoriteAccounts = combineTransform(accountsRepository.accountDao.observeFavoriteAccounts(), flow { emitAll(marketInfoRepository.getMarketInfoFlow(true)) }) { accounts, marketInfo ->
            when {
                accounts.isEmpty() -> emit(ArrayList<AccountManagerItem>())
                else -> emit(buildAccountItems(accounts, marketInfo, false))
            }
        }.asLiveData(viewModelScope.coroutineContext + Dispatchers.IO)

    }

    fun requestRefresh() {
        // Assigned directly rather than posted, so this needs the main thread, unlike the
        // IO-launched actions below.
        refreshEvent.value = Unit
    }

    /**
     * Picks the activated or archived strings from result.active alone and puts the account name
     * into the message.
     */
    fun showAccountResult(result: AccountManagerResult) {
        val title: String
        val description: String

        if (result.active) {
            title = getApplication<App>().getString(R.string.account_activated)
            description = getApplication<App>().getString(R.string.account_activated_message, result.accountName)
        } else {
            title = getApplication<App>().getString(R.string.account_archived)
            description = getApplication<App>().getString(R.string.account_archived_message, result.accountName)
        }

        toastEvent.value = StealthToast(title, description, StealthToast.Type.Info, 5000)
    }

    /**
     * Returns the Job so a caller can join or cancel it. The event is posted only after the DAO
     * call returns without throwing.
     */
    fun archiveAccount(accountName: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            accountsRepository.accountDao.archiveAccount(accountName)
            // Posted, since this runs on the IO dispatcher; so are the events below.
            archivedEvent.postValue(accountName)
        }
    }

    fun activateAccount(accountName: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            accountsRepository.accountDao.activateAccount(accountName)
            activatedEvent.postValue(accountName)
        }
    }

    /**
     * The catch for OutOfBoundsException comes before the Throwable catch. That failure gets a
     * dedicated error toast, and any other failure posts the generic error string to errorMessage.
     */
    fun addToFavorites(accountName: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            try {
                accountsRepository.addToFavorites(accountName)
            }
            catch (ex: OutOfBoundsException) {
                val title = getApplication<App>().getString(R.string.address_favorite_error_toast_title)
                val desc = getApplication<App>().getString(R.string.address_favorite_error_toast_desc)

                toastEvent.postValue(StealthToast(title, desc, StealthToast.Type.Error, 5000))

            }
            catch (ex: Throwable) {
                errorMessage.postValue(getApplication<App>().getString(R.string.error))
            }
        }
    }

    /**
     * The only thing this does is the repository call. It raises no event, and none of the
     * favorites events declared above is posted here.
     */
    fun removeFromFavorites(accountName: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {

            accountsRepository.removeFromFavorites(accountName)
        }
    }

    fun addSelectedAccountToFavorites(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // The selection is read once on the IO thread, and a null selection does nothing.
            // Because it is cleared only on success, a failed add keeps the selection in place.
            selectedAccountName.value?.let {
                try {
                    accountsRepository.addToFavorites(it)
                    selectedAccountName.postValue(null)
                } catch (ex: OutOfBoundsException) {
                    val title =
                        getApplication<App>().getString(R.string.address_favorite_error_toast_title)
                    val desc =
                        getApplication<App>().getString(R.string.address_favorite_error_toast_desc)

                    toastEvent.postValue(StealthToast(title, desc, StealthToast.Type.Error, 5000))
                } catch (ex: Throwable) {
                    errorMessage.postValue(getApplication<App>().getString(R.string.error))
                }
            }
        }
    }

    /**
     * Writes each item's position in the given list into its favoriteIndex, changing the passed
     * items themselves, and then stores all pairs in one DAO call. For example, [A, B, C] becomes
     * (A,0), (B,1), (C,2).
     */
    fun updateFavoriteIndex(list: List<AccountManagerItem>): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val pairList = ArrayList<Pair<String, Int>>(list.size)
            list.forEachIndexed { index, accountManagerItem ->
                accountManagerItem.favoriteIndex = index
                pairList.add(Pair(accountManagerItem.accountName, accountManagerItem.favoriteIndex))
            }
            accountsRepository.accountDao.updateFavoriteIndices(pairList)
        }
    }

}
