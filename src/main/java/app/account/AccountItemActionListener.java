/*
 * Callbacks that receive the account item a user chose to archive, add to or remove from
 * favorites, or open in detail.
 */
package app.account;

import com.teltavel.wallet.model.AccountManagerItem;

public interface AccountItemActionListener {
    void onRequestArchive(AccountManagerItem accountManagerItem);

    void onRemoveFromFavorites(AccountManagerItem accountManagerItem);

    void onAddToFavorites(AccountManagerItem accountManagerItem);

    void onOpenDetails(AccountManagerItem accountManagerItem);
}
