/*
 * Drives MainActivity under Robolectric through the address book: opening it from the menu,
 * picking a contact as a send recipient, deleting, adding, editing and favouriting contacts, and
 * starting sends from them. Setup derives three private-key accounts from SHA-256 digests of fixed
 * words, stores only "main" as a wallet account, keeps bob and carol as bare addresses and saves
 * Bob as the one starting contact. Each test first calls openAddressBook, which assigns the
 * activity that every view helper reads, then moves between screens with runUntil polls.
 * Activities started for a result (confirm dialog, scanner, account picker) are built directly by
 * answer, and their results are fed back to the waiting screen.
 */
package com.teltavel.wallet.ui.fragment

import com.teltavel.wallet.runUntil
import com.teltavel.wallet.tapText
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.databinding.AddressItemBinding
import app.wallet.WalletAddressDeriver
import address.AddressRepository
import com.google.android.material.textfield.TextInputLayout
import com.teltavel.wallet.ConfirmDialogActivity
import com.teltavel.wallet.MainActivity
import com.teltavel.wallet.QRCodeActivity
import com.teltavel.wallet.R
import com.teltavel.wallet.send_transaction.step_one.view.SendStepOneFragment
import data.entity.AddressEntity
import kotlinx.coroutines.runBlocking
import org.calnedor.database.dao.AccountDao
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.security.MessageDigest
import java.time.Duration

/** The address book and its contact screens as the menu reaches them, with the shared confirmation dialog. */
@RunWith(RobolectricTestRunner::class)
class AddressBookTest {

    /**
     * These are getters rather than stored values, so each access looks up the current application
     * and Koin container; dao is reached through the AddressRepository that Koin holds.
     */
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val koin get() = GlobalContext.get()
    private val dao get() = koin.get<AddressRepository>().addressDao
    /**
     * Assigned only in openAddressBook; every helper that reads views needs it, so each test must
     * call openAddressBook before using them.
     */
    private lateinit var activity: MainActivity
    /**
     * bob and carol hold derived addresses, filled before each test; carol is never inserted as an
     * account or, at start, as a contact.
     */
    private lateinit var bob: String
    private lateinit var carol: String

    /**
     * runBlocking runs the suspending DAO calls on the test thread, so the account and the contact
     * are stored before any activity is built.
     */
    @Before
    fun accountAndContacts() = runBlocking {
        val deriver = koin.get<WalletAddressDeriver>()
        // The same word always gives the same 32-byte digest, so the three keys and their
        // addresses are identical in every test.
        fun key(text: String) = MessageDigest.getInstance("SHA-256").digest(text.toByteArray())
        val main = deriver.createPrivateKeyAccount("main", key("main"), true).account
        koin.get<AccountDao>().insertAccounts(main)
        bob = deriver.deriveAddress(deriver.createPrivateKeyAccount("bob", key("bob"), true).account)
        carol = deriver.deriveAddress(deriver.createPrivateKeyAccount("carol", key("carol"), true).account)
        // The entity gets id 0, name Bob, description landlord, bob's address and favorite false;
        // later tests check the description and favourite flag against these values.
        dao.insertAll(AddressEntity(0, "Bob", "landlord", bob, false))
    }

    /**
     * The nav host's controller, used to navigate straight into a graph and to read or pop the
     * back stack.
     */
    private fun navController() =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /**
     * The top destination's fragment, taken from the nav host's child manager; it is null until a
     * destination is shown.
     */
    private fun shown(): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    /**
     * True only when the shown fragment has type T and is resumed, so polls wait for a transition
     * to finish rather than for the fragment to merely exist.
     */
    private inline fun <reified T : Fragment> showing() = (shown() as? T)?.isResumed == true

    /**
     * Searches only the shown fragment's view tree, so ids that exist only in the activity's own
     * layout are not found here.
     */
    private fun view(id: Int): View = shown()!!.requireView().findViewById(id)

    /** The stored contacts' names, once Room has answered. */
    private val stored by lazy { dao.getAllLive().also { it.observeForever {} } }
    /**
     * The observer attached in stored keeps the LiveData active without a lifecycle owner; this
     * polls until a list has arrived and returns the names in the order the DAO delivers them.
     */
    private fun contacts(): List<String> { runUntil { stored.value != null }; return stored.value!!.map { it.name } }

    /** The address book's rows, each through its binding. */
    private fun rows(): List<AddressItemBinding> {
        // Only rows currently laid out as children of the RecyclerView are returned, so rows
        // scrolled out of view are missing; children without an AddressItemBinding are dropped by
        // mapNotNull.
        val list = view(R.id.recyclerViewContacts) as RecyclerView
        return (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? AddressItemBinding }
    }

    /**
     * Matches on subtitleText, which holds the contact's name, while titleText holds the address
     * as the tests assert; single throws if no row or more than one row matches.
     */
    private fun row(name: String) = rows().single { it.subtitleText.text.toString() == name }

    private fun openAddressBook() {
        // setup() carries the activity through create, start and resume before the bottom bar is
        // touched.
        activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("skipPinAuthentication", true)).setup().get()
        // Setting selectedItemId fires the bottom bar's selection handling, the same as a tap on
        // the menu item.
        activity.dataBinding.bottomNav.selectedItemId = R.id.MenuFragment
        runUntil { showing<MenuFragment>() }
        // tapText finds the menu entry by its visible label, so a changed string resource moves
        // the test with it.
        tapText(shown()!!.requireView(), app.getString(R.string.menu_address_book))
        // Also waits for rows, since the list can be empty for a while after the fragment resumes.
        runUntil { showing<AddressBookFragment>() && rows().isNotEmpty() }
    }

    /** Answers the activity the screen started for a result by running it (as the user would) and handing back its result. */
    private fun answer(expected: Class<out Activity>, act: (Activity) -> Unit) {
        // The screen may start the activity only after more main-looper work, so this waits with
        // peek; nextStartedActivityForResult on the next line removes the entry it returns.
        runUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult
        // Checking the component first makes a wrong target fail here with a clear message instead
        // of inside act.
        assertEquals(expected.name, started.intent.component!!.className)
        // The activity is built from the exact intent the screen sent, so it reads the same extras
        // it would in the app.
        val other = Robolectric.buildActivity(expected, started.intent).setup().get()
        act(other)
        // act must end by making the activity finish; only then are its result code and intent
        // final.
        assertTrue(other.isFinishing)
        // receiveResult matches the started intent to the screen's pending request and delivers
        // the code and data to it.
        shadowOf(activity).receiveResult(started.intent, shadowOf(other).resultCode, shadowOf(other).resultIntent)
    }

    @Test
    fun menuListsContactsAndSendStepOnePicksOneAsRecipient() {
        openAddressBook()
        // A contact's row shows the full address as its title.
        assertEquals(bob, row("Bob").titleText.text.toString())

        // Enters the send graph directly with accountName main and a null address instead of going
        // through the account picker.
        navController().navigate(R.id.nav_graph_send, androidx.core.os.bundleOf("accountName" to "main", "address" to null))
        runUntil { showing<SendStepOneFragment>() }
        // The drop-down icon by the address field opens the address book for picking a contact.
        view(R.id.imageViewDropDown).performClick()
        runUntil { showing<AddressBookFragment>() && rows().isNotEmpty() }
        // In this picking flow a row tap returns to step one rather than opening the contact's
        // details.
        row("Bob").itemLayout.performClick()
        runUntil { showing<SendStepOneFragment>() }
        // The address is written after the return, so this polls instead of asserting once.
        runUntil { (view(R.id.editTextAddress) as EditText).text.toString() == bob }
    }

    /** The delete icon asks through the confirmation dialog, which shows its texts; cancel keeps the contact, confirm deletes it. */
    @Test
    fun deleteIsConfirmedInTheDialogBeforeTheContactGoes() {
        openAddressBook()
        // Taps Bob's delete icon, checks that the dialog shows exactly the title, the message
        // built from Bob and his address, and the cancel and delete labels in view order, then
        // presses the button the caller picks.
        fun deleteAnswering(button: (ConfirmDialogActivity) -> View) {
            row("Bob").leftIcon.performClick()
            answer(ConfirmDialogActivity::class.java) { dialog ->
                val texts = allTexts(dialog.findViewById(R.id.topContainer))
                assertEquals(listOf(app.getString(R.string.delete_address_dialog_title),
                    app.getString(R.string.delete_address_dialog_message, "Bob", bob),
                    app.getString(R.string.cancel), app.getString(R.string.delete)), texts)
                button(dialog as ConfirmDialogActivity).performClick()
            }
        }
        // Cancel is tried first, while Bob is still the only contact.
        deleteAnswering { DataBindingUtil.findBinding<app.databinding.ConfirmDialogBindingImpl>(it.findViewById(R.id.root))!!.cancelButton }
        // Idles 200 ms of main-looper time so any deletion the cancel might have triggered would
        // have run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(listOf("Bob"), contacts())

        // The confirm path must remove Bob from both the stored table and the visible list.
        deleteAnswering { DataBindingUtil.findBinding<app.databinding.ConfirmDialogBindingImpl>(it.findViewById(R.id.root))!!.confirmButton }
        runUntil { contacts().isEmpty() }
        runUntil { rows().isEmpty() }
    }

    /** The add icon opens add-contact; the address field's scan icon fills the address from the scanner's "content". */
    @Test
    fun addContactTakesTheScannedAddressAndSavesTheContact() {
        openAddressBook()
        // The control with id imageViewSearch is the one that leads to AddAddressFragment here.
        view(R.id.imageViewSearch).performClick()
        runUntil { showing<AddAddressFragment>() }
        (view(R.id.editTextContactName) as EditText).setText("Carol")
        (view(R.id.textInputContactAddress) as TextInputLayout).findViewById<View>(
            com.google.android.material.R.id.text_input_end_icon).performClick()
        // The scanner's content is driven by position: child 0 is an EditText for the text and
        // child 1 submits it.
        answer(QRCodeActivity::class.java) { scanner ->
            val root = scanner.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.view.ViewGroup
            (root.getChildAt(0) as EditText).setText("Stealth:$carol?amount=1")
            root.getChildAt(1).performClick()
        }
        runUntil { (view(R.id.editTextContactAddress) as EditText).text.toString() == carol }
        // Waits for the view model's addressError to clear, so the save tap comes after the
        // scanned address has been checked.
        runUntil { (shown() as AddAddressFragment).addressBookViewModel.addressError.value == null }
        view(R.id.buttonSave).performClick()
        // Back on the list with two rows, Bob and Carol.
        runUntil { showing<AddressBookFragment>() && rows().size == 2 }
        // Contacts come back with Bob first, then the new Carol.
        assertEquals(listOf("Bob", "Carol"), contacts())
        assertEquals(carol, row("Carol").titleText.text.toString())
    }

    /** A row opens the contact's details: favourite is stored, its transactions are searched, and send starts step one to it. */
    @Test
    fun contactDetailsFavouritesSearchesAndSendsToTheContact() {
        openAddressBook()
        row("Bob").itemLayout.performClick()
        runUntil { showing<AddressContactDetailsFragment>() }
        // The fragment's binding is kept because its name field, checkbox, hint and button are all
        // used below.
        val details = (shown() as AddressContactDetailsFragment).binding
        runUntil { details.nameInput.text.toString() == "Bob" }
        // Ticking the checkbox must write favorite true to Bob's one stored row.
        details.checkboxFavorite.performClick()
        runUntil { stored.value?.single()?.favorite == true }

        // hintText is the control that opens the transaction search for this contact.
        details.hintText.performClick()
        runUntil { navController().currentDestination?.id == R.id.SearchTransactionFragment }
        // The search destination receives Bob's address as its address argument.
        assertEquals(bob, navController().currentBackStackEntry!!.arguments!!.getString("address"))
        // Popping returns to the details screen so its send button can be tried next.
        navController().popBackStack()
        runUntil { showing<AddressContactDetailsFragment>() }

        (shown() as AddressContactDetailsFragment).binding.submitButton.performClick()
        // Send from the details screen opens step one with Bob's address already filled.
        runUntil { showing<SendStepOneFragment>() }
        runUntil { (view(R.id.editTextAddress) as EditText).text.toString() == bob }
    }

    /** Edit (from the row's edit icon) saves the changed name; delete on the edit screen asks the dialog, then removes it. */
    @Test
    fun editContactSavesChangesAndDeletesAfterConfirmation() {
        openAddressBook()
        // A row's rightIcon opens the edit screen.
        row("Bob").rightIcon.performClick()
        // Waits until the form shows the stored name, so the setText below is not overwritten when
        // the contact loads.
        runUntil { showing<AddressEditContactFragment>() && (view(R.id.editTextContactName) as EditText).text.toString() == "Bob" }
        (view(R.id.editTextContactName) as EditText).setText("Robert")
        view(R.id.buttonSave).performClick()
        // The edit saves in place: still one row, now named Robert.
        runUntil { showing<AddressBookFragment>() && rows().size == 1 && contacts() == listOf("Robert") }
        // The description the edit did not touch keeps its stored value, landlord.
        assertEquals("landlord", stored.value!!.single().description)

        // The edit screen is reopened to try the scanner and delete from it.
        row("Robert").rightIcon.performClick()
        runUntil { showing<AddressEditContactFragment>() && (view(R.id.editTextContactName) as EditText).text.toString() == "Robert" }
        (view(R.id.textInputContactAddress) as TextInputLayout).findViewById<View>(
            com.google.android.material.R.id.text_input_end_icon).performClick()
        // This scan returns the bare address with nothing around it.
        answer(QRCodeActivity::class.java) { scanner ->
            val root = scanner.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.view.ViewGroup
            (root.getChildAt(0) as EditText).setText(carol)
            root.getChildAt(1).performClick()
        }
        runUntil { (view(R.id.editTextContactAddress) as EditText).text.toString() == carol }
        // One tap, one scanner
        assertEquals(null, shadowOf(activity).peekNextStartedActivityForResult())
        // Delete on the edit screen goes through the same ConfirmDialogActivity as the list's
        // delete icon.
        view(R.id.textViewDeleteContactAction).performClick()
        answer(ConfirmDialogActivity::class.java) { dialog ->
            DataBindingUtil.findBinding<app.databinding.ConfirmDialogBindingImpl>(dialog.findViewById(R.id.root))!!.confirmButton.performClick()
        }
        // Once the contact is deleted, the screen must return to the address book.
        runUntil { contacts().isEmpty() }
        runUntil { showing<AddressBookFragment>() }
    }

    /**
     * Add-contact's account-picker event opens SelectAccountActivity; the account checked there comes back as
     * "account_name" and starts a send from it. (No control of the screen fires the event: it is fired here.)
     */
    @Test
    fun accountPickedInThePickerStartsASendFromIt() {
        // The picker's rows wait for the market price, served by the stand-in server
        val server = server.StandInServer(0).start()
        // Writes the local StandInServer's URLs, with its port, into the rest_api preferences;
        // commit is synchronous, so they are in place before the activity starts.
        app.getSharedPreferences("rest_api", android.content.Context.MODE_PRIVATE).edit()
            .putString("node_url", "http://localhost:${server.port}/node/")
            .putString("rest_url", "http://localhost:${server.port}/rest/").commit()
        // A second wallet account, savings, gives the picker two choices next to main.
        runBlocking {
            val deriver = koin.get<WalletAddressDeriver>()
            koin.get<AccountDao>().insertAccounts(deriver.createPrivateKeyAccount("savings",
                MessageDigest.getInstance("SHA-256").digest("savings".toByteArray()), true).account)
        }
        openAddressBook()
        view(R.id.imageViewSearch).performClick()
        runUntil { showing<AddAddressFragment>() }
        (shown() as AddAddressFragment).addressBookViewModel.loadedAddressEvent.value = AddressEntity(1, "Bob", "", bob, false)
        answer(com.teltavel.wallet.SelectAccountActivity::class.java) { picker ->
            val group = picker.findViewById<View>(R.id.topContainer).let { firstRadioGroup(it)!! }
            // Two buttons are expected, one for main and one for savings.
            runUntil { group.childCount == 2 }
            val savings = (0 until group.childCount).map { group.getChildAt(it) as android.widget.RadioButton }
                .single { it.text.toString().contains("savings") }
            savings.performClick()
            // The confirm button is taken as child 1 of buttonCancel's parent; the wait lasts
            // until a choice has enabled it.
            runUntil { picker.findViewById<View>(R.id.buttonCancel).parent.let { it as android.view.ViewGroup }.getChildAt(1).isEnabled }
            // Idles 100 ms of main-looper time after the button is enabled, before pressing it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            (picker.findViewById<View>(R.id.buttonCancel).parent as android.view.ViewGroup).getChildAt(1).performClick()
        }
        runUntil { showing<SendStepOneFragment>() }
        // The new step-one entry carries savings as its accountName argument.
        assertEquals("savings", navController().currentBackStackEntry!!.arguments!!.getString("accountName"))
        server.stop()
    }

    /**
     * Depth-first in child order, returning the first RadioGroup found, or null when the tree
     * holds none.
     */
    private fun firstRadioGroup(view: View): android.widget.RadioGroup? = when (view) {
        is android.widget.RadioGroup -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstRadioGroup(view.getChildAt(it)) }
        else -> null
    }

    /** At most ten favourites: ticking an eleventh shows the error toast and keeps the contact as it was. */
    @Test
    fun eleventhFavouriteIsRefused() {
        // Ten favourites named Fav 0 to Fav 9, all holding carol's address, so together with Bob
        // there are eleven contacts.
        runBlocking { dao.insertAll(*Array(10) { AddressEntity(0, "Fav $it", "", carol, true) }) }
        openAddressBook()
        // Favourites come first, so Bob is the last row
        val list = view(R.id.recyclerViewContacts) as RecyclerView
        // More than eleven items for eleven contacts means the adapter holds items besides the
        // contact rows.
        runUntil { list.adapter!!.itemCount > 11 }
        // Scrolling to the last item lays Bob's row out so that rows() can find it.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        runUntil { rows().any { it.subtitleText.text.toString() == "Bob" } }
        row("Bob").itemLayout.performClick()
        // Also waits until the stored list holds all eleven contacts before the tap.
        runUntil { showing<AddressContactDetailsFragment>() && stored.value?.size == 11 }
        val details = shown() as AddressContactDetailsFragment
        runUntil { details.binding.nameInput.text.toString() == "Bob" }
        details.binding.checkboxFavorite.performClick()
        // The refusal is reported through the activity view model's toastEvent, whose title is
        // checked next.
        runUntil { activity.viewModel.toastEvent.value != null }
        assertEquals(app.getString(R.string.address_favorite_error_toast_title), activity.viewModel.toastEvent.value!!.title)
        // Lets 200 ms pass so that any reset of the checkbox has run before it is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(false, details.binding.checkboxFavorite.isChecked)
        assertEquals(false, stored.value!!.single { it.name == "Bob" }.favorite)
    }

    /**
     * Gathers the text of every TextView depth-first in child order; buttons count as TextViews,
     * which is how the dialog's button labels appear in the list.
     */
    private fun allTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
