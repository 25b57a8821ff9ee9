/*
 * Reacts to an account manager result on the archived accounts screen. A result whose getActive()
 * is true is passed to the fragment view model's showAccountResult. After that, the entry under
 * AccountManagerFragment_resultKey is removed from the current back stack entry's saved state.
 */
package app.account;

import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;

import com.teltavel.wallet.model.AccountManagerResult;
import com.teltavel.wallet.ui.fragment.ArchivedAccountsFragment;

import navutil.FragmentNavFinder;

public final class ArchivedAccountsResultObserver<T> implements Observer<T> {
    public final ArchivedAccountsFragment fragment;

    public ArchivedAccountsResultObserver(ArchivedAccountsFragment archivedAccountsFragment) {
        this.fragment = archivedAccountsFragment;
    }

    @Override
    public final void onChanged(T t) {
        AccountManagerResult accountManagerResult = (AccountManagerResult) t;
        // Inactive results are ignored here, and their saved-state entry stays in place.
        if (accountManagerResult.getActive()) {
            this.fragment.getViewModel().showAccountResult(accountManagerResult);
            // When there is no current back stack entry, or its saved-state handle is null, the
            // result is still shown but the removal is skipped.
            NavBackStackEntry entry = FragmentNavFinder.findNavController(this.fragment).getCurrentBackStackEntry();
            if (entry != null) {
                SavedStateHandle state = entry.getSavedStateHandle();
                if (state != null) {
                    // Reads the pending account manager result; the value itself is not used.
                    AccountManagerResult accountManagerResult2 = (AccountManagerResult) state.remove("AccountManagerFragment_resultKey");
                }
            }
        }
    }
}
