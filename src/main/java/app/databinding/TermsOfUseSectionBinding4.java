/*
 * Shows the body text of a TermsOfUseSectionItem in one TextView. setVariable with id 20 stores
 * the item, raises dirty bit 0x1 and requests a rebind; executeBindings then takes and clears the
 * flags under the lock and, when bit 0x1 or 0x2 is set, writes the item's body, or null when there
 * is no item, to textBody. invalidateAll raises 0x2 so the first pass runs even before an item
 * arrives.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.teltavel.wallet.model.TermsOfUseSectionItem;

public class TermsOfUseSectionBinding4 extends TermsOfUseSectionBinding3 {

    public TermsOfUseSectionBinding4(DataBindingComponent bindingComponent, View root) {
        // Two slots, the root and the body text view; with no id map, only views carrying binding
        // tags are collected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private TermsOfUseSectionBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.textBody.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            this.sectionItem = (TermsOfUseSectionItem) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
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
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String sectionItemBody = null;
        TermsOfUseSectionItem sectionItem = this.sectionItem;

        // Example: right after construction the flags are 0x2, so 0x2 & 0x3 is nonzero and the
        // body is written, as null if no item has been set yet.
        if ((dirtyFlags & 0x3L) != 0 && sectionItem != null) {
                // read sectionItem.body
                sectionItemBody = sectionItem.getBody();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textBody, sectionItemBody);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
