/*
 * Shows accounts to choose from. Each row has a name, two balance texts, a toggle and an icon that
 * is shown only for checked items. Binding installs two click listeners per row: the icon reports
 * the account name and the whole row reports the item, both through listener, which is looked up
 * at click time.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavel.wallet.R;
import com.teltavel.wallet.model.SelectAccountItem;

import java.util.ArrayList;
import java.util.List;

public final class SelectAccountAdapter extends RecyclerView.Adapter {
    /**
     * Mutable list owned by the adapter; callers change it in place and must notify the adapter
     * themselves.
     */
    public final List<SelectAccountItem> items = new ArrayList<>();
    /**
     * May stay null, and then both click listeners ignore taps.
     */
    public SelectAccountAdapter.SelectAccountListener listener;

    @Override
    public int getItemCount() {
        return this.items.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SelectAccountAdapter.SelectAccountViewHolder holder = (SelectAccountAdapter.SelectAccountViewHolder) viewHolder;
        SelectAccountItem item = this.items.get(position);
        holder.accountName.setText(item.getAccountName());
        // The primary text shows getBalanceXst and the secondary text shows getBalanceUsd.
        holder.balancePrimary.setText(item.getBalanceXst());
        holder.balanceSecondary.setText(item.getBalanceUsd());
        // The toggle only mirrors the item's checked flag, and this class attaches no listener to
        // it.
        holder.checkBox.setChecked(item.getChecked());
        // Visibility is set in both cases because a recycled row may carry the state of an earlier
        // item; GONE also frees the icon's space.
        if (item.getChecked()) {
            holder.checkedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.checkedIcon.setVisibility(View.GONE);
        }

        // New listeners on each bind capture this row's item, so clicks report the item last bound
        // to the row.
        holder.checkedIcon.setOnClickListener(new AccountNameClickListener(this, item));
        holder.itemView.setOnClickListener(new SelectClickListener(this, item));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_select_account, parent, false);
        return new SelectAccountViewHolder(v);
    }

    public final class SelectAccountViewHolder extends RecyclerView.ViewHolder {
         public final TextView accountName;
         public final TextView balancePrimary;
         public final TextView balanceSecondary;
         public final ToggleButton checkBox;
         public final ImageView checkedIcon;

        /**
         * All five views are looked up once by id and reused on every bind.
         */
        public SelectAccountViewHolder(View itemView) {
            super(itemView);
            TextView v = (TextView) itemView.findViewById(R.id.textViewAccountName);
            this.accountName = v;
            v = (TextView) itemView.findViewById(R.id.textViewAmountPrimary);
            this.balancePrimary = v;
            v = (TextView) itemView.findViewById(R.id.textViewAmountSecondary);
            this.balanceSecondary = v;
            ToggleButton b = (ToggleButton) itemView.findViewById(R.id.toggleButtonSelectAccount);
            this.checkBox = b;
            ImageView ic = (ImageView) itemView.findViewById(R.id.imageViewProceed);
            this.checkedIcon = ic;
        }
    }

    /**
     * Callbacks for the two tap targets in a row.
     */
    public interface SelectAccountListener {
        void onAccountNameClick(String accountName);

        void onSelectClick(SelectAccountItem item);
    }
}
