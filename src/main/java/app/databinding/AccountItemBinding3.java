/*
 * Binds one account row in the archived-accounts list. The item supplies the name, the
 * options-panel and import visibility, and the balance strings; showBalance chooses between the
 * real balances and a hidden placeholder; a listener view holder routes five button clicks to the
 * adapter. Each setter sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings takes and clears those bits, reads a value only when one of its bits is set,
 * then writes the views. The click handlers are created once and attached on a full rebind, and
 * each sends its fixed id back to onClick.
 */
package app.databinding;

import android.view.View;

import adapters.ArchivedAccountsAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import app.account.AccountItemMenuListener;
import callback.ClickHandler;

import com.teltavel.wallet.model.AccountManagerItem;
import com.teltavel.wallet.utility.BindingAdaptersKt;

/**
 * Binds one account row. The item drives the name, visibility and balances, showBalance picks the
 * balance text, and the listener handles the five click ids.
 */
public class AccountItemBinding3 extends AccountItemBaseBinding implements ClickHandler.Listener {

    // dirty flags: 0x1 item, 0x2 showBalance, 0x4 listener, 0x8 listeners, 0x10-0x80 balance branches
    public long mDirtyFlags = -1L;
    // listeners
    public final android.view.View.OnClickListener onDeleteClick;
    /**
     * Each of the five handlers has a fixed id that onClick switches on: show options 1, edit 2,
     * activate 3, delete 4, hide 5. They are final, so every full rebind reattaches the same
     * objects.
     */
    public final android.view.View.OnClickListener onEditClick;
    public final android.view.View.OnClickListener onHideOptionsClick;
    public final android.view.View.OnClickListener onActivateClick;
    public final android.view.View.OnClickListener onShowOptionsClick;
    /**
     * mapBindings collects 11 bound views from root into an array whose indices are fixed by the
     * layout. Index 0 is the root card, 1 to 3 are the texts, 4 the options button, 5 the avatar,
     * 6 the container, 7 edit, 8 activate, 9 delete and 10 close.
     */
    public AccountItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, null));
    }

    private AccountItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.ImageButton) bindings[10]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageButton) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                );
        // After mapping, the tags on the bound views are cleared, and the root is tagged with this
        // binding so the binding can be found from the view.
        this.container.setTag(null);
        this.closeButton.setTag(null);
        this.avatarImage.setTag(null);
        this.optionsButton.setTag(null);
        com.google.android.material.card.MaterialCardView _root = (com.google.android.material.card.MaterialCardView) bindings[0];
        _root.setTag(null);
        this.editButton.setTag(null);
        this.deleteButton.setTag(null);
        this.activateButton.setTag(null);
        this.nameText.setTag(null);
        this.balanceText.setTag(null);
        this.balanceUsdText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        onDeleteClick = new ClickHandler(this, 4);
        onEditClick = new ClickHandler(this, 2);
        onHideOptionsClick = new ClickHandler(this, 5);
        onActivateClick = new ClickHandler(this, 3);
        onShowOptionsClick = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This replaces the pending bits rather than OR-ing into them. No change is lost, because
        // 0x8 falls in every mask executeBindings tests (0x9, 0xb and 0x8).
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is the same one the setters use. Any set bit reports pending, including the
        // listener-only 0x4 bit that changes no view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setItem((AccountManagerItem) variable);
        }
        else if (27 == variableId) {
            setShowBalance((Boolean) variable);
        }
        else if (13 == variableId) {
            setListener((ArchivedAccountsAdapter.ArchivedAccountViewHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable ArchivedAccountsAdapter.ArchivedAccountViewHolder Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The 0x4 flag is in no mask in executeBindings(). The listener is only read when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }
    @Override
    public void setItem(@Nullable AccountManagerItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }
    @Override
    public void setShowBalance(boolean ShowBalance) {
        this.mShowBalance = ShowBalance;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks a new pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountManagerItem item = mItem;
        boolean showBalance = mShowBalance;
        java.lang.String itemAccountName = null;
        boolean itemShowOptions = false;
        boolean itemImported = false;

        // The item's fields are read when the item changed or on a full rebind. With a null item
        // they stay null and false, so setVisible receives false for the container, avatar and
        // delete button, and nameText gets null.
        if ((dirtyFlags & 0x9L) != 0 && item != null) {
            itemAccountName = item.getAccountName();
            itemShowOptions = item.getShowOptions();
            itemImported = item.getImported();
        }
        // Mask 0xb means the item, showBalance or a full rebind. This adds branch bits: 0x20|0x80
        // when shown, 0x10|0x40 otherwise. For example, 0x8 with showBalance false becomes 0x58.
        if ((dirtyFlags & 0xbL) != 0) {
            if (showBalance) {
                dirtyFlags = dirtyFlags | 0x20L | 0x80L;
            } else {
                dirtyFlags = dirtyFlags | 0x10L | 0x40L;
            }
        }
        java.lang.String balance = null;
        java.lang.String balanceUsd = null;
        // Mask 0xa0 holds the bits that only the shown branch sets. The item's balance strings
        // are read only in that case.
        if ((dirtyFlags & 0xa0L) != 0) {
            // Bit 0x20 is always set whenever this block runs, so balance is the item's balance
            // string, or null when there is no item.
            balance = (dirtyFlags & 0x20L) != 0 && item != null ? item.getBalanceXst() : null;
            if ((dirtyFlags & 0x80L) != 0) {
                java.lang.String itemBalanceUsd = item != null ? item.getBalanceUsd() : null;
                // The USD template receives itemBalanceUsd as its only argument, and that value is
                // null when there is no item.
                balanceUsd = java.lang.String.format(balanceUsdText.getResources()
                        .getString(com.teltavel.wallet.R.string.single_account_secondary_balance_prefix), itemBalanceUsd);
            }
        }
        // This is non-zero when the item, showBalance or a full rebind is pending. Both balance
        // texts are then recomputed and written together. Example: if only showBalance is set to
        // false, dirty is 0x2 and balanceFlags is 0x2, so both views get placeholder text and
        // nameText is not touched.
        long balanceFlags = dirtyFlags & 0xbL;
        java.lang.String balanceValue = null;
        java.lang.String balanceUsdValue = null;
        if (balanceFlags != 0) {
            // In the hidden case the item is not read: balance_hidden_text is inserted into the
            // xst_suffix template and into the dashboard USD template.
            balanceValue = !showBalance ? java.lang.String.format(balanceText.getResources().getString(com.teltavel.wallet.R.string.xst_suffix),
                    balanceText.getResources().getString(com.teltavel.wallet.R.string.balance_hidden_text)) : balance;
            balanceUsdValue = !showBalance ? java.lang.String.format(balanceUsdText.getResources()
                    .getString(com.teltavel.wallet.R.string.dashboard_account_item_secondary_balance_usd),
                    balanceUsdText.getResources().getString(com.teltavel.wallet.R.string.balance_hidden_text)) : balanceUsd;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Delete and the avatar share itemImported, so both are shown or hidden together.
            BindingAdaptersKt.setVisible(this.container, itemShowOptions);
            BindingAdaptersKt.setVisible(this.avatarImage, itemImported);
            BindingAdaptersKt.setVisible(this.deleteButton, itemImported);
            TextViewBindingAdapter.setText(this.nameText, itemAccountName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Each view gets a handler whose id fixes the case that runs in
            // onClick.
            this.closeButton.setOnClickListener(onHideOptionsClick);
            this.optionsButton.setOnClickListener(onShowOptionsClick);
            this.editButton.setOnClickListener(onEditClick);
            this.deleteButton.setOnClickListener(onDeleteClick);
            this.activateButton.setOnClickListener(onActivateClick);
        }
        // The balance views are written in the same pass as visibility, after it, using the values
        // computed above.
        if (balanceFlags != 0) {
            TextViewBindingAdapter.setText(this.balanceText, balanceValue);
            TextViewBindingAdapter.setText(this.balanceUsdText, balanceUsdValue);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        ArchivedAccountsAdapter.ArchivedAccountViewHolder listener = mListener;

        switch(sourceId) {
            // Example: selectedPosition is 2 and row 5 is tapped. Row 2's item gets showOptions
            // false and is redrawn, row 5's gets true and is redrawn, and selectedPosition becomes
            // 5. On the first tap selectedPosition is null, so only row 5 changes.
            case 1: {
                if (listener != null) {
                    // move the options panel from the previously selected item to this one
                    java.lang.Integer selectedPosition = listener.getAdapter().selectedPosition;
                    int position = listener.getBindingAdapterPosition();
                    listener.getAdapter().selectedPosition = position;
                    if (selectedPosition != null) {
                        ((AccountManagerItem) listener.getAdapter().getCurrentList().get(selectedPosition)).setShowOptions(false);
                        listener.getAdapter().notifyItemChanged(selectedPosition);
                    }
                    ((AccountManagerItem) listener.getAdapter().getCurrentList().get(listener.getBindingAdapterPosition())).setShowOptions(true);
                    listener.getAdapter().notifyItemChanged(listener.getBindingAdapterPosition());
                }
                break;
            }
            // The edit button looks up the item at this row's current position, passes it to
            // onOpenDetails, and then hides the options.
            case 2: {
                if (listener != null) {
                    ArchivedAccountsAdapter adapter = listener.getAdapter();
                    AccountItemMenuListener menuListener = adapter.interaction;
                    Object item = adapter.getCurrentList().get(listener.getBindingAdapterPosition());
                    menuListener.onOpenDetails((AccountManagerItem) item);
                    listener.hideOptions();
                }
                break;
            }
            // The activate button follows the same lookup and passes the item to onActivate before
            // hiding the options.
            case 3: {
                if (listener != null) {
                    ArchivedAccountsAdapter adapter = listener.getAdapter();
                    AccountItemMenuListener menuListener = adapter.interaction;
                    Object item = adapter.getCurrentList().get(listener.getBindingAdapterPosition());
                    menuListener.onActivate((AccountManagerItem) item);
                    listener.hideOptions();
                }
                break;
            }
            // The delete button passes the item to onArchive, not to a delete call, and then hides
            // the options.
            case 4: {
                if (listener != null) {
                    ArchivedAccountsAdapter adapter = listener.getAdapter();
                    AccountItemMenuListener menuListener = adapter.interaction;
                    Object item = adapter.getCurrentList().get(listener.getBindingAdapterPosition());
                    menuListener.onArchive((AccountManagerItem) item);
                    listener.hideOptions();
                }
                break;
            }
            // The close button only hides the options and sends nothing to the menu listener.
            case 5: {
                if (listener != null) {
                    listener.hideOptions();
                }
                break;
            }
        }
    }
}
