/*
 * Keeps one account row in step with its AccountManagerItem, the adapter's view holder and two
 * boolean switches: one for showing balances and one for the delete button's visibility. Each
 * setter stores its value, sets a bit in dirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock and writes only the views the bits touch. Clicks on
 * the five row buttons all reach onClick through ClickHandler instances created once in the
 * constructor, and every branch there does nothing until a view holder has been set.
 */
package app.databinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.teltavel.wallet.model.AccountManagerItem;
import com.teltavel.wallet.utility.BindingAdaptersKt;

import app.account.AccountItemActionListener;
import adapters.ActiveAccountsAdapter;
import callback.ClickHandler;

public class AccountItemBinding2 extends AccountItemBindingBase implements ClickHandler.Listener {

    /**
     * Pending-change bits: 0x1 item, 0x2 showBalance, 0x4 callback, 0x8 buttonsVisible and 0x10
     * full invalidate. Bits 0x20 to 0x400 appear only in executeBindings' local copy, where they
     * record which branch a condition took. The -1 start is replaced with 0x10 by the
     * constructor's invalidateAll call.
     */
    public long dirtyFlags = -1L;

    /**
     * Each of these listeners forwards to onClick with a fixed source id. executeBindings attaches
     * them to the buttons only when the 0x10 bit is set.
     */
    public final View.OnClickListener editClick;

    public final View.OnClickListener favoriteClick;

    public final View.OnClickListener closeClick;

    public final View.OnClickListener deleteClick;

    public final View.OnClickListener optionsClick;

    public AccountItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 12-slot array from the views' binding tags; no included layouts and
        // no id map are used. The constructor below casts each slot to its view type, so slot
        // numbers and layout must agree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, (ViewDataBinding.IncludedLayouts)null, null));
    }

    private AccountItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is watched, which is why onFieldChange has
        // nothing to handle. Slot 0 is the root card, and slots 1 to 11 are the named views in the
        // base class's parameter order.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (ImageButton) bindings[11]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageButton) bindings[4]
            , (MaterialButton) bindings[8]
            , (MaterialButton) bindings[9]
            , (MaterialButton) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find each view, once the views are
        // captured in fields.
        this.container.setTag(null);
        this.closeOptionsButton.setTag(null);
        this.importedIcon.setTag(null);
        this.favoriteIcon.setTag(null);
        this.optionsButton.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.favoriteButton.setTag(null);
        this.deleteButton.setTag(null);
        this.editButton.setTag(null);
        this.accountNameText.setTag(null);
        this.balanceText.setTag(null);
        this.balanceUsdText.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        root.setTag(R.id.dataBinding, this);
        // Source ids select the case in onClick: 1 options, 2 favorite, 3 delete,
        // 4 edit, 5 close.
        this.editClick = new ClickHandler(this, 4);
        this.favoriteClick = new ClickHandler(this, 2);
        this.closeClick = new ClickHandler(this, 5);
        this.deleteClick = new ClickHandler(this, 3);
        this.optionsClick = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask executeBindings tests (0x11, 0x13, 0x18 and 0x10
                // itself), so a full invalidate rewrites every bound view and attaches the
                // listeners.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // These ids must match the ids each setter passes to notifyPropertyChanged: 14 item, 27
        // showBalance, 13 callback, 26 buttonsVisible. Any other id returns false, meaning this
        // layout has no such variable.
        if (14 == variableId) {
            setItem((AccountManagerItem) variable);
        }
        else if (27 == variableId) {
            // Unboxing to the primitive parameter throws NullPointerException if a null Boolean is
            // passed.
            setShowBalance((Boolean) variable);
        }
        else if (13 == variableId) {
            setCallback((ActiveAccountsAdapter.ActiveAccountViewHolder) variable);
        }
        else if (26 == variableId) {
            setButtonsVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(ActiveAccountsAdapter.ActiveAccountViewHolder Callback) {
        // The view holder is only read by onClick, at click time. Its bit 0x4 is in none of
        // executeBindings' masks, so setting it requests a rebind but changes no view.
        this.mCallback = Callback;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setItem(AccountManagerItem Item) {
        // Bit 0x1 drives the item block (name, icons, favorite text) and also the balance block,
        // because the balance mask 0x13 includes it.
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setButtonsVisible(boolean ButtonsVisible) {
        // Bit 0x8 feeds only the delete button's visibility through the 0x18 mask.
        this.mButtonsVisible = ButtonsVisible;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setShowBalance(boolean ShowBalance) {
        // Bit 0x2 reruns only the balance block.
        this.mShowBalance = ShowBalance;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no field is ever registered, so there is never a change to
        // report.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock before any view work means a setter
        // running mid-pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the variables once into locals, so one pass works from a single snapshot even if a
        // setter runs meanwhile.
        AccountManagerItem item = mItem;
        boolean showBalance = mShowBalance;
        boolean buttonsVisible = mButtonsVisible;
        String itemAccountName = null;
        boolean itemShowOptions = false;
        boolean itemFavorite = false;
        boolean itemImported = false;
        String favoriteButtonText = null;
        String itemBalanceXst = null;
        String balanceUsdTextValue = null;
        String balanceTextValue = null;

        if ((dirtyFlags & 0x11L) != 0) {

                // With a null item the defaults remain: the name is null, all three flags are
                // false, and the favorite button gets the add string.
                if (item != null) {
                    // read item.getAccountName()
                    itemAccountName = item.getAccountName();
                    // read item.getShowOptions()
                    itemShowOptions = item.getShowOptions();
                    // read item.getFavorite()
                    itemFavorite = item.getFavorite();
                    // read item.getImported()
                    itemImported = item.getImported();
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemFavorite) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read item.getFavorite() ? R.string.remove_from_favorites : R.string.add_to_favorites
                favoriteButtonText = favoriteButton.getResources().getString(itemFavorite
                        ? com.teltavel.wallet.R.string.remove_from_favorites
                        : com.teltavel.wallet.R.string.add_to_favorites);
        }
        // Shown balances set 0x40 and 0x100, and hidden ones set 0x20 and 0x80. The 0x140 test
        // below relies on this to read real balances only in the shown case.
        if ((dirtyFlags & 0x13L) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                if (showBalance) {
                        dirtyFlags |= 0x40L | 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x80L;
                }
            }
        }
        // Taken now so the delete button's visibility updates on a buttonsVisible change (0x8) or
        // a full invalidate (0x10).
        long buttonsVisibleDirty = dirtyFlags & 0x18L;

        // the real balances are only read when they are going to be shown
        if ((dirtyFlags & 0x140L) != 0) {
                // Example: with showBalance true and an item set, 0x40 is on, so getBalanceXst()
                // becomes the main text. With item null the main text is null.
                itemBalanceXst = (dirtyFlags & 0x40L) != 0 && item != null ? item.getBalanceXst() : null;
                if ((dirtyFlags & 0x100L) != 0) {
                    String itemBalanceUsd = item != null ? item.getBalanceUsd() : null;
                    // The USD amount fills the format slot of the prefix string, and
                    // item.getBalanceUsd() is handed to String.format as it is.
                    balanceUsdTextValue = String.format(balanceUsdText.getResources()
                            .getString(com.teltavel.wallet.R.string.single_account_secondary_balance_prefix), itemBalanceUsd);
                }
        }
        // Uses the same mask as the showBalance test, so both balance lines are rewritten on an
        // item, showBalance or full-invalidate change.
        long balanceDirty = dirtyFlags & 0x13L;
        if (balanceDirty != 0) {
                // When balances are hidden, the main line is the hidden placeholder inside the
                // suffix string, and the secondary line is the placeholder inside the USD format.
                // Neither reads the item.
                balanceTextValue = showBalance ? itemBalanceXst
                        : String.format(balanceText.getResources().getString(com.teltavel.wallet.R.string.xst_suffix),
                        balanceText.getResources().getString(com.teltavel.wallet.R.string.balance_hidden_text));
                if (!showBalance) {
                    balanceUsdTextValue = String.format(balanceUsdText.getResources()
                            .getString(com.teltavel.wallet.R.string.dashboard_account_item_secondary_balance_usd),
                            balanceUsdText.getResources().getString(com.teltavel.wallet.R.string.balance_hidden_text));
                }
        }
        else {
                // These nulls are never written to a view, because the setText calls below are
                // guarded by the same balanceDirty test.
                balanceUsdTextValue = null;
                balanceTextValue = null;
        }
        // The options container follows the item's getShowOptions flag, so open or closed state
        // lives on the item, and onClick case 1 is what flips it.
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdaptersKt.setVisible(this.container, itemShowOptions);
            BindingAdaptersKt.setVisible(this.importedIcon, itemImported);
            BindingAdaptersKt.setVisible(this.favoriteIcon, itemFavorite);
            TextViewBindingAdapter.setText(this.favoriteButton, favoriteButtonText);
            TextViewBindingAdapter.setText(this.accountNameText, itemAccountName);
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers, so
        // they are in place from the first rebind on.
        if ((dirtyFlags & 0x10L) != 0) {
            this.closeOptionsButton.setOnClickListener(closeClick);
            this.optionsButton.setOnClickListener(optionsClick);
            this.favoriteButton.setOnClickListener(favoriteClick);
            this.deleteButton.setOnClickListener(deleteClick);
            this.editButton.setOnClickListener(editClick);
        }
        if (buttonsVisibleDirty != 0) {
            BindingAdaptersKt.setVisible(this.deleteButton, buttonsVisible);
        }
        if (balanceDirty != 0) {
            TextViewBindingAdapter.setText(this.balanceText, balanceTextValue);
            TextViewBindingAdapter.setText(this.balanceUsdText, balanceUsdTextValue);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Every case reads mCallback at click time, so a click before setCallback, or after it is
        // set to null, has no effect.
        switch(sourceId) {
            case 5: {
                // callback
                ActiveAccountsAdapter.ActiveAccountViewHolder callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.hideOptions();
                }
                break;
            }
            case 4: {
                // callback
                ActiveAccountsAdapter.ActiveAccountViewHolder callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    // callback.adapter
                    ActiveAccountsAdapter callbackAdapter = callback.getAdapter();
                    // callback.adapter.interaction
                    AccountItemActionListener callbackAdapterInteraction = callbackAdapter.interaction;
                    // callback.adapter.differ.currentList.get(callback.bindingAdapterPosition)
                    Object currentItem = callbackAdapter.getCurrentList().get(callback.getBindingAdapterPosition());
                    // Edit acts on the adapter's current list entry at the position from
                    // callback.getBindingAdapterPosition(), not on mItem.
                    Intrinsics.checkNotNullExpressionValue(currentItem, "currentList[bindingAdapterPosition]");
                    callbackAdapterInteraction.onOpenDetails((AccountManagerItem) currentItem);
                    callback.hideOptions();
                }
                break;
            }
            case 3: {
                // callback
                ActiveAccountsAdapter.ActiveAccountViewHolder callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    // callback.adapter
                    ActiveAccountsAdapter callbackAdapter = callback.getAdapter();
                    // callback.adapter.interaction
                    AccountItemActionListener callbackAdapterInteraction = callbackAdapter.interaction;
                    // callback.adapter.differ.currentList.get(callback.bindingAdapterPosition)
                    Object currentItem = callbackAdapter.getCurrentList().get(callback.getBindingAdapterPosition());
                    Intrinsics.checkNotNullExpressionValue(currentItem, "currentList[bindingAdapterPosition]");
                    // The delete button sends the adapter's current list entry at this row's
                    // position to onRequestArchive, then calls hideOptions.
                    callbackAdapterInteraction.onRequestArchive((AccountManagerItem) currentItem);
                    callback.hideOptions();
                }
                break;
            }
            case 2: {
                // item
                AccountManagerItem item = mItem;
                // callback
                ActiveAccountsAdapter.ActiveAccountViewHolder callback = mCallback;
                // item != null
                boolean itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    // The branch is chosen from mItem's favorite flag, while the action is sent
                    // with the adapter's current list entry at this position. Example: favorite
                    // true calls onRemoveFromFavorites, false calls onAddToFavorites, and a null
                    // mItem does nothing.
                    if (item.getFavorite()) {
                        if (callback != null) {
                            ActiveAccountsAdapter callbackAdapter = callback.getAdapter();
                            AccountItemActionListener callbackAdapterInteraction = callbackAdapter.interaction;
                            Object currentItem = callbackAdapter.getCurrentList().get(callback.getBindingAdapterPosition());
                            Intrinsics.checkNotNullExpressionValue(currentItem, "currentList[bindingAdapterPosition]");
                            callbackAdapterInteraction.onRemoveFromFavorites((AccountManagerItem) currentItem);
                            callback.hideOptions();
                        }
                    }
                    else if (callback != null) {
                        ActiveAccountsAdapter callbackAdapter = callback.getAdapter();
                        AccountItemActionListener callbackAdapterInteraction = callbackAdapter.interaction;
                        Object currentItem = callbackAdapter.getCurrentList().get(callback.getBindingAdapterPosition());
                        Intrinsics.checkNotNullExpressionValue(currentItem, "currentList[bindingAdapterPosition]");
                        callbackAdapterInteraction.onAddToFavorites((AccountManagerItem) currentItem);
                        callback.hideOptions();
                    }
                }
                break;
            }
            case 1: {
                // callback
                ActiveAccountsAdapter.ActiveAccountViewHolder callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    // the previously selected row closes its options, this row opens them
                    Integer callbackSelectedPosition = callback.getAdapter().selectedPosition;
                    int callbackBindingAdapterPosition = callback.getBindingAdapterPosition();
                    callback.getAdapter().selectedPosition = callbackBindingAdapterPosition;
                    // The old row is reset only when its index is below getItemCount(). Tapping the same row
                    // clears it and then sets it again, so it ends open.
                    if (callbackSelectedPosition != null && callbackSelectedPosition.intValue() < callback.getAdapter().getItemCount()) {
                        ((AccountManagerItem) callback.getAdapter().getCurrentList().get(callbackSelectedPosition)).setShowOptions(false);
                        // notifyItemChanged asks the adapter to rebind that row, which reruns its
                        // item block and updates the options container.
                        callback.getAdapter().notifyItemChanged(callbackSelectedPosition);
                    }
                    ((AccountManagerItem) callback.getAdapter().getCurrentList().get(callbackBindingAdapterPosition)).setShowOptions(true);
                    callback.getAdapter().notifyItemChanged(callbackBindingAdapterPosition);
                }
                break;
            }
        }
    }
}
