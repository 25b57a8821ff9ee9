/*
 * Forwards a click to the adapter's listener as the item's account name. The listener is read at
 * click time, so one set after binding is still used, and a null listener ignores the click.
 */
package adapters;

import android.view.View;

import com.teltavel.wallet.model.SelectAccountItem;

public final class AccountNameClickListener implements View.OnClickListener {

    public final SelectAccountAdapter adapter;
    public final SelectAccountItem item;

     public AccountNameClickListener(SelectAccountAdapter adapter, SelectAccountItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        SelectAccountAdapter.SelectAccountListener listener = adapter.listener;
        if (listener != null) {
            listener.onAccountNameClick(this.item.getAccountName());
        }
    }
}
