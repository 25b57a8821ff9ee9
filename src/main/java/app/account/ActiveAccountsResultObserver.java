/*
 * Reacts to an account manager result on the active accounts screen. A result whose getActive() is
 * false is passed to the fragment view model's showAccountResult. After that, the entry under
 * AccountManagerFragment_resultKey is removed from the current back stack entry's saved state.
 */
package app.account;

import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;

import com.teltavel.wallet.model.AccountManagerResult;
import com.teltavel.wallet.ui.fragment.ActiveAccountsFragment;

import navutil.FragmentNavFinder;

public final class ActiveAccountsResultObserver<T> implements Observer<T> {
    public final ActiveAccountsFragment fragment;

    public ActiveAccountsResultObserver(ActiveAccountsFragment activeAccountsFragment) {
        this.fragment = activeAccountsFragment;
    }

    @Override
    public final void onChanged(T t) {
        AccountManagerResult accountManagerResult = (AccountManagerResult) t;
        // An active result is ignored here, and its saved-state entry is left in place.
        if (!accountManagerResult.getActive()) {
            this.fragment.getViewModel().showAccountResult(accountManagerResult);
            // If there is no current back stack entry, or its saved-state handle is null, the
            // removal is skipped after the result has already been shown.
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
