/*
 * Callbacks for binding a list row holder and for reporting an account selection as a string.
 */
package app.account;

import androidx.recyclerview.widget.RecyclerView;

public interface AccountsAdapterListener {
    void bindHolder(RecyclerView.ViewHolder holder);

    void onAccountSelected(String str);
}
