/*
 * Maps Android layout resource ids and root view tags to binding objects for the data binding
 * library. A static SparseIntArray gives each of 95 layouts a local index from 1 to 95.
 * getLayoutId turns a root tag back into a resource id by reflection on R.layout. getDataBinder
 * turns a resource id and an inflated root view into the binding class for that layout, checking
 * the view's tag first. Both methods read the same table, so each index in it must match the case
 * number that handles it. Ids the table lacks yield 0 or null, and collectDependencies names one
 * further mapper from the library's baseAdapters package.
 */
package com.teltavel.wallet;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.DashboardItemBindingImpl;
import app.databinding.ItemActionBindingImpl;
import app.databinding.AddressBookBinding2;
import app.databinding.ImportAccountBinding;
import app.databinding.RecoveryPhraseBackupBinding2;
import app.databinding.RestoreAccountBinding2;
import app.databinding.DashboardFragmentBinding;
import app.databinding.ConfirmDialogBindingImpl;
import app.databinding.AccountManagerItemBindingImpl;
import app.databinding.SectionBindingImpl;
import app.databinding.AddressBookBinding3;
import app.databinding.OnboardingPagerBinding;
import app.databinding.RecoveryPhraseBackupBinding3;
import app.databinding.RestoreAccountBinding3;
import app.databinding.ChartFragmentBinding;
import app.databinding.AccountChartBindingImpl;
import app.databinding.PrivacyPolicyBindingImpl;
import app.databinding.ItemSeparatorBindingImpl;
import app.databinding.ContactEditBinding;
import app.databinding.CoordinatorBinding;
import app.databinding.WelcomeBinding;
import app.databinding.RecoveryPhraseBackupBinding5;
import app.databinding.RestoreAccountContentBinding;
import app.databinding.BaseActivityBinding2;
import app.databinding.AnimatedTyperBinding;
import app.databinding.PrivacyPolicyBinding3;
import app.databinding.ItemSwitchBinding;
import app.databinding.ArchiveAccountBinding;
import app.databinding.MainMenuBinding;
import app.databinding.RecoveryPhraseBackupBinding7;
import app.databinding.RestoreAccountBinding6;
import app.databinding.PinFragmentBinding;
import app.databinding.SelectAccountBinding;
import app.databinding.DashboardItemBinding3;
import app.databinding.AttachmentItemBinding;
import app.databinding.AccountManagerBinding3;
import app.databinding.IconTitleBinding;
import app.databinding.RecoveryPhraseBackupBinding8;
import app.databinding.RestoreAccountBindingImpl;
import app.databinding.SelectAccountBindingImpl;
import app.databinding.TransactionDetailsBinding2;
import app.databinding.TermsOfUseSectionBinding2;
import app.databinding.CalendarDialogBinding;
import app.databinding.PaymentDetailsBinding;
import app.databinding.RecoveryPhraseBackupBinding10;
import app.databinding.CreateAccountBinding2;
import app.databinding.OnboardingBinding2;
import app.databinding.TransactionsBinding2;
import app.databinding.TermsOfUseSectionBinding4;
import app.databinding.CreateAccountBinding3;
import app.databinding.PinLockoutBinding;
import app.databinding.OnboardingSlideBinding;
import app.databinding.WelcomeSlideBinding;
import app.databinding.OnboardingButtonBinding;
import app.databinding.CreateAccountBinding4;
import app.databinding.TransactionItemBinding;
import app.databinding.CreateAccountBinding5;
import app.databinding.FragmentPinBinding;
import app.databinding.CreateAccountBinding6;
import app.databinding.TransactionsBinding3;
import app.databinding.AccountManagerBinding5;
import app.databinding.AccountItemBindingImpl;
import app.databinding.EmptyLabelBindingImpl;
import app.databinding.MainBindingImpl;
import app.databinding.PinSuccessBindingImpl;
import app.databinding.ProceedBinding;
import app.databinding.SelectAccountBinding3;
import app.databinding.AccountManagerBindingImpl;
import app.databinding.AccountItemBinding2;
import app.databinding.TransactionSectionBinding2;
import app.databinding.DeleteAccountBinding;
import app.databinding.TransactionStatusBinding;
import app.databinding.CreateAccountBinding8;
import app.databinding.SendXstBinding;
import app.databinding.AddImportAccountBindingImpl;
import app.databinding.AddressItemBinding2;
import app.databinding.TransactionViewAllBinding2;
import app.databinding.EditAccountNameBinding;
import app.databinding.PublicKeyBinding2;
import app.databinding.TitleBodyBinding;
import app.databinding.LoaderSendBinding;
import app.databinding.ArchiveAccountBinding2;
import app.databinding.AddressBindingImpl;
import app.databinding.PinKeyBinding;
import app.databinding.TermsAndPrivacyBinding;
import app.databinding.ReceiveBinding;
import app.databinding.ClearDataCountdownBinding;
import app.databinding.PinSetupBinding;
import app.databinding.AccountManagerBinding9;
import app.databinding.AccountItemBinding3;
import app.databinding.SelectAccountRadioBinding;
import app.databinding.CreateAccountBinding9;
import app.databinding.ReceiveBinding2;
import app.databinding.DeleteAppDataBinding;
import app.databinding.SettingsBinding;
import app.databinding.AddressEditContactBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The class has no instance fields, so every instance behaves alike. Both getDataBinder overloads
 * and getLayoutId read layoutIds, which is filled once when the class is initialized.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keyed by R.layout resource id, valued by a local index from 1 to 95. SparseIntArray.get
     * returns 0 for a missing key, so index 0 is never assigned and a 0 result means this class
     * does not handle the layout. The capacity of 95 equals the number of entries put below; a
     * later put still fits because the array grows.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(95);

    static {
        // Indexes follow the alphabetical order of the layout names, with activity_ layouts first
        // at 1 to 5. Each value is the case label getDataBinder switches on. If a value changes
        // without its case, a view reaches another layout's case and fails its tag check, or
        // reaches no case and ends in null.
        layoutIds.put(R.layout.activity_confirm_dilog, 1);
        layoutIds.put(R.layout.activity_intro, 2);
        layoutIds.put(R.layout.activity_main, 3);
        layoutIds.put(R.layout.activity_pin, 4);
        layoutIds.put(R.layout.activity_select_account, 5);
        // The fragment_ layouts take 6 to 72. Each resource gets one index even when it has a
        // landscape variant, because both variants share one R.layout id.
        layoutIds.put(R.layout.fragment_about_your_funds, 6);
        layoutIds.put(R.layout.fragment_about_your_pin, 7);
        layoutIds.put(R.layout.fragment_account_manager, 8);
        layoutIds.put(R.layout.fragment_account_manager_favorite_list, 9);
        layoutIds.put(R.layout.fragment_account_wizard, 10);
        layoutIds.put(R.layout.fragment_activate_account_manager, 11);
        layoutIds.put(R.layout.fragment_active_accounts, 12);
        layoutIds.put(R.layout.fragment_address_add_contact, 13);
        layoutIds.put(R.layout.fragment_address_book, 14);
        layoutIds.put(R.layout.fragment_address_contact_details, 15);
        layoutIds.put(R.layout.fragment_address_edit_contact, 16);
        layoutIds.put(R.layout.fragment_archive_account_manager, 17);
        layoutIds.put(R.layout.fragment_archived_accounts, 18);
        layoutIds.put(R.layout.fragment_calendar, 19);
        layoutIds.put(R.layout.fragment_checking_recovery_phrase, 20);
        layoutIds.put(R.layout.fragment_create_account, 21);
        layoutIds.put(R.layout.fragment_dashboard, 22);
        layoutIds.put(R.layout.fragment_delete_account, 23);
        layoutIds.put(R.layout.fragment_edit_account_name, 24);
        layoutIds.put(R.layout.fragment_general_information_terms_privacy, 25);
        layoutIds.put(R.layout.fragment_generate_recovery_phrase, 26);
        layoutIds.put(R.layout.fragment_importing_private_key, 27);
        layoutIds.put(R.layout.fragment_intro_disclaimer, 28);
        layoutIds.put(R.layout.fragment_invalid_recovery_phrase, 29);
        layoutIds.put(R.layout.fragment_menu, 30);
        layoutIds.put(R.layout.fragment_no_connection, 31);
        layoutIds.put(R.layout.fragment_payment_details, 32);
        layoutIds.put(R.layout.fragment_pin, 33);
        layoutIds.put(R.layout.fragment_pin_account_disabled, 34);
        layoutIds.put(R.layout.fragment_pin_change_success, 35);
        layoutIds.put(R.layout.fragment_process_transaction, 36);
        layoutIds.put(R.layout.fragment_public_key, 37);
        layoutIds.put(R.layout.fragment_receive, 38);
        layoutIds.put(R.layout.fragment_receive_generate_qr_code, 39);
        layoutIds.put(R.layout.fragment_recovery_phrase, 40);
        layoutIds.put(R.layout.fragment_recovery_phrase_backup, 41);
        layoutIds.put(R.layout.fragment_recovery_phrase_backup_checking, 42);
        layoutIds.put(R.layout.fragment_recovery_phrase_backup_complete, 43);
        layoutIds.put(R.layout.fragment_recovery_phrase_backup_error, 44);
        layoutIds.put(R.layout.fragment_recovery_phrase_backup_seed, 45);
        layoutIds.put(R.layout.fragment_recovery_phrase_backup_verification, 46);
        layoutIds.put(R.layout.fragment_recovery_phrase_length_fragment, 47);
        layoutIds.put(R.layout.fragment_recovery_phrase_security_info_fragment, 48);
        // Index 49 starts the range getDataBinder handles in its second switch; 1 to 48 go through
        // the first. An entry renumbered across that boundary needs its case moved to the other
        // switch.
        layoutIds.put(R.layout.fragment_recovery_phrase_verified, 49);
        layoutIds.put(R.layout.fragment_reset_app, 50);
        layoutIds.put(R.layout.fragment_reset_app_data, 51);
        layoutIds.put(R.layout.fragment_reset_app_data_info, 52);
        layoutIds.put(R.layout.fragment_restore_account, 53);
        layoutIds.put(R.layout.fragment_restore_backup_checking_recovery_phrase, 54);
        layoutIds.put(R.layout.fragment_restore_backup_recovery_phrase_length, 55);
        layoutIds.put(R.layout.fragment_restore_backup_recovery_phrase_verified, 56);
        layoutIds.put(R.layout.fragment_restore_backup_verify_recovery_phrase, 57);
        layoutIds.put(R.layout.fragment_save_recovery_phrase, 58);
        layoutIds.put(R.layout.fragment_save_recovery_phrase_info, 59);
        layoutIds.put(R.layout.fragment_search_transaction, 60);
        layoutIds.put(R.layout.fragment_select_account, 61);
        layoutIds.put(R.layout.fragment_send_step_one, 62);
        layoutIds.put(R.layout.fragment_send_step_two, 63);
        layoutIds.put(R.layout.fragment_set_new_pin, 64);
        layoutIds.put(R.layout.fragment_settings, 65);
        layoutIds.put(R.layout.fragment_single_account, 66);
        // fragment_single_account_details is the only layout whose case accepts two tags, a
        // portrait one and a layout-land one, each with its own binding class.
        layoutIds.put(R.layout.fragment_single_account_details, 67);
        layoutIds.put(R.layout.fragment_splash, 68);
        layoutIds.put(R.layout.fragment_terms_of_use, 69);
        layoutIds.put(R.layout.fragment_transaction_details, 70);
        layoutIds.put(R.layout.fragment_transactions, 71);
        layoutIds.put(R.layout.fragment_verify_recovery_pharse, 72);
        // Item and control layouts take 73 to 95. The last value, 95, equals the initial capacity
        // given to layoutIds.
        layoutIds.put(R.layout.layout_item_account, 73);
        layoutIds.put(R.layout.layout_item_active_accounts, 74);
        layoutIds.put(R.layout.layout_item_address_item, 75);
        layoutIds.put(R.layout.layout_item_address_section, 76);
        layoutIds.put(R.layout.layout_item_archived_accounts, 77);
        layoutIds.put(R.layout.layout_item_dashboard_account, 78);
        layoutIds.put(R.layout.layout_item_favorite_list, 79);
        layoutIds.put(R.layout.layout_item_privacy_policy, 80);
        layoutIds.put(R.layout.layout_item_privacy_subsection, 81);
        layoutIds.put(R.layout.layout_item_select_account, 82);
        layoutIds.put(R.layout.layout_item_terms_of_use, 83);
        layoutIds.put(R.layout.layout_item_terms_of_use_with_background, 84);
        layoutIds.put(R.layout.layout_item_transaction, 85);
        layoutIds.put(R.layout.layout_item_transaction_empty, 86);
        layoutIds.put(R.layout.layout_item_transaction_section, 87);
        layoutIds.put(R.layout.layout_item_view_all_transaction, 88);
        layoutIds.put(R.layout.layout_pin_button, 89);
        layoutIds.put(R.layout.layout_select_account_radio_button, 90);
        layoutIds.put(R.layout.layout_settngs_item_action, 91);
        layoutIds.put(R.layout.layout_settngs_item_section, 92);
        layoutIds.put(R.layout.layout_settngs_item_separator, 93);
        layoutIds.put(R.layout.layout_settngs_item_switch, 94);
        // A layout added after this entry would take 96 and need a matching case in
        // getDataBinder's second switch. Without the put, getDataBinder returns null and
        // getLayoutId returns 0 for that layout, even if its binding class exists.
        layoutIds.put(R.layout.layout_support_item_file, 95);
    }

    /**
     * Layout id for a root tag "layout/<name>_0" (or "layout-land/<name>_0"), as DataBindingUtil.bind
     * asks for it; 0 for a tag of no layout in layoutIds.
     */
    @Override
    public int getLayoutId(String tag) {
        // A tag passes only if it ends in _0 and contains a slash. The slash cannot be one of the
        // two final characters, so the substring on the next line always has a start no greater
        // than its end. A tag without the _0 suffix, or a bare name with no folder, returns 0 here
        // without any reflection.
        if (tag == null || !tag.endsWith("_0") || tag.indexOf('/') < 0) {
            return 0;
        }
        try {
            // Strips the folder prefix and the _0 suffix, then reads the static int field of that
            // name from R.layout. Example: "layout-land/fragment_single_account_details_0" yields
            // the name fragment_single_account_details. The portrait tag
            // "layout/fragment_single_account_details_0" yields the same name, so both tags give
            // the same resource id.
            int layoutId = R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.length() - 2)).getInt(null);
            // R.layout can hold layouts that have no entry in layoutIds. Reflection finds those,
            // but their index is 0, so they return 0 just like names that match no field.
            return layoutIds.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            // NoSuchFieldException, raised when the stripped name is not an R.layout field, is a
            // ReflectiveOperationException. A tag naming no layout resource therefore returns 0
            // instead of propagating an exception.
            return 0;
        }
    }

    /**
     * The bindings name their variables by literal ids (BaseSectionAdapter's 20 and 21 among them)
     * and keep no BR table, so no id has a name to give back.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Every localId, known or not, gives null; no lookup is attempted.
        return null;
    }

    /**
     * Returns the mapper this one depends on: a single instance from
     * androidx.databinding.library.baseAdapters, offered alongside this class.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for exactly one element. Each call builds a new list and a new dependency mapper,
        // so a caller that changes the returned list does not affect later calls.
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Finds the binding class for a root view inflated from layoutId. The resource id is first
     * reduced to its local index, and ids missing from layoutIds skip every check and give null.
     * For a known id, the view's tag must equal the root tag expected for that layout; otherwise
     * an exception names the layout and the tag received.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A result of 0 means the id has no entry, since 0 is SparseIntArray.get's default.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for known layouts, so an unknown id returns null even when the
            // view has no tag.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose view has no tag cannot be matched to a binding class. It is
                // thrown as an error rather than returned as null, so it is not mistaken for an
                // unknown layout.
                throw new RuntimeException("view must have a tag");
            }
            // Handles indexes 1 to 48. Every case either returns a new binding or throws, so
            // control leaves this switch without a result only for index 49 and above.
            switch(localizedLayoutId) {
                // Index 1 is activity_confirm_dilog. The check calls equals on the literal string,
                // so a tag that is not a String, or a String naming another layout or folder,
                // fails and reaches the throw below.
                case 1: {
                    if ("layout/activity_confirm_dilog_0".equals(tag)) {
                        return new ConfirmDialogBindingImpl(component, view);
                    }
                    // Thrown instead of returning null because the layout id is known and only the
                    // tag disagrees. The message includes the received tag, which shows which
                    // layout the view actually came from.
                    throw new IllegalArgumentException("The tag for activity_confirm_dilog is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_intro_0".equals(tag)) {
                        return new CoordinatorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
                }
                // Binding class names do not follow layout names. activity_main gives
                // BaseActivityBinding2, so look up a layout's binding in these cases rather than
                // guessing it from the class name.
                case 3: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new BaseActivityBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                // The two pin layouts use similar class names in reverse order: activity_pin gives
                // PinFragmentBinding here, while fragment_pin (case 33) gives FragmentPinBinding.
                case 4: {
                    if ("layout/activity_pin_0".equals(tag)) {
                        return new PinFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pin is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/activity_select_account_0".equals(tag)) {
                        return new SelectAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_select_account is invalid. Received: " + tag);
                }
                // The intro pages fragment_about_your_funds and fragment_about_your_pin (cases 6
                // and 7) bind to OnboardingBinding2 and OnboardingButtonBinding. Each case accepts
                // only its own layout's root tag.
                case 6: {
                    if ("layout/fragment_about_your_funds_0".equals(tag)) {
                        return new OnboardingBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_about_your_funds is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/fragment_about_your_pin_0".equals(tag)) {
                        return new OnboardingButtonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_about_your_pin is invalid. Received: " + tag);
                }
                // The account manager screens fragment_account_manager, its favorite list, active
                // accounts and archived accounts (cases 8, 9, 12 and 18) use four separate
                // classes: AccountManagerBinding5, AccountManagerBindingImpl,
                // AccountManagerBinding9 and AccountManagerBinding3.
                case 8: {
                    if ("layout/fragment_account_manager_0".equals(tag)) {
                        return new AccountManagerBinding5(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_account_manager is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/fragment_account_manager_favorite_list_0".equals(tag)) {
                        return new AccountManagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_account_manager_favorite_list is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/fragment_account_wizard_0".equals(tag)) {
                        return new AddImportAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_account_wizard is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/fragment_activate_account_manager_0".equals(tag)) {
                        return new ArchiveAccountBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_activate_account_manager is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/fragment_active_accounts_0".equals(tag)) {
                        return new AccountManagerBinding9(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_active_accounts is invalid. Received: " + tag);
                }
                // fragment_address_add_contact binds to AddressEditContactBinding, while
                // fragment_address_edit_contact (case 16) binds to ContactEditBinding. The two
                // classes are distinct, and each is reached only through its own tag.
                case 13: {
                    if ("layout/fragment_address_add_contact_0".equals(tag)) {
                        return new AddressEditContactBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_address_add_contact is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/fragment_address_book_0".equals(tag)) {
                        return new AddressBookBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_address_book is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/fragment_address_contact_details_0".equals(tag)) {
                        return new AddressBookBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_address_contact_details is invalid. Received: " + tag);
                }
                case 16: {
                    if ("layout/fragment_address_edit_contact_0".equals(tag)) {
                        return new ContactEditBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_address_edit_contact is invalid. Received: " + tag);
                }
                case 17: {
                    if ("layout/fragment_archive_account_manager_0".equals(tag)) {
                        return new ArchiveAccountBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_archive_account_manager is invalid. Received: " + tag);
                }
                case 18: {
                    if ("layout/fragment_archived_accounts_0".equals(tag)) {
                        return new AccountManagerBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_archived_accounts is invalid. Received: " + tag);
                }
                case 19: {
                    if ("layout/fragment_calendar_0".equals(tag)) {
                        return new CalendarDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
                }
                // The CreateAccountBinding classes are spread over cases 20, 21, 26, 47, 49, 58
                // and 72, and their suffix numbers do not follow index order. For example, case 58
                // gives CreateAccountBinding2 and case 20 gives CreateAccountBinding3.
                case 20: {
                    if ("layout/fragment_checking_recovery_phrase_0".equals(tag)) {
                        return new CreateAccountBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_checking_recovery_phrase is invalid. Received: " + tag);
                }
                case 21: {
                    if ("layout/fragment_create_account_0".equals(tag)) {
                        return new CreateAccountBinding5(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_create_account is invalid. Received: " + tag);
                }
                // fragment_dashboard binds to MainBindingImpl, while fragment_single_account (case
                // 66) binds to DashboardFragmentBinding. Search this switch by layout name, not by
                // class name.
                case 22: {
                    if ("layout/fragment_dashboard_0".equals(tag)) {
                        return new MainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
                }
                case 23: {
                    if ("layout/fragment_delete_account_0".equals(tag)) {
                        return new DeleteAccountBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
                }
                case 24: {
                    if ("layout/fragment_edit_account_name_0".equals(tag)) {
                        return new EditAccountNameBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_edit_account_name is invalid. Received: " + tag);
                }
                case 25: {
                    if ("layout/fragment_general_information_terms_privacy_0".equals(tag)) {
                        return new TermsAndPrivacyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_general_information_terms_privacy is invalid. Received: " + tag);
                }
                case 26: {
                    if ("layout/fragment_generate_recovery_phrase_0".equals(tag)) {
                        return new CreateAccountBinding9(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_generate_recovery_phrase is invalid. Received: " + tag);
                }
                case 27: {
                    if ("layout/fragment_importing_private_key_0".equals(tag)) {
                        return new ImportAccountBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_importing_private_key is invalid. Received: " + tag);
                }
                case 28: {
                    if ("layout/fragment_intro_disclaimer_0".equals(tag)) {
                        return new OnboardingPagerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_intro_disclaimer is invalid. Received: " + tag);
                }
                case 29: {
                    if ("layout/fragment_invalid_recovery_phrase_0".equals(tag)) {
                        return new WelcomeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_invalid_recovery_phrase is invalid. Received: " + tag);
                }
                case 30: {
                    if ("layout/fragment_menu_0".equals(tag)) {
                        return new MainMenuBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
                }
                case 31: {
                    if ("layout/fragment_no_connection_0".equals(tag)) {
                        return new IconTitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_no_connection is invalid. Received: " + tag);
                }
                case 32: {
                    if ("layout/fragment_payment_details_0".equals(tag)) {
                        return new PaymentDetailsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_payment_details is invalid. Received: " + tag);
                }
                case 33: {
                    if ("layout/fragment_pin_0".equals(tag)) {
                        return new FragmentPinBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pin is invalid. Received: " + tag);
                }
                case 34: {
                    if ("layout/fragment_pin_account_disabled_0".equals(tag)) {
                        return new PinLockoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pin_account_disabled is invalid. Received: " + tag);
                }
                case 35: {
                    if ("layout/fragment_pin_change_success_0".equals(tag)) {
                        return new PinSuccessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pin_change_success is invalid. Received: " + tag);
                }
                case 36: {
                    if ("layout/fragment_process_transaction_0".equals(tag)) {
                        return new TransactionStatusBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_process_transaction is invalid. Received: " + tag);
                }
                case 37: {
                    if ("layout/fragment_public_key_0".equals(tag)) {
                        return new PublicKeyBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_public_key is invalid. Received: " + tag);
                }
                case 38: {
                    if ("layout/fragment_receive_0".equals(tag)) {
                        return new ReceiveBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_receive is invalid. Received: " + tag);
                }
                case 39: {
                    if ("layout/fragment_receive_generate_qr_code_0".equals(tag)) {
                        return new ReceiveBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_receive_generate_qr_code is invalid. Received: " + tag);
                }
                case 40: {
                    if ("layout/fragment_recovery_phrase_0".equals(tag)) {
                        return new OnboardingSlideBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recovery_phrase is invalid. Received: " + tag);
                }
                case 41: {
                    if ("layout/fragment_recovery_phrase_backup_0".equals(tag)) {
                        return new RecoveryPhraseBackupBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recovery_phrase_backup is invalid. Received: " + tag);
                }
                case 42: {
                    if ("layout/fragment_recovery_phrase_backup_checking_0".equals(tag)) {
                        return new RecoveryPhraseBackupBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recovery_phrase_backup_checking is invalid. Received: " + tag);
                }
                case 43: {
                    if ("layout/fragment_recovery_phrase_backup_complete_0".equals(tag)) {
                        return new RecoveryPhraseBackupBinding5(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recovery_phrase_backup_complete is invalid. Received: " + tag);
                }
                case 44: {
                    if ("layout/fragment_recovery_phrase_backup_error_0".equals(tag)) {
                        return new RecoveryPhraseBackupBinding7(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recovery_phrase_backup_error is invalid. Received: " + tag);
                }
                case 45: {
                    if ("layout/fragment_recovery_phrase_backup_seed_0".equals(tag)) {
                        return new RecoveryPhraseBackupBinding8(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recovery_phrase_backup_seed is invalid. Received: " + tag);
                }
                case 46: {
                    if ("layout/fragment_recovery_phrase_backup_verification_0".equals(tag)) {
                        return new RecoveryPhraseBackupBinding10(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recovery_phrase_backup_verification is invalid. Received: " + tag);
                }
                case 47: {
                    if ("layout/fragment_recovery_phrase_length_fragment_0".equals(tag)) {
                        return new CreateAccountBinding6(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recovery_phrase_length_fragment is invalid. Received: " + tag);
                }
                // Last case of the first switch; 48 is the highest index it handles.
                case 48: {
                    if ("layout/fragment_recovery_phrase_security_info_fragment_0".equals(tag)) {
                        return new ProceedBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recovery_phrase_security_info_fragment is invalid. Received: " + tag);
                }
            }
            // Always true when reached, because indexes 1 to 48 return or throw above and every
            // index in layoutIds is positive. A value added above 95 needs a case in this switch,
            // or it falls through to the null at the end.
            if(localizedLayoutId >= 49) {
                switch(localizedLayoutId) {
                    // Index 49, fragment_recovery_phrase_verified. The cases here follow the same
                    // return-or-throw rule as the first switch.
                    case 49: {
                        if ("layout/fragment_recovery_phrase_verified_0".equals(tag)) {
                            return new CreateAccountBinding8(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_recovery_phrase_verified is invalid. Received: " + tag);
                    }
                    case 50: {
                        if ("layout/fragment_reset_app_0".equals(tag)) {
                            return new TitleBodyBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_reset_app is invalid. Received: " + tag);
                    }
                    case 51: {
                        if ("layout/fragment_reset_app_data_0".equals(tag)) {
                            return new ClearDataCountdownBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_reset_app_data is invalid. Received: " + tag);
                    }
                    case 52: {
                        if ("layout/fragment_reset_app_data_info_0".equals(tag)) {
                            return new DeleteAppDataBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_reset_app_data_info is invalid. Received: " + tag);
                    }
                    // The restore flow (cases 53 to 57) uses RestoreAccountBinding2,
                    // RestoreAccountBinding3, RestoreAccountContentBinding, RestoreAccountBinding6
                    // and RestoreAccountBindingImpl, in that order.
                    case 53: {
                        if ("layout/fragment_restore_account_0".equals(tag)) {
                            return new RestoreAccountBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_restore_account is invalid. Received: " + tag);
                    }
                    case 54: {
                        if ("layout/fragment_restore_backup_checking_recovery_phrase_0".equals(tag)) {
                            return new RestoreAccountBinding3(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_restore_backup_checking_recovery_phrase is invalid. Received: " + tag);
                    }
                    case 55: {
                        if ("layout/fragment_restore_backup_recovery_phrase_length_0".equals(tag)) {
                            return new RestoreAccountContentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_restore_backup_recovery_phrase_length is invalid. Received: " + tag);
                    }
                    case 56: {
                        if ("layout/fragment_restore_backup_recovery_phrase_verified_0".equals(tag)) {
                            return new RestoreAccountBinding6(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_restore_backup_recovery_phrase_verified is invalid. Received: " + tag);
                    }
                    case 57: {
                        if ("layout/fragment_restore_backup_verify_recovery_phrase_0".equals(tag)) {
                            return new RestoreAccountBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_restore_backup_verify_recovery_phrase is invalid. Received: " + tag);
                    }
                    case 58: {
                        if ("layout/fragment_save_recovery_phrase_0".equals(tag)) {
                            return new CreateAccountBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_save_recovery_phrase is invalid. Received: " + tag);
                    }
                    case 59: {
                        if ("layout/fragment_save_recovery_phrase_info_0".equals(tag)) {
                            return new WelcomeSlideBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_save_recovery_phrase_info is invalid. Received: " + tag);
                    }
                    // fragment_search_transaction and fragment_transactions (cases 60 and 71) use
                    // two classes, TransactionsBinding3 and TransactionsBinding2.
                    case 60: {
                        if ("layout/fragment_search_transaction_0".equals(tag)) {
                            return new TransactionsBinding3(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_search_transaction is invalid. Received: " + tag);
                    }
                    case 61: {
                        if ("layout/fragment_select_account_0".equals(tag)) {
                            return new SelectAccountBinding3(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_select_account is invalid. Received: " + tag);
                    }
                    case 62: {
                        if ("layout/fragment_send_step_one_0".equals(tag)) {
                            return new SendXstBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_send_step_one is invalid. Received: " + tag);
                    }
                    case 63: {
                        if ("layout/fragment_send_step_two_0".equals(tag)) {
                            return new LoaderSendBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_send_step_two is invalid. Received: " + tag);
                    }
                    case 64: {
                        if ("layout/fragment_set_new_pin_0".equals(tag)) {
                            return new PinSetupBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_set_new_pin is invalid. Received: " + tag);
                    }
                    case 65: {
                        if ("layout/fragment_settings_0".equals(tag)) {
                            return new SettingsBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                    }
                    case 66: {
                        if ("layout/fragment_single_account_0".equals(tag)) {
                            return new DashboardFragmentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_single_account is invalid. Received: " + tag);
                    }
                    // Both variants of fragment_single_account_details share index 67, so the
                    // folder in the tag picks the class.
                    // "layout/fragment_single_account_details_0" gives ChartFragmentBinding, and
                    // "layout-land/fragment_single_account_details_0" gives
                    // AccountChartBindingImpl.
                    case 67: {
                        if ("layout/fragment_single_account_details_0".equals(tag)) {
                            return new ChartFragmentBinding(component, view);
                        }
                        // A landscape root view carries this tag. Without this branch, every
                        // landscape inflation of the layout would reach the throw below.
                        if ("layout-land/fragment_single_account_details_0".equals(tag)) {
                            return new AccountChartBindingImpl(component, view);
                        }
                        // Reached for a tag in any folder other than layout or layout-land, since
                        // only those two strings are accepted for this layout.
                        throw new IllegalArgumentException("The tag for fragment_single_account_details is invalid. Received: " + tag);
                    }
                    case 68: {
                        if ("layout/fragment_splash_0".equals(tag)) {
                            return new AnimatedTyperBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
                    }
                    // fragment_terms_of_use binds to SelectAccountBinding. activity_select_account
                    // (case 5) uses SelectAccountBindingImpl and fragment_select_account (case 61)
                    // uses SelectAccountBinding3, so the three are not interchangeable.
                    case 69: {
                        if ("layout/fragment_terms_of_use_0".equals(tag)) {
                            return new SelectAccountBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_terms_of_use is invalid. Received: " + tag);
                    }
                    case 70: {
                        if ("layout/fragment_transaction_details_0".equals(tag)) {
                            return new TransactionDetailsBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_transaction_details is invalid. Received: " + tag);
                    }
                    case 71: {
                        if ("layout/fragment_transactions_0".equals(tag)) {
                            return new TransactionsBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_transactions is invalid. Received: " + tag);
                    }
                    case 72: {
                        if ("layout/fragment_verify_recovery_pharse_0".equals(tag)) {
                            return new CreateAccountBinding4(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_verify_recovery_pharse is invalid. Received: " + tag);
                    }
                    // layout_item_account gives AccountItemBindingImpl, while the active and
                    // archived account items (cases 74 and 77) give AccountItemBinding2 and
                    // AccountItemBinding3.
                    case 73: {
                        if ("layout/layout_item_account_0".equals(tag)) {
                            return new AccountItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_item_account is invalid. Received: " + tag);
                    }
                    case 74: {
                        if ("layout/layout_item_active_accounts_0".equals(tag)) {
                            return new AccountItemBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_item_active_accounts is invalid. Received: " + tag);
                    }
                    case 75: {
                        if ("layout/layout_item_address_item_0".equals(tag)) {
                            return new AddressItemBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_item_address_item is invalid. Received: " + tag);
                    }
                    case 76: {
                        if ("layout/layout_item_address_section_0".equals(tag)) {
                            return new AddressBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_item_address_section is invalid. Received: " + tag);
                    }
                    case 77: {
                        if ("layout/layout_item_archived_accounts_0".equals(tag)) {
                            return new AccountItemBinding3(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_item_archived_accounts is invalid. Received: " + tag);
                    }
                    case 78: {
                        if ("layout/layout_item_dashboard_account_0".equals(tag)) {
                            return new DashboardItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_item_dashboard_account is invalid. Received: " + tag);
                    }
                    case 79: {
                        if ("layout/layout_item_favorite_list_0".equals(tag)) {
                            return new AccountManagerItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_item_favorite_list is invalid. Received: " + tag);
                    }
                    case 80: {
                        if ("layout/layout_item_privacy_policy_0".equals(tag)) {
                            return new PrivacyPolicyBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_item_privacy_policy is invalid. Received: " + tag);
                    }
                    case 81: {
                        if ("layout/layout_item_privacy_subsection_0".equals(tag)) {
                            return new PrivacyPolicyBinding3(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_item_privacy_subsection is invalid. Received: " + tag);
                    }
                    // layout_item_select_account binds to DashboardItemBinding3, a different class
                    // from DashboardItemBindingImpl used by layout_item_dashboard_account in case
                    // 78.
                    case 82: {
                        if ("layout/layout_item_select_account_0".equals(tag)) {
                            return new DashboardItemBinding3(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_item_select_account is invalid. Received: " + tag);
                    }
                    case 83: {
                        if ("layout/layout_item_terms_of_use_0".equals(tag)) {
                            return new TermsOfUseSectionBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_item_terms_of_use is invalid. Received: " + tag);
                    }
                    case 84: {
                        if ("layout/layout_item_terms_of_use_with_background_0".equals(tag)) {
                            return new TermsOfUseSectionBinding4(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_item_terms_of_use_with_background is invalid. Received: " + tag);
                    }
                    case 85: {
                        if ("layout/layout_item_transaction_0".equals(tag)) {
                            return new TransactionItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_item_transaction is invalid. Received: " + tag);
                    }
                    case 86: {
                        if ("layout/layout_item_transaction_empty_0".equals(tag)) {
                            return new EmptyLabelBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_item_transaction_empty is invalid. Received: " + tag);
                    }
                    case 87: {
                        if ("layout/layout_item_transaction_section_0".equals(tag)) {
                            return new TransactionSectionBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_item_transaction_section is invalid. Received: " + tag);
                    }
                    case 88: {
                        if ("layout/layout_item_view_all_transaction_0".equals(tag)) {
                            return new TransactionViewAllBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_item_view_all_transaction is invalid. Received: " + tag);
                    }
                    case 89: {
                        if ("layout/layout_pin_button_0".equals(tag)) {
                            return new PinKeyBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_pin_button is invalid. Received: " + tag);
                    }
                    case 90: {
                        if ("layout/layout_select_account_radio_button_0".equals(tag)) {
                            return new SelectAccountRadioBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_select_account_radio_button is invalid. Received: " + tag);
                    }
                    // The four settings item layouts (cases 91 to 94) each have their own binding
                    // class: ItemActionBindingImpl, SectionBindingImpl, ItemSeparatorBindingImpl
                    // and ItemSwitchBinding.
                    case 91: {
                        if ("layout/layout_settngs_item_action_0".equals(tag)) {
                            return new ItemActionBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_settngs_item_action is invalid. Received: " + tag);
                    }
                    case 92: {
                        if ("layout/layout_settngs_item_section_0".equals(tag)) {
                            return new SectionBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_settngs_item_section is invalid. Received: " + tag);
                    }
                    case 93: {
                        if ("layout/layout_settngs_item_separator_0".equals(tag)) {
                            return new ItemSeparatorBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_settngs_item_separator is invalid. Received: " + tag);
                    }
                    case 94: {
                        if ("layout/layout_settngs_item_switch_0".equals(tag)) {
                            return new ItemSwitchBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_settngs_item_switch is invalid. Received: " + tag);
                    }
                    // Highest index in layoutIds. Any larger value has no case and leads to the
                    // null below.
                    case 95: {
                        if ("layout/layout_support_item_file_0".equals(tag)) {
                            return new AttachmentItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_support_item_file is invalid. Received: " + tag);
                    }
                }
            }
        }
        // Reached only for ids missing from layoutIds, because every index from 1 to 95 returns or
        // throws in a switch above. Null tells the caller this mapper has no binding for the id.
        return null;
    }

    /**
     * Multi-root variant. It returns null when views is null or empty, and throws when the layout
     * is known and the first view has no tag. In every other case it also returns null, so no
     * binding is built through this overload for any of the 95 layouts.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked before reading views[0], which would fail on an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view overload; an unknown id gives 0 and skips the tag check.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; the other views in the array are never inspected.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Null here as well when the tag exists, so callers get no binding for multi-root views of
        // these layouts.
        return null;
    }
}
