/*
 * Binds one address row. executeBindings copies an AddressItem's title, address, divider
 * visibility and delete and favorites flags into the row's views, while four ClickHandler
 * listeners send taps back through onClick to the item callback. State passes through dirtyFlags,
 * a bit mask changed under the object's lock: setVariable and invalidateAll set bits and request a
 * rebind, and executeBindings takes and clears the mask, then updates only the views whose bits
 * were set. The callback and item are read again at tap time, so a new callback works without
 * rebinding any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapters.BaseSectionAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teltavel.wallet.R;
import com.teltavel.wallet.model.AddressClickKt;
import com.teltavel.wallet.model.AddressItem;
import com.teltavel.wallet.utility.BindingAdaptersKt;
import com.teltavel.wallet.view.easyswipemenu.EasySwipeMenuLayout;
import callback.ClickHandler;

/**
 * Binds an AddressItem row inside a swipe menu. Taps on the row and on its three icons all reach
 * onClick, which tells them apart by the id each ClickHandler was given.
 */
public class AddressItemBinding2 extends AddressItemBinding implements ClickHandler.Listener {

    /**
     * Sends the view with id menu, which carries no binding expression, to slot 8 of the nine-slot
     * array that mapBindings fills.
     */
    public static final SparseIntArray sViewIdToIndex;
    public final View dividerView;
    public final View.OnClickListener itemClickListener;
    public final View.OnClickListener removeFromFavoritesListener;
    public final View.OnClickListener editClickListener;
    public final View.OnClickListener deleteClickListener;

    /**
     * Bit 0x1 marks a new itemCallback, 0x2 a new addressItem and 0x4 a full rebind; the -1L start
     * value holds every bit until the constructor's invalidateAll resets it to 0x4.
     */
    public long dirtyFlags = -1L;
    static {
        sViewIdToIndex = new SparseIntArray();
        sViewIdToIndex.put(R.id.menu, 8);
    }

    public AddressItemBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, sViewIdToIndex));
    }

    private AddressItemBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[3],
                (ConstraintLayout) bindings[4], (LinearLayout) bindings[8], (EasySwipeMenuLayout) bindings[0],
                (TextView) bindings[6], (TextView) bindings[5]);

        // Clears the binding tags the layout put on each view, since mapBindings has already read
        // them.
        this.leftIcon.setTag(null);
        this.middleIcon.setTag(null);
        this.rightIcon.setTag(null);

        this.itemLayout.setTag(null);

        this.dividerView = (View) bindings[7];
        this.dividerView.setTag(null);

        this.swipeMenu.setTag(null);

        this.titleText.setTag(null);

        this.subtitleText.setTag(null);

        // Stores this binding on the root view under the library's dataBinding id, so the binding
        // can be found again from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Listeners
        this.itemClickListener = new ClickHandler(this, 4);
        // The ids must match the cases in onClick: 1 removes from favorites, 2 deletes, 3
        // edits and 4 is a plain row tap.
        this.removeFromFavoritesListener = new ClickHandler(this, 1);
        this.editClickListener = new ClickHandler(this, 3);
        this.deleteClickListener = new ClickHandler(this, 2);

        invalidateAll();
    }

    @Override
    public final void onClick(int i, View view) {
        // Each case reads itemCallback and addressItem at tap time; with no callback the tap is
        // dropped, and the item is passed on even when null. Icon taps wrap the item in a click
        // object from AddressClickKt, while a row tap passes the bare item.
        BaseSectionAdapter.ItemClickListener pickReference;
        AddressItem pickData;
        switch (i) {
            case 1:
                pickReference = itemCallback;
                pickData = addressItem;
                if (pickReference != null) {
                    pickReference.onItemClick(AddressClickKt.newAddressClickRemoveFromFavorites(pickData));
                }
                break;
            case 2:
                pickReference = itemCallback;
                pickData = addressItem;
                if (pickReference != null) {
                    pickReference.onItemClick(AddressClickKt.newAddressClickDelete(pickData));
                }
                break;
            case 3:
                pickReference = itemCallback;
                pickData = addressItem;
                if (pickReference != null) {
                    pickReference.onItemClick(AddressClickKt.newAddressClickEdit(pickData));
                }
                break;
            case 4:
                pickReference = itemCallback;
                pickData = addressItem;
                if (pickReference != null) {
                    pickReference.onItemClick(pickData);
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the mask under the lock, so a setVariable that runs during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final AddressItem addressItemData = addressItem;
        final boolean addressItemCanDelete;
        CharSequence addressItemTitle = null;
        String addressItemAddress = null;
        boolean addressItemCanDeleteFromFavorites = false;
        int addressItemDividerVisibility = 0;
        boolean addressItemFavorite = false;
        final int addressItemFavoritesVisibility;
        final int addressItemLeftIconVisibility;

        // Mask 6 covers a new addressItem (2) or a full rebind (4), so a new callback alone (1)
        // changes no view. With a null item every value keeps its default: both icons GONE, the
        // divider at 0, which is VISIBLE, and null texts.
        if ((dirtyFlags & 6L) != 0L) {
            if (addressItemData != null) {
                // read addressItem.title
                addressItemTitle = addressItemData.getTitle();
                // read addressItem.canDelete
                addressItemCanDelete = addressItemData.getCanDelete();
                // read addressItem.favorite
                addressItemFavorite = addressItemData.getFavorite();
                // read addressItem.address
                addressItemAddress = addressItemData.getAddress();
                // read addressItem.dividerVisibility
                addressItemDividerVisibility = addressItemData.getDividerVisibility();
            } else {
                addressItemCanDelete = false;
            }
            // Bits 8 to 256 are set only on the local copy to record which branch ran; of these,
            // only 64 (favorite true) is checked again below.
            if ((dirtyFlags & 6L) != 0L) {
                if (addressItemCanDelete) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (addressItemFavorite) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            // The delete icon is VISIBLE only when canDelete is true, and GONE otherwise.
            addressItemLeftIconVisibility = addressItemCanDelete ? View.VISIBLE : View.GONE;
        } else {
            // With neither bit 2 nor bit 4 set, these zeros are never applied, because the view
            // updates below sit under the same mask.
            addressItemCanDelete = false;
            addressItemLeftIconVisibility = 0;
        }
        // canDeleteFromFavorites is read only when favorite is true; for example, favorite true
        // with canDeleteFromFavorites false leaves the middle icon GONE.
        if (((dirtyFlags & 64L) != 0) && (addressItemData != null)) {
            // read addressItem.canDeleteFromFavorites
            addressItemCanDeleteFromFavorites = addressItemData.getCanDeleteFromFavorites();
        }
        if ((dirtyFlags & 6L) != 0) {
            if (!addressItemFavorite) {
                addressItemCanDeleteFromFavorites = false;
            }
            if ((dirtyFlags & 6L) != 0) {
                if (addressItemCanDeleteFromFavorites) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // For example, favorite and canDeleteFromFavorites both true gives VISIBLE, while
            // favorite false gives GONE.
            addressItemFavoritesVisibility = addressItemCanDeleteFromFavorites ? View.VISIBLE : View.GONE;
        } else {
            addressItemFavoritesVisibility = 0;
        }
        // Listeners are attached only on a full rebind (bit 4), which the constructor's
        // invalidateAll provides; the icons go through setOnClickWithSwipeReset, while the row
        // gets a plain listener.
        if ((dirtyFlags & 4L) != 0) {
            BindingAdaptersKt.setOnClickWithSwipeReset(this.leftIcon, this.deleteClickListener);
            BindingAdaptersKt.setOnClickWithSwipeReset(this.middleIcon, this.removeFromFavoritesListener);
            BindingAdaptersKt.setOnClickWithSwipeReset(this.rightIcon, this.editClickListener);
            this.itemLayout.setOnClickListener(this.itemClickListener);
        }
        if ((dirtyFlags & 6L) != 0) {
            this.leftIcon.setVisibility(addressItemLeftIconVisibility);
            this.middleIcon.setVisibility(addressItemFavoritesVisibility);
            this.dividerView.setVisibility(addressItemDividerVisibility);
            // titleText receives the item's address and subtitleText its title.
            TextViewBindingAdapter.setText(this.titleText, addressItemAddress);
            TextViewBindingAdapter.setText(this.subtitleText, addressItemTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than adding to it; 4 alone is enough, because masks 6 and 4
            // both include it, so every view is redrawn.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 21 and 20 set the callback and the item; each marks its bit, notifies observers of
        // that id and schedules a rebind. Any other id returns false, which tells the caller that
        // this layout has no such variable.
        switch (variableId) {
            case 21: {
                itemCallback = (BaseSectionAdapter.ItemClickListener) variable;
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(21);
                requestRebind();
                return true;
            }
            case 20: {
                addressItem = (AddressItem) variable;
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(20);
                requestRebind();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable field is registered, which matches the 0 passed to the
        // superclass constructor.
        return false;
    }
}
