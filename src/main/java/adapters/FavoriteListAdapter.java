package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavel.wallet.R;
import com.teltavel.wallet.model.AccountManagerItem;

import app.account.AccountsAdapterListener;
import app.databinding.AbstractAccountManagerItemBinding;
import app.utils.AppUtils;

import java.util.ArrayList;

/**
 * Adapter for the favorite list. items is public and changed directly, so every change needs its
 * own notify call.
 */
public final class FavoriteListAdapter extends RecyclerView.Adapter {

    public ArrayList<AccountManagerItem> items = new ArrayList<>();
    public final AccountsAdapterListener interaction;
    /**
     * When true, every row is bound with its balance shown.
     */
    public boolean showBalance;

    /**
     * Constructor class for the "Favorite list"
     */
    public FavoriteListAdapter(AccountsAdapterListener interaction) {
        this.interaction = interaction;
    }

    /**
     * Returns the item count of the "Favorite list"
     */
    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Function to configure each one of the items on the "Favorite list"
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FavoriteViewHolder holder = (FavoriteViewHolder) viewHolder;
        // Reads by layout position, not the position argument, so the item matches the row as it
        // is laid out.
        Object data = this.items.get(holder.getLayoutPosition());
        AccountManagerItem accountItem = (AccountManagerItem) data;
        boolean balanceIsShown = showBalance;

        holder.binding.setAccountItem(accountItem) ;
        int layoutPosition = holder.getLayoutPosition();
        // The shown order is 1-based: layout position 0 displays 1.
        holder.binding.setFavoriteOrder(layoutPosition+1);
        holder.binding.setHandler(holder);
        holder.binding.setBalanceShown(balanceIsShown);

        // The drag handle is shown only while the list holds more than one item.
        if (this.items.size() <= 1) {
            ImageView drag = (holder.binding).dragImage;
            AppUtils.hide(drag);
        } else {
            ImageView drag = (holder.binding).dragImage;
            AppUtils.show(drag);
            (holder.binding).dragImage.setOnTouchListener(new DragTouchListener(holder));
       }

       }


    /**
     * Function to properly inflate layout and customize "Favorite list"
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        AbstractAccountManagerItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_item_favorite_list, parent, false);
        // Captures the list size now. Later list changes do not update an existing holder's value.
        return new FavoriteViewHolder(binding, items.size());
    }

    public final class FavoriteViewHolder extends RecyclerView.ViewHolder {

        public final int position;
        public final AbstractAccountManagerItemBinding binding;

        public FavoriteViewHolder(AbstractAccountManagerItemBinding binding, int position) {
            super(binding.getRoot());
            this.binding = binding;
            this.position = position;
        }

        // Gives the drag listener access to the owning adapter
        public FavoriteListAdapter getFavoriteListAdapter() {
            return FavoriteListAdapter.this;
        }
    }


}
