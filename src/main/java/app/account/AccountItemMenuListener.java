/*
 * Callbacks that receive the account item picked from a menu to activate, open in detail or
 * archive.
 */
package app.account;

import com.teltavel.wallet.model.AccountManagerItem;

public interface AccountItemMenuListener {
    void onActivate(AccountManagerItem accountManagerItem);

    void onOpenDetails(AccountManagerItem accountManagerItem);

    void onArchive(AccountManagerItem accountManagerItem);
}
