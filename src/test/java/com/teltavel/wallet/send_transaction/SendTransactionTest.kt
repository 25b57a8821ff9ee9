/*
 * Drives sending XST in two ways. One test goes through the screens of MainActivity; the others
 * create the step-two and process view models on their own. Before each test, wire() stores a seed
 * account "main", funded with 2 on receive address 0, and a private-key account "other", whose
 * address is the recipient. It then pulls "main", so its unspent outputs are stored. View models
 * come from a ViewModelStore that stop() clears, and their factory asks Koin for them with the
 * test's parameter. Since this work finishes asynchronously, each test waits with runUntil on
 * LiveData values or on the screen shown.
 */
package com.teltavel.wallet.send_transaction

import com.teltavel.wallet.runUntil
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.preferences.SettingsRepository
import app.wallet.WalletAddressDeriver
import com.teltavel.wallet.MainActivity
import com.teltavel.wallet.PinActivity
import com.teltavel.wallet.R
import com.teltavel.wallet.repository.TransactionsRepository
import com.teltavel.wallet.send_transaction.payment_details.view.PaymentDetailsFragment
import com.teltavel.wallet.send_transaction.process_transaction.view.ProcessTransactionFragment
import com.teltavel.wallet.send_transaction.process_transaction.viewmodel.ProcessTransactionViewModel
import com.teltavel.wallet.send_transaction.process_transaction.viewmodel.ProcessTransactionViewModel.TransactionState
import com.teltavel.wallet.send_transaction.step_one.view.SendStepOneFragment
import com.teltavel.wallet.send_transaction.step_two.view.SendStepTwoFragment
import com.teltavel.wallet.send_transaction.step_two.viewmodel.SendStepTwoViewModel
import com.teltavel.wallet.send_transaction.step_two.viewmodel.SendStepTwoViewModel.AmountErrorType
import com.teltavel.wallet.send_transaction.step_two.viewmodel.SendStepTwoViewModel.LabelErrorType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.calnedor.bitlib.encryption.AndroidEncryptionManager
import org.calnedor.database.StealthDatabase
import org.calnedor.database.dao.AccountDao
import org.calnedor.database.entity.AccountEntity
import org.calnedor.database.entity.AccountType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.math.BigDecimal
import java.security.MessageDigest

/**
 * Sending XST: the amount/fee rules of step two, and the broadcast of the process step, against the
 * stand-in node with the app's own Koin wiring.
 */
@RunWith(RobolectricTestRunner::class)
class SendTransactionTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val koin get() = GlobalContext.get()
    private val server = StandInServer(0).start()
    private val deriver = WalletAddressDeriver(AndroidEncryptionManager())
    /**
     * Holds the view models that viewModel() creates; clear() in stop() runs their onCleared at
     * the end of each test.
     */
    private val store = ViewModelStore()
    private lateinit var repository: TransactionsRepository
    private lateinit var account: AccountEntity
    private lateinit var recipient: String

    @Before
    fun wire() = runBlocking {
        // Written before koin.get() resolves the repository below, so the clients it builds use
        // these URLs.
        context.getSharedPreferences("rest_api", Context.MODE_PRIVATE).edit()
            .putString("node_url", "http://localhost:${server.port}/node/")
            .putString("rest_url", "http://localhost:${server.port}/rest/")
            .commit()
        repository = koin.get()
        val seed = AndroidEncryptionManager().fromBytes(key("seed") + key("more seed")).serialize()
        // As CreateAccountViewModel and RestoreAccountViewModel store a seed account.
        val hd = AccountEntity("main", seed, null, null, 0, 0, 0, AccountType.SEED, BigDecimal.ZERO, true, false, false, false)
        val other = deriver.createPrivateKeyAccount("other", key("other"), true).account
        koin.get<AccountDao>().insertAccounts(hd, other)
        recipient = deriver.deriveAddress(other)
        // Only receive address 0 is funded, with 2, the balance that every amount in these tests
        // is measured against.
        server.ledger.fund(deriver.getPublicAddress(hd, 0), BigDecimal("2"))
        // Keeps the synced copy returned by the pull, which stepOneData uses as the default
        // sender.
        account = repository.pullTransactions("main", true).single()
    }

    @After
    fun stop() {
        store.clear()
        server.stop()
    }

    private fun key(text: String) = MessageDigest.getInstance("SHA-256").digest(text.toByteArray())

    private fun stepOneData(from: AccountEntity = account) = runBlocking {
        // Reads the unspent outputs on Dispatchers.IO, as the send screen does, and puts them into
        // StepOneData with the recipient.
        StepOneData(withContext(Dispatchers.IO) { repository.getUnspentTransactions(from) }, recipient, null, null)
    }

    /** Resolved as the screens ask for them: Koin's definition with the screen's parameter. */
    private inline fun <reified T : ViewModel> viewModel(parameter: Any): T =
        ViewModelProvider(store, object : ViewModelProvider.Factory {
            // The factory ignores modelClass and returns Koin's T, so the cast holds only because
            // get(T::class.java) asks for T; the provider keeps the instance in store, so a second
            // call for the same T returns it again.
            @Suppress("UNCHECKED_CAST")
            override fun <V : ViewModel> create(modelClass: Class<V>) = koin.get<T>(parameters = { parametersOf(parameter) }) as V
        }).get(T::class.java)

    /**
     * Collects every value the LiveData emits, in order; the observer is never removed.
     */
    private fun <T> LiveData<T>.values() = mutableListOf<T>().also { seen -> observeForever(Observer { seen.add(it) }) }

    /**
     * The send as the app joins it: step one's address and step two's amount and label lead to the
     * review, its "send" asks for the PIN again, and after the PIN the process step broadcasts the
     * payment to the node.
     */
    @Test
    fun aReviewedPaymentGoesOutAfterThePin() {
        val intent = Intent(context, MainActivity::class.java).putExtra("skipPinAuthentication", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // A fragment counts as showing only when it is the primary navigation fragment and
        // resumed, so no click reaches a screen that is still being set up.
        fun showing(type: Class<*>) = shown().let { type.isInstance(it) && it!!.isResumed }
        fun view(id: Int) = shown()!!.requireView().findViewById<TextView>(id)
        // The send graph is opened with the sending account and the recipient as arguments, so
        // step one can proceed without any typing.
        host.navController.navigate(R.id.nav_graph_send, bundleOf("accountName" to "main", "address" to recipient))
        runUntil { showing(SendStepOneFragment::class.java) }
        view(R.id.buttonProceed).performClick()
        runUntil { showing(SendStepTwoFragment::class.java) }
        // With no amount typed yet, the currency swap goes to dollars and back, and the screen stays usable.
        for (hint in listOf(R.string.usd_hint_label, R.string.xst_hint_label)) {
            shown()!!.requireView().findViewById<View>(R.id.imgCurrencySwap).performClick()
            // Each swap is awaited until the hint names the expected currency and proceed is
            // enabled again.
            runUntil { view(R.id.editTextAmount).hint == context.getString(hint) && view(R.id.buttonProceed).isEnabled }
        }
        // With no amount typed yet, proceeding shows the minimum and leaves the screen usable.
        view(R.id.buttonProceed).performClick()
        runUntil { view(R.id.textViewError).text == context.getString(R.string.min_amount_error) && view(R.id.buttonProceed).isEnabled }
        view(R.id.editTextLabel).text = "rent"
        view(R.id.editTextAmount).text = "1.2"
        view(R.id.buttonProceed).performClick()
        runUntil { showing(PaymentDetailsFragment::class.java) }
        // The fee shows as 0.01, the estimate that step two computed for this spend.
        assertEquals(listOf("main", "1.2", recipient, "rent", "0.01"),
            listOf(R.id.textViewDetailsAccount, R.id.textViewDetailsAmount, R.id.textViewDetailsAddress,
                R.id.textViewDetailsLabel, R.id.textViewDetailsFee).map { view(it).text.toString() })

        view(R.id.buttonConfirm).performClick()
        // Confirm starts PinActivity for a result; the test plays its part by answering RESULT_OK
        // with sendAuth set to true.
        runUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val pinCheck = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PinActivity::class.java.name, pinCheck.intent.component!!.className)
        shadowOf(activity).receiveResult(pinCheck.intent, Activity.RESULT_OK, Intent().putExtra("sendAuth", true))
        runUntil { showing(ProcessTransactionFragment::class.java) }
        val process = (shown() as ProcessTransactionFragment).viewModel
        // The wait ends on any state other than PROCESSING, and only COMPLETED passes.
        runUntil { process.state.value != TransactionState.PROCESSING }
        assertEquals(TransactionState.COMPLETED, process.state.value)
        // Pulling "other" syncs it, so the 1.2 shows only if the node accepted the transaction.
        val received = runBlocking { repository.pullTransactions("other", true).single().balance }
        assertEquals(0, BigDecimal("1.2").compareTo(received))
        // the change, 2 less the amount and the 0.01 fee, comes back to the wallet
        val left = runBlocking { repository.pullTransactions("main", true).single().balance }
        assertEquals(0, BigDecimal("0.79").compareTo(left))
    }

    /** An account imported from an uncompressed key spends from its uncompressed address. */
    @Test
    fun anImportedUncompressedKeySends() {
        // The false argument makes the key uncompressed, so deriveAddress gives the address funded
        // below.
        val old = deriver.createPrivateKeyAccount("old", key("old"), false).account
        runBlocking { koin.get<AccountDao>().insertAccounts(old) }
        server.ledger.fund(deriver.deriveAddress(old), BigDecimal("3"))
        val funded = runBlocking { repository.pullTransactions("old", true).single() }
        val data = runBlocking {
            // The review data is built without the screens: an empty label, a 0.01 fee, and 2.5 of
            // the 3 funded.
            CurrentTransactionData("", recipient, BigDecimal("0.01"),
                repository.createTransactionData(stepOneData(funded).unspentTransactionData, BigDecimal("2.5"), recipient, 0.01))
        }
        // Nothing else is called on it, so creating the view model is enough to start the
        // broadcast that the wait below follows.
        val send = viewModel<ProcessTransactionViewModel>(data)
        runUntil { send.state.value != TransactionState.PROCESSING }
        assertEquals(TransactionState.COMPLETED, send.state.value)
        val received = runBlocking { repository.pullTransactions("other", true).single().balance }
        assertEquals(0, BigDecimal("2.5").compareTo(received))
    }

    /**
     * Step two lets a payment on to the review only when the label fits, the amount reaches the
     * 0.01 minimum, and amount plus the estimated fee is covered by the balance; "max" offers the
     * balance less that fee.
     */
    @Test
    fun stepTwoChecksLabelMinimumAndBalanceBeforeTheReview() {
        // stepOneData() spends from the synced "main" account, whose balance is 2.
        val stepTwo = viewModel<SendStepTwoViewModel>(stepOneData())
        val events = stepTwo.transactionEvent.values()
        fun check(amount: String, label: String) {
            stepTwo.label = label
            stepTwo.setAmount(amount)
            // loading is set to true before each validation, so waiting for false waits for this
            // validation and not an earlier one.
            stepTwo.loading.value = true
            stepTwo.validateDataThenNavigate()
            runUntil { stepTwo.loading.value == false }
        }

        // A 51-character label must be refused.
        check("1", "x".repeat(51))
        assertEquals(LabelErrorType.LABEL_LENGTH, stepTwo.labelError.value)
        // 0.005 is below the 0.01 minimum, and the label error clears once the label fits.
        check("0.005", "rent")
        assertEquals(LabelErrorType.NO_ERROR, stepTwo.labelError.value)
        assertEquals(AmountErrorType.MIN_AMOUNT, stepTwo.amountError.value)
        // 1.995 + the 0.01 fee is more than the balance of 2
        check("1.995", "rent")
        assertEquals(AmountErrorType.INSUFFICIENT_FUNDS, stepTwo.amountError.value)
        // None of the refused checks emitted a transaction event.
        assertTrue(events.isEmpty())

        // 1.99 + 0.01 = 2.00 is exactly the balance and is accepted, so an amount plus fee equal
        // to the balance passes.
        check("1.99", "rent")
        assertEquals(AmountErrorType.NO_ERROR, stepTwo.amountError.value)
        val review = events.single()
        assertEquals("rent", review.label)
        assertEquals(recipient, review.sendingAddress)
        assertEquals(0, BigDecimal("0.01").compareTo(review.fee))
        assertEquals(0, BigDecimal("1.99").compareTo(review.createTransactionData.amount))

        // loadMax offers 2 less the 0.01 fee, again 1.99.
        stepTwo.loadMax()
        runUntil { stepTwo.loading.value == false && stepTwo.amountText.value != null }
        assertEquals(0, BigDecimal("1.99").compareTo(BigDecimal(stepTwo.amountText.value)))
    }

    /**
     * A payment the node turns down (its coins are already spent) ends in the error state and
     * stores no label; the first send of the same coins completed and keeps its label.
     */
    @Test
    fun aSecondSendOfTheSameCoinsFailsAndStoresNoLabel() {
        // Both sends below spend the same unspent outputs, from this one createTransactionData
        // call.
        val data = runBlocking {
            CurrentTransactionData("rent", recipient, BigDecimal("0.01"),
                repository.createTransactionData(stepOneData().unspentTransactionData, BigDecimal("1.5"), recipient, 0.01))
        }
        val settings = koin.get<SettingsRepository>()

        val first = viewModel<ProcessTransactionViewModel>(data)
        runUntil { first.state.value != TransactionState.PROCESSING }
        assertEquals(TransactionState.COMPLETED, first.state.value)
        // The spend is the only transaction with a negative amount in the history of "main"; its
        // id is part of the stored label's key.
        val txid = runBlocking { koin.get<StealthDatabase>().transactionHdDao().getByAccountName("main") }.single { it.amount!!.signum() < 0 }.id
        assertEquals("rent", settings.store.getString("transaction_label$txid", null))

        // Built directly with the same data and another label, outside the ViewModelStore; the
        // node refuses the spent outputs.
        val again = ProcessTransactionViewModel(data.copy(label = "twice"), repository, settings)
        runUntil { again.state.value != TransactionState.PROCESSING }
        assertEquals(TransactionState.ERROR, again.state.value)
        // The label under the first txid still reads "rent".
        assertEquals("rent", settings.store.getString("transaction_label$txid", null))
    }
}
