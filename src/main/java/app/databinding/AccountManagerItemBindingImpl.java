/*
 * Binds one favorite account row: the account name, the favorite order number, the primary and
 * secondary balance, and a click on the menu button. Each setter stores its value, sets a dirty
 * bit, notifies the property id and requests a rebind. executeBindings later takes and clears the
 * bits under the lock and rewrites only the views whose bits are set. A full invalidation sets bit
 * 32, which every view update tests, so the first pass fills all texts and attaches the listener.
 * Clicks reach onClick through a ClickHandler, which reports the account to the adapter's
 * listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapters.FavoriteListAdapter;

import com.teltavel.wallet.R;
import com.teltavel.wallet.model.AccountManagerItem;
import com.teltavel.wallet.view.easyswipemenu.EasySwipeMenuLayout;
import callback.ClickHandler;

public class AccountManagerItemBindingImpl extends AbstractAccountManagerItemBinding implements ClickHandler.Listener {

    /**
     * Maps the ids of the menu, content, drag image and view2 to slots 6 to 9 of the array that
     * mapBindings fills. The constructor casts each slot to its view type.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.menu, 6);
        sViewsWithIds.put(com.teltavel.wallet.R.id.content, 7);
        sViewsWithIds.put(R.id.imageViewDragItem, 8);
        sViewsWithIds.put(R.id.view2, 9);
    }

    public final ImageView menuButton;
    /**
     * A ClickHandler with source id 1 that calls onClick. It is attached to the menu button only
     * on a full rebind.
     */
    public final View.OnClickListener menuClickListener;
    /**
     * Bits: 1 accountItem, 2 favoriteOrder, 4 balanceShown, 8 handler, 32 full rebind. Bits 64,
     * 128, 256 and 512 are set only inside executeBindings to choose a balanceShown branch.
     */
    public long dirtyFlags = -1L;

    public AccountManagerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private AccountManagerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[7],
                (ImageView) bindings[8],
                (LinearLayout) bindings[6],
                (EasySwipeMenuLayout) bindings[0],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (View) bindings[9]
        );

        this.menuButton = ((ImageView) bindings[1]);
        this.menuButton.setTag(null);

        this.swipeLayout.setTag(null);
        this.secondaryBalanceText.setTag(null);
        this.balanceText.setTag(null);
        this.favoriteOrderText.setTag(null);
        this.accountNameText.setTag(null);
        // Stores this binding on the root view under the library's dataBinding key, so it can be
        // found again from the row view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.menuClickListener = new ClickHandler(this, 1);
        // Leaves a full rebind pending, so the first executeBindings pass fills every view.
        this.invalidateAll();
    }


    @Override
    public void setHandler(FavoriteListAdapter.FavoriteViewHolder item) {
        this.mHandler = item;
        synchronized (this) {
            // Bit 8 matches none of the masks in executeBindings, so a handler change rewrites no
            // view; onClick reads mHandler when a click happens.
            dirtyFlags |= 8L;
        }
        // 13 is the id that setVariable routes to this setter; the other setters notify 14, 22 and
        // 27 in the same way.
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setAccountItem(AccountManagerItem item) {
        this.mAccountItem = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setFavoriteOrder(Integer item) {
        this.mFavoriteOrder = item;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setBalanceShown(boolean item) {
        this.mBalanceShown = item;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    // Passes the name of the account at the holder's position to the adapter's listener.
    @Override
    public final void onClick(int _sourceId, View view) {
        FavoriteListAdapter.FavoriteViewHolder handler = this.mHandler;

        if (handler != null) {
            FavoriteListAdapter adapter = handler.getFavoriteListAdapter();
            // The row is found by the holder's position in adapter.items at click time, not from
            // the bound accountItem, so the list and the position must still agree then.
            adapter.interaction.onAccountSelected(adapter.items.get(handler.getPosition()).getAccountName());
        }

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes the pending bits and clears them under the lock the setters use. A setter that
        // runs during this pass therefore leaves its bit for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AccountManagerItem accountItem = this.mAccountItem;
        Integer favoriteOrder = this.mFavoriteOrder;
        boolean mBalanceShown = this.mBalanceShown;

        String accountItemAccountName = null;
        String favoriteOrderfavoriteOrderText = null;
        String accountItemBalanceXst = null;
        String format = null;
        String balanceTextsecondaryBalanceText = null;
        String balanceBalanceText = null;

        // 33 = 1|32: the name is reread when the item changes or on a full rebind. A null item
        // leaves it null, which blanks the text.
        if ((dirtyFlags & 33) != 0L && accountItem != null) {
            accountItemAccountName = accountItem.getAccountName();
        }

        if ((dirtyFlags & 34) != 0L) {
            // 34 = 2|32. The order goes into the favorite_order_number format, and a null order is
            // formatted as it is.
            favoriteOrderfavoriteOrderText = this.favoriteOrderText.getResources().getString(R.string.favorite_order_number, favoriteOrder);
        }

        // 37 = 1|4|32: balance texts depend on the item, the shown flag or a full rebind. The
        // flag adds 128|512 when true and 64|256 when false.
        if ((dirtyFlags & 37) != 0L) {
            if ((dirtyFlags & 37) != 0L) {
                if (mBalanceShown) {
                    dirtyFlags |= 128 | 512;
                } else {
                    dirtyFlags |= 64 | 256;
                }
            }
        }

        // 640 = 128|512, so balances are read from accountItem only in the balanceShown true
        // branch. A null item yields null values.
        if ((dirtyFlags & 640) != 0L) {
            if ((dirtyFlags & 128) != 0L && accountItem != null) {
                accountItemBalanceXst = accountItem.getBalanceXst();
            }

            if ((dirtyFlags & 512) != 0L) {
                String accountItemBalanceUsd = null;
                if (accountItem != null) {
                    accountItemBalanceUsd = accountItem.getBalanceUsd();
                }

                // The USD balance is formatted into the secondary balance prefix string; with a
                // null item, null is formatted in.
                format = String.format(this.secondaryBalanceText.getResources().getString(R.string.single_account_secondary_balance_prefix), accountItemBalanceUsd);
            }
        }

        // Example: setBalanceShown(true) sets bit 4. Then 4 & 37 is nonzero, bits 128|512 are
        // added and both balance texts are rebuilt.
        if ((37 & dirtyFlags) != 0L) {
            // When the balance is hidden, both texts put balance_hidden_text into the xst_suffix
            // or USD template, and nothing is read from the item.
            balanceBalanceText = mBalanceShown ? accountItemBalanceXst
                    : String.format(this.balanceText.getResources().getString(R.string.xst_suffix),
                    this.balanceText.getResources().getString(R.string.balance_hidden_text));

            balanceTextsecondaryBalanceText = !mBalanceShown
                    ? String.format(this.secondaryBalanceText.getResources().getString(R.string.dashboard_account_item_secondary_balance_usd),
                    this.secondaryBalanceText.getResources().getString(R.string.balance_hidden_text))
                    : format;
        }

        if ((dirtyFlags & 32) != 0L) {
            // The listener never changes, so later passes skip setting it again.
            this.menuButton.setOnClickListener(this.menuClickListener);
        }

        if ((37 & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.secondaryBalanceText, balanceTextsecondaryBalanceText);
            TextViewBindingAdapter.setText(this.balanceText, balanceBalanceText);
        }

        if ((34 & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.favoriteOrderText, favoriteOrderfavoriteOrderText);
        }

        if ((dirtyFlags & 33) != 0L) {
            TextViewBindingAdapter.setText(this.accountNameText, accountItemAccountName);
        }

    }

    /**
     * Any nonzero bit counts as pending, including bit 8 alone, which updates no view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 32 instead of OR-ing, since 32 alone already makes every
            // update in executeBindings run.
            this.dirtyFlags = 32L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            this.setAccountItem((AccountManagerItem) variable);
        } else if (22 == variableId) {
            this.setFavoriteOrder((Integer) variable);
        } else if (27 == variableId) {
            // A null value for id 27 throws when it is unboxed for the primitive setter argument.
            this.setBalanceShown((Boolean) variable);
        } else if (13 == variableId) {
            this.setHandler((FavoriteListAdapter.FavoriteViewHolder) variable);
        } else {
            // Id 16 returns true once the value is cast to FavoriteListAdapter; a value of another
            // type throws ClassCastException.
            if (16 != variableId) {
                return false;
            }

            FavoriteListAdapter listener = (FavoriteListAdapter) variable;

        }

        return variableSet;
    }
}
