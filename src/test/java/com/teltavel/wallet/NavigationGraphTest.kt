/*
 * Checks the navigation graphs as data. Every navigation resource must inflate with its start
 * destination. Every navigate call listed in the INTRO and MAIN tables must reach its target from
 * its source destination with the arguments it passes. A navigator registered under the name
 * fragment replaces the fragment navigator and only reports each destination as shown, so no
 * fragment is created; activity destinations still go through the controller's activity navigator,
 * whose started intent Robolectric records. Each table row runs on its own NavController, so no
 * back stack carries over between rows.
 */
package com.teltavel.wallet

import android.app.Application
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavInflater
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import com.teltavel.wallet.viewmodel.TermsOfUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Every navigate call the code makes, one a line: the destination that fires it (nested graph/destination when it
 * lies in nav_graph_<nested>), the id it passes, the arguments it passes, and where it must arrive.
 * An argument is `name` (a string), `name=null|true|false`, or `name:Class` (a Parcelable of that class).
 * Bottom-navigation calls of MainActivity fire from whatever shows; rows name one such destination.
 */
private val INTRO = """
SplashFragment action_SplashFragment_to_MainActivity skipPinAuthentication=false > MainActivity
SplashFragment action_SplashFragment_to_IntroDisclaimerFragment > IntroDisclaimerFragment
SplashFragment action_SplashFragment_to_TermsOfUseFragment case:TermsOfUseCase > TermsOfUseFragment
IntroDisclaimerFragment action_introDisclaimerFragment_to_TermsAndConditionsFragment case:TermsOfUseCase > TermsOfUseFragment
TermsOfUseFragment action_TermsOfUseFragment_to_PinFragment pinParameters:PinParameters > PinFragment
PinFragment action_PinFragment_to_MainActivity skipPinAuthentication=true > MainActivity
PinFragment action_PinFragment_to_CreateAccountFragment recovering=false > CreateAccountFragment
PinFragment restoreAccountFragment > restoreAccountFragment
CreateAccountFragment action_CreateAccountFragment_to_RecoveryPhraseSecurityInfoFragment > RecoveryPhraseSecurityInfoFragment
RecoveryPhraseSecurityInfoFragment action_RecoveryPhraseSecurityInfoFragment_to_RecoveryPhraseSizeFragment > RecoveryPhraseLengthFragment
RecoveryPhraseLengthFragment action_RecoveryPhraseLengthFragment_to_GenerateWordsFragment > GenerateRecoveryPhraseFragment
GenerateRecoveryPhraseFragment action_GenerateRecoveryPhraseFragment_to_SaveRecoveryPhraseFragment > SaveRecoveryPhraseFragment
SaveRecoveryPhraseFragment action_SaveRecoveryPhraseFragment_to_VerifyRecoveryPhraseFragment > VerifyRecoveryPhraseFragment
VerifyRecoveryPhraseFragment action_VerifyRecoveryPhraseFragment_to_CheckingRecoveryPhrase > CheckingRecoveryPhraseFragment
CheckingRecoveryPhraseFragment action_CheckingRecoveryPhraseFragment_to_recoveryPhraseVerifiedFragment > recoveryPhraseVerifiedFragment
CheckingRecoveryPhraseFragment action_CheckingRecoveryPhraseFragment_to_invalidRecoveryPhraseFragment > invalidRecoveryPhraseFragment
recoveryPhraseVerifiedFragment action_RecoveryPhraseVerifiedFragment_to_MainActivity skipPinAuthentication=true > MainActivity
restoreAccountFragment action_restoreAccountFragment_to_restoreBackupRecoveryPhraseLengthFragment > restoreBackupRecoveryPhraseLengthFragment
restoreBackupRecoveryPhraseLengthFragment action_restoreRecoveryPhraseSizeFragment_to_restoreBackupVerifyRecoveryPhraseFragment > restoreBackupVerifyRecoveryPhraseFragment
restoreBackupVerifyRecoveryPhraseFragment action_restoreBackupVerifyRecoveryPhraseFragment_to_restoreBackupCheckingRecoveryPhraseFragment > restoreBackupCheckingRecoveryPhraseFragment
restoreBackupCheckingRecoveryPhraseFragment action_restoreBackupCheckingRecoveryPhraseFragmente_to_restoreBackupRecoveryPhraseVerifiedFragment > restoreBackupRecoveryPhraseVerifiedFragment
restoreBackupRecoveryPhraseVerifiedFragment action_RestoreBackupRecoveryPhraseVerifiedFragment_to_MainActivity skipPinAuthentication=true > MainActivity
"""

/**
 * Rows for the main graph. A source written send/X or receive/X sits in nav_graph_send or
 * nav_graph_receive, which is entered first. Where a row's id is not an action_ name, as in
 * DashboardFragment DashboardFragment or nav_graph_send, the call navigates by that destination,
 * graph or global id directly. A target named nav_graph_ something is met when the controller
 * shows that graph's start destination.
 */
private val MAIN = """
DashboardFragment DashboardFragment forceRefresh=false > DashboardFragment
send/SendStepTwoFragment MenuFragment selectedItemTag > MenuFragment
receive/ReceiveFragment nav_graph_send accountName address=null > nav_graph_send
send/SendStepOneFragment nav_graph_receive accountName > nav_graph_receive
DashboardFragment nav_graph_no_connection errorType > nav_graph_no_connection
DashboardFragment action_DashboardFragment_to_MenuFragment selectedItemTag > MenuFragment
DashboardFragment action_DashboardFragment_to_AccountFragment accountName > AccountFragment
DashboardFragment nav_graph_send accountName address=null > nav_graph_send
DashboardFragment action_MenuFragment_to_ReceiveFragment accountName > nav_graph_receive
MenuFragment SelectAccountFragment requestKey > SelectAccountFragment
MenuFragment action_MenuFragment_to_TransactionFragment accountName > TransactionsFragment
MenuFragment action_MenuFragment_to_AccountWizardFragment > AccountWizardFragment
MenuFragment action_MenuFragment_to_AccountManagerFragment > AccountManagerFragment
MenuFragment action_MenuFragment_to_AddressBookFragment requestKey > AddressBookFragment
MenuFragment action_MenuFragment_to_SettingsFragment > SettingsFragment
MenuFragment nav_graph_send accountName address=null > nav_graph_send
MenuFragment nav_graph_receive accountName address=null > nav_graph_receive
AccountFragment action_AccountFragment_to_ReceiveFragment accountName > nav_graph_receive
AccountFragment nav_graph_send accountName address=null > nav_graph_send
AccountFragment action_AccountFragment_to_PublicKeyFragment accountName > PublicKeyFragment
AccountFragment SelectAccountFragment requestKey > SelectAccountFragment
AccountFragment action_AccountFragment_to_SingleAccountDetailsFragment accountName > SingleAccountDetailsFragment
AccountFragment action_AccountFragment_to_TransactionDetailsFragment transaction:TransactionDetails > TransactionDetailsFragment
AccountFragment action_AccountFragment_to_TransactionsFragment accountName > TransactionsFragment
AccountFragment reload_SingleAccountDetailsFragment accountName > SingleAccountDetailsFragment
AccountWizardFragment action_AccountWizardFragment_to_ImportingPrivateKeyFragment accountName privateKey > ImportingPrivateKeyFragment
AccountWizardFragment action_AccountWizardFragment_to_AccountFragment accountName > AccountFragment
ImportingPrivateKeyFragment action_ImportingPrivateKeyFragment_to_AccountFragment accountName > AccountFragment
TransactionsFragment action_TransactionsFragment_to_CalendarFragment > CalendarFragment
TransactionsFragment action_TransactionsFragment_to_SearchTransactionFragment accountName address=null > SearchTransactionFragment
TransactionsFragment action_TransactionsFragment_to_TransactionDetailsFragment transaction:TransactionDetails > TransactionDetailsFragment
SearchTransactionFragment action_SearchTransactionFragment_to_TransactionDetailsFragment transaction:TransactionDetails > TransactionDetailsFragment
TransactionDetailsFragment nav_graph_send accountName address prefilledAmount prefilledLabel > nav_graph_send
AccountManagerFragment action_AccountManagerFragment_to_AccountManagerFavoriteListFragment > AccountManagerFavoriteListFragment
AccountManagerFragment action_AccountManagerFragment_to_deleteAccountFragment accountName > deleteAccountFragment
AccountManagerFragment action_AccountManagerFragment_to_ActivateAccountManagerFragment accountName > ActivateAccountManagerFragment
AccountManagerFragment action_AccountManagerFragment_to_EditAccountNameFragment accountName > EditAccountNameFragment
AccountManagerFragment action_AccountManagerFragment_to_ArchiveAccountManagerFragment accountName > ArchiveAccountManagerFragment
AccountManagerFavoriteListFragment SelectAccountFragment requestKey removeFavorites=true > SelectAccountFragment
AddressBookFragment action_AddressBookFragment_to_AddressEditContactFragment address:AddressItem > AddressEditContactFragment
AddressBookFragment action_AddressBookFragment_to_AddressContactDetailsFragment address:AddressItem > AddressContactDetailsFragment
AddressBookFragment action_AddressBookFragment_to_AddAddressFragment address=null startInEditMode=true > AddAddressFragment
AddAddressFragment action_AddAddressFragment_to_TransactionDetailsFragment transaction:TransactionDetails > TransactionDetailsFragment
AddAddressFragment nav_graph_send accountName address=null > nav_graph_send
AddressContactDetailsFragment nav_graph_send accountName address > nav_graph_send
AddressContactDetailsFragment action_AddressContactDetailsFragment_to_SearchTransactionFragment accountName address > SearchTransactionFragment
AddressContactDetailsFragment action_AddressContactDetailsFragment_to_addressEditContactFragment address:AddressItem > AddressEditContactFragment
AddressContactDetailsFragment action_AddressEditContactFragment_to_AddressBookFragment requestKey > AddressBookFragment
AddressEditContactFragment action_AddressEditContactFragment_to_AddressBookFragment requestKey > AddressBookFragment
SettingsFragment action_SettingsFragment_to_SetNewPinFragment > SetNewPinFragment
SettingsFragment action_SettingsFragment_to_RecoveryPhraseBackupFragment > RecoveryPhraseBackupFragment
SettingsFragment action_SettingsFragment_to_tacPpGeneralInfoFragment screenType > tacPpGeneralInfoFragment
SettingsFragment action_SettingsFragment_to_ResetAppDataInfoFragment > ResetAppDataInfoFragment
SettingsFragment action_SettingsFragment_to_PinFragment pinParameters:PinParameters > MainPinFragment
SetNewPinFragment action_SetNewPinFragment_to_MainPinFragment pinParameters:PinParameters > MainPinFragment
MainPinFragment PinChangeSuccessFragment > PinChangeSuccessFragment
PinChangeSuccessFragment action_PinChangeSuccessFragment_to_SettingsFragment > SettingsFragment
ResetAppDataInfoFragment action_ResetAppDataInfoFragment_to_ResetAppDataFragment > ResetAppDataFragment
RecoveryPhraseBackupFragment action_RecoveryPhraseBackupFragment_to_RecoveryPhraseBackupSeedFragment > RecoveryPhraseBackupSeedFragment
RecoveryPhraseBackupSeedFragment action_RecoveryPhraseBackupSeedFragment_to_RecoveryPhraseBackupVerificationFragment > RecoveryPhraseBackupVerificationFragment
RecoveryPhraseBackupSeedFragment action_RecoveryPhraseBackupSeedFragment_to_SettingsFragment > SettingsFragment
RecoveryPhraseBackupVerificationFragment action_RecoveryPhraseBackupVerificationFragment_to_RecoveryPhraseBackupCheckingFragment > RecoveryPhraseBackupCheckingFragment
RecoveryPhraseBackupVerificationFragment action_RecoveryPhraseBackupVerificationFragment_to_SettingsFragment > SettingsFragment
RecoveryPhraseBackupCheckingFragment action_RecoveryPhraseBackupCheckingFragment_to_RecoveryPhraseBackupCompleteFragment > RecoveryPhraseBackupCompleteFragment
RecoveryPhraseBackupCheckingFragment action_RecoveryPhraseBackupCheckingFragment_to_RecoveryPhraseBackupErrorFragment > RecoveryPhraseBackupErrorFragment
RecoveryPhraseBackupCompleteFragment action_RecoveryPhraseBackupCompleteFragment_to_SettingsFragment > SettingsFragment
RecoveryPhraseBackupErrorFragment action_RecoveryPhraseBackupErrorFragment_to_RecoveryPhraseBackupSeedFragment > RecoveryPhraseBackupSeedFragment
send/SendStepOneFragment action_SendStepOneFragment_to_SendStepTwoFragment stepOneData:StepOneData > SendStepTwoFragment
send/SendStepOneFragment SelectAccountFragment requestKey > SelectAccountFragment
send/SendStepTwoFragment action_SendStepTwoFragment_to_PaymentDetailsFragment data:CurrentTransactionData > PaymentDetailsFragment
send/SendStepTwoFragment nav_graph_main forceRefresh=false > nav_graph_main
send/PaymentDetailsFragment action_PaymentDetailsFragment_to_processTransactionFragment data:CurrentTransactionData > processTransactionFragment
send/PaymentDetailsFragment nav_graph_main forceRefresh=false > nav_graph_main
send/processTransactionFragment nav_graph_main forceRefresh=true > nav_graph_main
receive/ReceiveFragment action_ReceiveFragment_to_ReceiveGenerateQRCodeFragment > ReceiveGenerateQRCodeFragment
receive/ReceiveFragment SelectAccountFragment requestKey > SelectAccountFragment
receive/ReceiveFragment nav_graph_main forceRefresh=false > nav_graph_main
receive/ReceiveGenerateQRCodeFragment nav_graph_main forceRefresh=false > nav_graph_main
"""

/** Stands in for the fragment navigator: every destination it is asked for is shown. */
@Navigator.Name("fragment")
private class ShowingNavigator : Navigator<NavDestination>() {
    /**
     * Each fragment destination in a graph inflates as a plain NavDestination owned by this
     * navigator.
     */
    override fun createDestination() = NavDestination(this)
    /**
     * Returning the destination tells the controller it is now shown, so the controller pushes its
     * back stack entry and reports it as current. popUpTo options are still applied by the
     * controller itself.
     */
    override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) =
        destination
    /**
     * Every pop succeeds, so popUpTo clears entries as the graph declares.
     */
    override fun popBackStack() = true
}

@RunWith(RobolectricTestRunner::class)
class NavigationGraphTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Reads an R.id field by name. An unknown name throws NoSuchFieldException, so a misspelt
     * table entry fails its test instead of being skipped.
     */
    private fun id(name: String) = R.id::class.java.getField(name).getInt(null)

    /**
     * A new controller for each call. The navigator is added before setGraph because setGraph
     * inflates the graph and navigates to its start destination.
     */
    private fun controller(graph: Int) = NavController(app).apply {
        navigatorProvider.addNavigator(ShowingNavigator())
        setGraph(graph)
    }

    @Test
    fun everyGraphInflatesWithItsStartDestination() {
        // Inflation looks up navigators by name, so the replacement must be in the provider first.
        val provider = NavController(app).navigatorProvider.apply { addNavigator(ShowingNavigator()) }
        // The fields of R.navigation list every navigation resource, nested graphs included, so a
        // new graph file is covered without editing the test.
        for (field in R.navigation::class.java.fields) {
            val graph = NavInflater(app, provider).inflate(field.getInt(null))
            // Each graph's id must equal the R.id named like its file, for example nav_graph_send.
            // This is what lets a row's send/ prefix be entered by the id of that name.
            assertEquals(field.name, id(field.name), graph.id)
            // The start destination must be a node of the graph itself.
            assertTrue(field.name, graph.findNode(graph.startDestination) != null)
        }
    }

    @Test
    fun introCallsReachTheirTargets() = check(R.navigation.nav_graph_intro, INTRO)

    @Test
    fun mainCallsReachTheirTargets() = check(R.navigation.nav_graph_main, MAIN)

    /**
     * Runs one row: parse its arguments, reach its source, fire the call, then check where it
     * arrived and what the arrival declares.
     */
    private fun check(graph: Int, calls: String) = calls.trim().lines().forEach { line ->
        val (call, target) = line.split(" > ")
        // words[0] is the source, words[1] the id to navigate by, and the rest are arguments. For
        // example, MenuFragment nav_graph_send accountName address=null passes two arguments.
        val words = call.split(" ")
        val args = Bundle()
        // Maps an argument name to the class written after its colon, checked against the declared
        // type once the target is reached.
        val types = mutableMapOf<String, String>()
        // The colon form is checked first and the =null form before the general = form, so
        // address=null becomes a null string rather than a false boolean. For example, accountName
        // puts the string x, forceRefresh=false puts false, and pinParameters:PinParameters puts a
        // Parcelable and records PinParameters.
        for (arg in words.drop(2)) when {
            ':' in arg -> arg.split(':').let { (k, cls) ->
                types[k] = cls
                // The TermsOfUseCase argument is an enum and is put as Serializable. Every other
                // typed argument gets an empty Bundle, which only has to be a Parcelable, because
                // its class is compared through the declared type name below.
                if (cls == "TermsOfUseCase") args.putSerializable(k, TermsOfUseCase.CREATE) else args.putParcelable(k, Bundle())
            }
            arg.endsWith("=null") -> args.putString(arg.substringBefore('='), null)
            '=' in arg -> args.putBoolean(arg.substringBefore('='), arg.endsWith("=true"))
            else -> args.putString(arg, "x")
        }
        // Setting the graph puts its start destination on the back stack before the source is
        // reached.
        val nav = controller(graph)
        // A send/ or receive/ source first enters its nested graph, which shows that graph's start
        // destination. The source is then navigated to by id unless it already is that start; a
        // plain source is reached the same way from the main graph's start.
        words[0].split('/').let { path ->
            if (path.size == 2) nav.navigate(id("nav_graph_" + path[0]))
            if (nav.currentDestination!!.id != id(path.last())) nav.navigate(id(path.last()))
        }
        // The call under test, fired from the current destination. An action or destination id
        // unknown there throws IllegalArgumentException and fails the row.
        nav.navigate(id(words[1]), args)

        // An activity target is checked through the intent Robolectric recorded, not through the
        // back stack.
        if (target == "MainActivity") {
            // nextStartedActivity takes the intent out of Robolectric's queue, so each activity
            // row reads its own intent.
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(line, "com.teltavel.wallet.MainActivity", intent.component!!.className)
            // The extra's default is the opposite of the expected value, so a missing extra fails.
            // For skipPinAuthentication=false the default given is true.
            assertEquals(line, args.getBoolean("skipPinAuthentication"), intent.getBooleanExtra("skipPinAuthentication", !args.getBoolean("skipPinAuthentication")))
            // Ends this row only; forEach moves on to the next one.
            return@forEach
        }
        val shown = nav.currentDestination!!
        // When the target is a nested graph, the controller shows that graph's start destination,
        // so both that destination and its parent graph are checked. For nav_graph_receive, the
        // last element is the graph, whose id must match the target.
        val reached = if (shown.id == id(target)) listOf(shown) else listOf(shown, shown.parent!!)
        assertEquals(line, id(target), reached.last().id)
        // Every argument declared on the shown destination, and on an entered graph, must have a
        // default, be nullable, or be passed by the call.
        reached.forEach { dest ->
            dest.arguments.forEach { (name, argument) ->
                // Navigation 2.3 keeps no null default, so a nullable argument may be left out.
                assertTrue("$line: $name", argument.isDefaultValuePresent || argument.isNullable || args.containsKey(name))
                // For a typed argument, the declared type's class name must end in the class the
                // row names, for example .PinParameters.
                types[name]?.let { assertTrue("$line: $name", argument.type.name.endsWith(".$it")) }
            }
        }
        // Each enclosing graph has its back stack entry (ReceiveFragment keeps its view model there).
        generateSequence(shown.parent) { it.parent }.forEach { nav.getBackStackEntry(it.id) }
        // Leaving a flow for the dashboard clears it from the back stack.
        if (target == "nav_graph_main") assertNull(line, nav.previousBackStackEntry)
    }
}
