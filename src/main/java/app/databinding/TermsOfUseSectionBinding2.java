/*
 * Binds one terms-of-use section. setVariable stores the item for variable id 20, sets a dirty bit
 * and requests a rebind, and executeBindings later copies the item's title and body into the two
 * text views. Bit 0x1 marks a new item and bit 0x2 a full invalidation; either one triggers the
 * text update.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.teltavel.wallet.model.TermsOfUseSectionItem;

public class TermsOfUseSectionBinding2 extends TermsOfUseSectionBinding {

    public long mDirtyFlags = -1L;

    public TermsOfUseSectionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots and no id table: slot 0 is cast to the root ConstraintLayout, and slots 2
        // and 1 are the two text views passed below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private TermsOfUseSectionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.titleView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.bodyView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, so a pending 0x1 is replaced; nothing is lost because
            // executeBindings treats 0x2 the same as 0x1.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            this.item = (TermsOfUseSectionItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(20);
            super.requestRebind();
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
            // Snapshot and clear under the lock, so a setVariable that races with this pass either
            // lands in the snapshot or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        TermsOfUseSectionItem item = this.item;
        java.lang.String itemBody = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves both strings null and both views are cleared; for example,
                // invalidateAll before any item gives 0x2, 0x2 & 0x3 is non-zero, and both texts
                // are set to null.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.body
                    itemBody = item.getBody();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
            TextViewBindingAdapter.setText(this.bodyView, itemBody);
        }
    }
}
