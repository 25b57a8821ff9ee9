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

import app.account.AccountItemActionListener;
import app.databinding.AccountItemBindingBase;

/**
 * This adapter is responsible for displaying the active accounts. It is a RecyclerView ListAdapter that
 * takes an interaction listener. It creates a view holder for each item in the list and sets the data
 * for each item.
 */
public final class ActiveAccountsAdapter extends ListAdapter {

    /**
     * This is a view holder for the active account items. It is responsible for displaying the account information.
     *
     * @param binding the binding for the layout
     */
    public final class ActiveAccountViewHolder extends RecyclerView.ViewHolder {
        public final AccountItemBindingBase binding;

        public ActiveAccountViewHolder(AccountItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Clears the adapter-wide selection, even when another row held it. Then it turns off this
         * row's options flag.
         */
        public final void hideOptions() {
            selectedPosition = null;
            // Changes the shared item in the current list in place rather than submitting a new
            // list.
            AccountManagerItem item = (AccountManagerItem) ActiveAccountsAdapter.this.getCurrentList().get(getBindingAdapterPosition());
            item.setShowOptions(false);
            notifyItemChanged(getBindingAdapterPosition());
        }

        public final ActiveAccountsAdapter getAdapter() {
            return ActiveAccountsAdapter.this;
        }
    }


    public final AccountItemActionListener interaction;
    /**
     * Null means no row is selected.
     */
    public  Integer selectedPosition;
    /**
     * Copied into every row as its show-balance flag. A change shows only after the rows are
     * rebound.
     */
    public  boolean showBalance;


    public ActiveAccountsAdapter(AccountItemActionListener onActiveAccountInteraction) {
        // The diff callback decides when a submitted item counts as the same account.
        super(new AccountManagerItemDiffCallback());



        this.interaction = onActiveAccountInteraction;
    }

    @Override
    public int getItemCount() {
        return this.getCurrentList().size();
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ActiveAccountViewHolder holder = (ActiveAccountViewHolder) viewHolder;
        Object data = this.getCurrentList().get(position);
        AccountManagerItem item = (AccountManagerItem) data;
        boolean balanceShown = showBalance;
        // Action buttons appear only when more than one account is listed. A single account gets
        // none.
        boolean buttonsVisible = this.getItemCount() > 1;


        holder.binding.setItem(item);
        // The holder is the layout's callback, which gives the layout access to hideOptions.
        holder.binding.setCallback(holder);
        holder.binding.setShowBalance(balanceShown);
        holder.binding.setButtonsVisible(buttonsVisible);

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        AccountItemBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.layout_item_active_accounts, parent, false);
        return new ActiveAccountViewHolder(binding);

    }


}
