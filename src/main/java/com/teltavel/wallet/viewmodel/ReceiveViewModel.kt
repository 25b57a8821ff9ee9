package com.teltavel.wallet.viewmodel

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.google.zxing.MultiFormatWriter
import com.teltavel.wallet.App
import com.teltavel.wallet.R
import com.teltavel.wallet.network.StealthRestApi
import com.teltavel.wallet.repository.AccountRepository
import com.teltavel.wallet.repository.MarketInfoRepository
import com.teltavel.wallet.utility.InputType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.calnedor.database.entity.AccountEntity
import org.calnedor.restapi.model.MarketInfo
import app.wallet.SingleLiveEvent
import app.wallet.WalletAddressDeriver
import util.GrowingArrayUtils
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * ViewModel for the receive screen handling address generation, QR codes, and input type toggling.
 *
 * @param application The application context.
 * @param accountRepository Repository for account data.
 * @param accountManager Account manager for address derivation.
 * @param restApi Stealth REST API.
 * @param marketInfoRepository Repository for market information.
 */
class ReceiveViewModel(
    application: Application,
    private val accountRepository: AccountRepository,
    private val accountManager: WalletAddressDeriver,
    restApi: StealthRestApi,
    private val marketInfoRepository: MarketInfoRepository
) : AndroidViewModel(application) {
    /**
     * Written from a background thread with postValue in setAccountData.
     */
    var accountName: MutableLiveData<String> = MutableLiveData<String>()

    val loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    // Decimals used for XST and USD input
    private val xstDecimals: Int = 6
    private val usdDecimals: Int = 4

    /**
     * Runs once on IO when first observed and emits a single value, which may be null.
     */
    val marketInfo: LiveData<MarketInfo?> = liveData(Dispatchers.IO) {
        val info: MarketInfo? =
            marketInfoRepository.getMarketInfo()
        emit(info)
    }

    val amountInput: MutableLiveData<String?> = MutableLiveData<String?>()

    val address: MediatorLiveData<String?> = MediatorLiveData<String?>()

    val toastMessage: SingleLiveEvent<String?> = SingleLiveEvent<String?>()

    val valueXst: MutableLiveData<Double> = MutableLiveData<Double>(0.0)

    val qrCodeWriter: MultiFormatWriter = MultiFormatWriter()

    val qrLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)

    val navigateEvent: SingleLiveEvent<Unit?> = SingleLiveEvent<Unit?>()

    val dismissEvent: SingleLiveEvent<Unit?> = SingleLiveEvent<Unit?>()

    val statusMessage: SingleLiveEvent<String?> = SingleLiveEvent<String?>()

    var accountEntity: MutableLiveData<AccountEntity?> = MutableLiveData<AccountEntity?>()

    val pickAccountEvent: SingleLiveEvent<Unit?> = SingleLiveEvent<Unit?>()

    // UI state: Tracks the active input type (Coins or Dollars)
    var inputType: MutableStateFlow<InputType> = MutableStateFlow<InputType>(InputType.XST)

    // UI state: Number of decimals for the current input type
    val inputDecimals: MutableLiveData<Int> = MutableLiveData<Int>(xstDecimals)

    val currencySymbol: LiveData<String> =
        inputType.map() { type: InputType? ->
            if (InputType.USD == type) "$" else ""
        }.asLiveData(
            viewModelScope.coroutineContext
        )

    /**
     * The screen installs the QR bitmap that follows the address (through ReceiveQrMapper).
     */
    var qrBitmap: LiveData<Bitmap?> = MutableLiveData<Bitmap?>(null)

    /**
     * Converts between XST and USD input values based on the current input type.
     */
    private val amountObserver: Observer<Any?> = Observer { _: Any? ->
        val amount: Double
        val amountString = amountInput.value

        val parsedValue = if (amountString != null) {
            // Empty or unparsable input counts as 0.0 rather than failing.
            amountString.toDoubleOrNull() ?: 0.0
        } else 0.0

        amount = parsedValue

        if (inputType.value == InputType.XST) {
            valueXst.postValue(amount)
        } else {
            val marketInfo = marketInfo.value
            // A USD amount becomes XST by dividing by the USD price, e.g. 10 USD at 0.05 gives 200
            // XST. With no market info yet, the value falls back to 0.0.
            valueXst.postValue(if (marketInfo != null) amount / marketInfo.priceUsd else 0.0)
        }
    }


    init {
        // address only acts as a hub here. This observer runs only while address itself has an
        // active observer.
        address.addSource<String?>(this.amountInput, this.amountObserver)
    }

    /**
     * Copies the current address to the clipboard.
     */
    fun copyAddress() {
        val currentAddress = address.value
        // Before an address is derived, nothing is copied and no toast is shown.
        if (currentAddress != null) {
            val clipboard = getApplication<App>().getSystemService("clipboard") as ClipboardManager
            clipboard.setPrimaryClip(
                ClipData.newPlainText(getApplication<App>().getString(R.string.address), currentAddress)
            )
            toastMessage.postValue(getApplication<App>().getString(R.string.copied_to_clipboard))
        }
    }

    /**
     * Toggles between XST and USD input modes, converting the current amount.
     */
    fun toggleInputType() {
        val marketInfo = marketInfo.value

        if (marketInfo != null) {
            val value =
                valueXst.value ?: 0.0

            val result =
                GrowingArrayUtils.convertAmount(value, marketInfo, inputType.value)

            // The mode is switched first, so the branch below picks decimals and formatting for
            // the new mode.
            inputType.value = result.newInputType

            // Round the converted value to the new (XST or USD) mode's decimals
            val formattedNumericValue: Double
            if (inputType.value == InputType.XST) {
                inputDecimals.postValue(xstDecimals)
                formattedNumericValue =
                    BigDecimal.valueOf(result.newValue).setScale(xstDecimals, RoundingMode.HALF_UP).toDouble()
            } else {
                inputDecimals.postValue(usdDecimals)
                formattedNumericValue =
                    BigDecimal.valueOf(result.newValue).setScale(usdDecimals, RoundingMode.HALF_UP).toDouble()
            }

            // A zero result clears the field instead of showing "0".
            if (result.newValue == 0.0) {
                // Clear the input for a zero amount
                amountInput.value = null
            } else {
                // Remove trailing zeros using stripTrailingZeros()
                val cleanFormattedString =
                    BigDecimal.valueOf(
                        formattedNumericValue
                    ).stripTrailingZeros().toPlainString()

                // Setting amountInput re-runs amountObserver, which recomputes valueXst under the
                // new mode. For example, 1.5000 becomes "1.5", and 100.0 becomes "100" rather than
                // "1E+2".
                amountInput.value = cleanFormattedString
            }
        }
    }

    private val accountObserver: Observer<Any?> = Observer { _: Any? ->
        loading.postValue(true)

        val accountEntity = accountEntity.value

        // Without an account, loading is reset and the address is left unchanged.
        if (accountEntity == null) {
            loading.postValue(false)
            return@Observer
        }

        address.postValue(accountManager.deriveAddress(accountEntity))

        loading.postValue(false)
    }

    init {
        this.address.addSource<AccountEntity>(this.accountEntity, this.accountObserver)
        // The address is derived again when market info arrives, as well as when the account
        // changes.
        this.address.addSource<MarketInfo?>(this.marketInfo, this.accountObserver)
    }

    fun requestAccountPick() {
        pickAccountEvent.postValue(Unit)
    }

    private var accountLoad: Job? = null

    /**
     * Loads the account with the given name. A later call cancels an earlier load still running,
     * so the account picked last is the one shown.
     */
    fun setAccountData(name: String) {
        accountLoad?.cancel()
        // Runs on IO, so every LiveData update here must use postValue.
        accountLoad = viewModelScope.launch(
            Dispatchers.IO
        ) {
            loading.postValue(true)

            accountName.postValue(name)
            accountEntity.postValue(accountRepository.getAccountByName(name))

            loading.postValue(false)
        }
    }
}
