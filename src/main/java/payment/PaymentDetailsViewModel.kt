package payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.wallet.SingleLiveEvent
import com.teltavel.wallet.send_transaction.CurrentTransactionData

/**
 * Review of a payment before it is sent: shows what step two built, asks for the PIN again when
 * "send" is pressed, and hands the same data on to the process-transaction step once the PIN has
 * passed (MainActivity then calls the fragment's onPinConfirmed, which posts
 * processTransactionEvent).
 */
class PaymentDetailsViewModel(val currentTransactionData: CurrentTransactionData) : ViewModel() {

    /** The payment under review: account, amount, address, label and fee. */
    val transactionData: LiveData<CurrentTransactionData> = MutableLiveData(currentTransactionData)

    /** The "send" button; posted by the screen's click listener. */
    @JvmField
    val clickEvent = SingleLiveEvent<Unit>()

    /** Each press of "send" asks for the PIN again before anything is broadcast. */
    val pinCheckEvent: LiveData<Unit> = clickEvent

    /** The data the process-transaction step takes, fired once the PIN has passed. */
    val processTransactionEvent = SingleLiveEvent<CurrentTransactionData>()
}
