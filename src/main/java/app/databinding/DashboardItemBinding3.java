/*
 * Binds one dashboard card: the account name and two balance strings of a DashboardItem go into
 * three text views, and a tap on the whole card is passed to the item click listener. setVariable
 * stores the listener or the item and raises a dirty bit. executeBindings applies the bits, and
 * onClick reads both fields at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teltavel.wallet.R;

public class DashboardItemBinding3 extends DashboardItemBinding2 implements callback.ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Views named here are found by id and put into slots 4 to 10; slots 0 to 3 are found
        // through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toggleButtonSelectAccount, 4);
        sViewsWithIds.put(R.id.imageViewProceed, 5);
        sViewsWithIds.put(R.id.additionalOptionsContainer, 6);
        sViewsWithIds.put(R.id.textButtonSend, 7);
        sViewsWithIds.put(R.id.textButtonReceive, 8);
        sViewsWithIds.put(R.id.textButtonViewAccount, 9);
        sViewsWithIds.put(2131362382, 10);
    }
    public long mDirtyFlags = -1L;
    public final com.google.android.material.card.MaterialCardView mboundView0;
    public final android.view.View.OnClickListener mCallback1;

    public DashboardItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 is the card itself, 1 to 3 the three bound text views, and 4 to 10 the
        // views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private DashboardItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ToggleButton) bindings[4]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewTitle.setTag(null);
        this.textViewNonMonetaryDetail.setTag(null);
        this.textViewNonMonetaryValue.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 comes back as sourceId in onClick. There is only one
        // callback, so that method ignores it.
        mCallback1 = new callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 listener, 0x2 item, 0x4 full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            this.listener = (adapters.BaseSectionAdapter.ItemClickListener) variable;
            synchronized(this) {
                // Bit 0x1 matches neither mask in executeBindings, so a new listener changes no
                // view; the tap handler picks it up from the field.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(21);
            requestRebind();
        }
        else if (20 == variableId) {
            this.item = (com.teltavel.wallet.model.DashboardItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(20);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBalanceSecondaryCurrency = null;
        java.lang.String itemBalancePrimaryCurrency = null;
        java.lang.String itemAccountEntityAccountName = null;
        com.teltavel.wallet.model.DashboardItem item = this.item;
        org.calnedor.database.entity.AccountEntity itemAccountEntity = null;

        // Mask 0x6 is a new item or a full rebind. Setting an item gives 0x2: 0x2 & 0x6 is
        // non-zero so the texts update, while 0x2 & 0x4 is 0 so the click listener is not set
        // again.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null item leaves all three strings null, and a null account entity leaves only
                // the title null.
                if (item != null) {
                    itemBalanceSecondaryCurrency = item.getBalanceSecondary();
                    itemBalancePrimaryCurrency = item.getBalancePrimary();
                    itemAccountEntity = item.getAccountEntity();
                }

                if (itemAccountEntity != null) {
                    itemAccountEntityAccountName = itemAccountEntity.getAccountName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The callback is final, so it is attached once per full rebind and not on every item
            // change.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The title takes the account name, the detail the primary balance and the value the
            // secondary balance.
            TextViewBindingAdapter.setText(this.textViewTitle, itemAccountEntityAccountName);
            TextViewBindingAdapter.setText(this.textViewNonMonetaryDetail, itemBalancePrimaryCurrency);
            TextViewBindingAdapter.setText(this.textViewNonMonetaryValue, itemBalanceSecondaryCurrency);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        adapters.BaseSectionAdapter.ItemClickListener listener = this.listener;
        boolean listenerJavaLangObjectNull = false;
        com.teltavel.wallet.model.DashboardItem item = this.item;

        // With no listener the tap is dropped, and the item passed may be null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onItemClick(item);
        }
    }

}
