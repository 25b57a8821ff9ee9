/*
 * Shows dashboard account rows through a ListAdapter whose updates are diffed by
 * DashboardDiffCallback, keyed on account name. Each bind passes the row's DashboardItem, its view
 * holder as listener, the adapter-wide balanceVisible flag, and whether this row sits at
 * selectedPosition. A holder's clearSelection resets selectedPosition and rebinds only its own
 * row. Row actions reach callers through DashboardInteraction.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavel.wallet.R;
import com.teltavel.wallet.model.DashboardItem;

import app.databinding.DashboardItemBinding4;

import java.util.Objects;

/**
 * Adapter for the accounts shown on the dashboard.
 */
public final class DashboardAdapter extends ListAdapter {

    /**
     * Receives the row actions declared in DashboardInteraction; it is set once in the
     * constructor.
     */
    public final DashboardInteraction listener;
    /**
     * Index of the selected row, or null when no row is selected; it is compared against each
     * position as the row is bound.
     */
    public Integer selectedPosition;
    /**
     * Shared by all rows, and a change shows only after the rows are rebound.
     */
    public boolean balanceVisible;

    /**
     * Constructor class for the "Dashboard" page
     */
    public DashboardAdapter(DashboardInteraction listener) {
        super(new DashboardAdapter.DashboardDiffCallback());
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DashboardAdapter.DashboardViewHolder holder2 = (DashboardAdapter.DashboardViewHolder) holder;
        DashboardItem item = (DashboardItem) this.getCurrentList().get(position);
        boolean balanceVisib = this.balanceVisible;
        Integer index = this.selectedPosition;
        // A null selectedPosition enables no row. Otherwise it is unboxed and compared, so with
        // selectedPosition 2 only the row bound at position 2 gets enabled true.
        boolean enabled = index != null && index == position;

        holder2.binding.setItem(item);
        holder2.binding.setListener(holder2);
        holder2.binding.setSelected(balanceVisib);
        holder2.binding.setEnabled(enabled);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        DashboardItemBinding4 binding = DataBindingUtil.inflate( inflater, R.layout.layout_item_dashboard_account, parent, false);
        return new DashboardViewHolder(binding);
    }

    public final class DashboardViewHolder extends RecyclerView.ViewHolder {



         public final DashboardItemBinding4 binding;

        public DashboardViewHolder(DashboardItemBinding4 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The item argument is not read; the selection is cleared for the whole adapter.
         */
        public final void clearSelection(DashboardItem item) {
            DashboardAdapter.this.selectedPosition = null;
            // Only this holder's row is rebound, so any other row bound while selectedPosition
            // pointed at it keeps its enabled state until it is rebound.
            notifyItemChanged(getBindingAdapterPosition());
        }

        /**
         * Lets code that holds only the view holder, which is the binding's listener, reach the
         * adapter.
         */
        public final DashboardAdapter getAdapter() {
            return DashboardAdapter.this;
        }
    }

    /**
     * Identity is the account entity's name. Contents compare whole items with equals, so
     * DashboardItem equality decides when a row rebinds.
     */
    public static final class DashboardDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            DashboardItem old = (DashboardItem) oldItem;
            DashboardItem newItemObj = (DashboardItem) newItem;

            // The account name is the account's key; Objects.equals treats two null names as the same item.
            return Objects.equals(old.getAccountEntity().getAccountName(), newItemObj.getAccountEntity().getAccountName());
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            DashboardItem old = (DashboardItem) oldItem;
            DashboardItem newItemObj = (DashboardItem) newItem;
            return Objects.equals(old, newItemObj);

        }


    }

    /**
     * Callbacks for the actions on a dashboard row; each receives that row's DashboardItem.
     */
    public interface DashboardInteraction {
        void onReceive(DashboardItem item);
        void onRemoveFromFavorites(DashboardItem item);
        void onOpenAccount(DashboardItem item);
        void onViewAccount(DashboardItem item);
        void onSend(DashboardItem item);

    }
}
