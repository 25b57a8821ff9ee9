/*
 * Binds a view-all row whose only bound view is a button; its click reaches onClick, which hands
 * the current TransactionViewAll to the item callback. setVariable stores the callback or the
 * item, sets a dirty bit and requests a rebind, but executeBindings attaches the listener only on
 * a full rebind, since both values are read at tap time.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import adapters.BaseSectionAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.teltavel.wallet.model.TransactionViewAll;
import callback.ClickHandler;

public class TransactionViewAllBinding2 extends TransactionViewAllBinding implements ClickHandler.Listener {

    /**
     * Bit 0x1 marks a new callback, 0x2 a new item and 0x4 a full rebind.
     */
    public long mDirtyFlags = -1L;
    public final Button mboundView1;
    public final View.OnClickListener viewAllClickListener;

    public TransactionViewAllBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    private TransactionViewAllBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // Zero observed fields, so onFieldChange never has a slot to route and always returns
        // false.
        super(component, view, 0);

        final ConstraintLayout container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);

        view.setTag(R.id.dataBinding, this);

        // Listeners
        this.viewAllClickListener = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public final void onClick(int i, View view) {
        // The id is ignored because only one listener exists; a tap with no callback does nothing,
        // and the item is passed on even when null.
        final BaseSectionAdapter.ItemClickListener pickReference;
        final TransactionViewAll pickData;
        pickReference = itemCallback;
        pickData = transaction;
        if (pickReference != null) {
            pickReference.onItemClick(pickData);
        }
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Only bit 4, set by invalidateAll, attaches the listener; new values for bits 1 and 2
        // need no view change.
        if ((dirtyFlags & 4L) != 0) {
            this.mboundView1.setOnClickListener(this.viewAllClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 21: {
                itemCallback = (BaseSectionAdapter.ItemClickListener) variable;
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(21);
                requestRebind();
                return true;
            }
            case 20: {
                transaction = (TransactionViewAll) variable;
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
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
        return false;
    }
}
