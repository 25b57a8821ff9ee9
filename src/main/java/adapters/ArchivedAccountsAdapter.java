/*
 * Shows archived accounts in a RecyclerView ListAdapter whose list updates are diffed with
 * AccountManagerItemDiffCallback. Each row binds its AccountManagerItem, the adapter-wide
 * showBalance flag and its own view holder as the binding's listener. A holder's hideOptions
 * clears the adapter's selectedPosition, turns off the options flag of the item at its current
 * position and asks for that row to be rebound.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavel.wallet.R;
import com.teltavel.wallet.model.AccountManagerItem;
import com.teltavel.wallet.model.AccountManagerItemDiffCallback;

import app.account.AccountItemMenuListener;
import app.databinding.AccountItemBaseBinding;

public final class ArchivedAccountsAdapter extends ListAdapter {

    /**
     * Listener supplied at construction and fixed for the adapter's lifetime.
     */
    public final AccountItemMenuListener interaction;
    /**
     * Null means no row is selected; hideOptions puts it back to null.
     */
    public Integer selectedPosition;
    /**
     * Bound into every row as its show-balance flag. Rows reflect a change only after rebinding.
     */
    public boolean showBalance;

    /**
     * Constructor class for the "Archived Accounts"
     */
    public ArchivedAccountsAdapter(AccountItemMenuListener onArchiveAccountInteraction) {
        super(new AccountManagerItemDiffCallback());
        this.interaction = onArchiveAccountInteraction;
    }

    /**
     * Returns the item count of the "Archived Accounts"
     */
    @Override
    public int getItemCount() {
        return this.getCurrentList().size();
    }

    /**
     * Function to configure the "Archived Accounts"
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever creates ArchivedAccountViewHolder
        // instances.
        ArchivedAccountViewHolder holder = (ArchivedAccountViewHolder) viewHolder;
        Object data = this.getCurrentList().get(i);
        AccountManagerItem item = (AccountManagerItem) data;
        // The flag is read at bind time, so all rows bound in one pass show the same value.
        boolean balanceIsShown = showBalance;

        (holder.binding).setItem(item);
        (holder.binding).setListener(holder);
        (holder.binding).setShowBalance(balanceIsShown);
    }

    /**
     * Function to properly inflate layout and customize "Archived Accounts"
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        AccountItemBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_item_archived_accounts, parent, false);
        return new ArchivedAccountViewHolder(binding);
    }

    /**
     * Nested as an inner class so each holder can reach the adapter's selectedPosition, list and
     * notify methods.
     */
    public final class ArchivedAccountViewHolder extends RecyclerView.ViewHolder {

        public final AccountItemBaseBinding binding;

        public ArchivedAccountViewHolder(AccountItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void hideOptions() {
            selectedPosition = null;
            // The holder must still be bound: a detached holder reports NO_POSITION (-1), and get
            // would then throw.
            AccountManagerItem item = (AccountManagerItem) ArchivedAccountsAdapter.this.getCurrentList().get(getBindingAdapterPosition());
            // The item object is changed in place, so ListAdapter sees no new list, and the
            // notifyItemChanged below is what makes the row redraw.
            item.setShowOptions(false);
            notifyItemChanged(getBindingAdapterPosition());
        }

        /**
         * Lets code that holds only the view holder, which onBindViewHolder sets as the binding's
         * listener, reach the adapter and its fields.
         */
        public final ArchivedAccountsAdapter getAdapter() {
            return ArchivedAccountsAdapter.this;
        }
    }
}
