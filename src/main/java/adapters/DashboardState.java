package adapters;

import com.teltavel.wallet.R;
import com.teltavel.wallet.model.TransactionEmpty;
import com.teltavel.wallet.model.TransactionItem;
import com.teltavel.wallet.model.TransactionSection;
import com.teltavel.wallet.model.TransactionViewAll;

/**
 * Section adapter of the transaction lists (account screen, transactions, search, contact
 * details). Each row's layout follows the type of its item.
 */
public final class DashboardState extends BaseSectionAdapter {
    @Override
    public int getItemLayoutId(int position) {
        Object item = this.items.get(position);
        int layoutId;
        if (item instanceof TransactionItem) {
            layoutId = R.layout.layout_item_transaction;
        } else if (item instanceof TransactionSection) {
            layoutId = R.layout.layout_item_transaction_section;
        } else if (item instanceof TransactionEmpty) {
            layoutId = R.layout.layout_item_transaction_empty;
        } else if (item instanceof TransactionViewAll) {
            layoutId = R.layout.layout_item_view_all_transaction;
        } else {
            throw new IllegalStateException("unknown item type: " + item.getClass());
        }
        return layoutId;
    }

    // The screens hand in their view model (or another listener) for the rows' clicks.
    public ItemClickListener getViewModel() { return listener; }

    public void setViewModel(ItemClickListener viewModel) { listener = viewModel; }

    public ItemClickListener getTransactionsViewModel() { return listener; }

    public void setTransactionsViewModel(ItemClickListener transactionsViewModel) { listener = transactionsViewModel; }

    public ItemClickListener getItemClickListener() { return listener; }

    public void setItemClickListener(ItemClickListener itemClickListener) { listener = itemClickListener; }
}
