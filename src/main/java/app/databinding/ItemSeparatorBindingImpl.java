/*
 * Binds a separator row that has no bound values: it accepts an ItemSeparator variable but stores
 * nothing, so each rebind only clears the dirty bits.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.teltavel.wallet.model.ItemSeparator;

public class ItemSeparatorBindingImpl extends ItemSeparatorBinding  {

    private static Object[] bindings(DataBindingComponent bindingComponent, View root) {
        // One slot for the root and no id-indexed views, since the layout has nothing else to
        // reference.
        return ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
    }

    public ItemSeparatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private ItemSeparatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero, so no observer slot is ever registered and onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; it only keeps hasPendingBindings true until the
                // next executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for id 11, so callers treat the item as accepted even though setItemSeparator keeps
        // nothing.
        if (11 == variableId) {
            setItemSeparator((ItemSeparator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemSeparator(ItemSeparator Item) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind; clearing the flags is what makes hasPendingBindings report
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
