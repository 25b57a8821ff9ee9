/*
 * Binds an AddressSection's title into a single TextView inside a ConstraintLayout row. Setting
 * the variable with id 20 marks bit 0x1 and schedules a rebind, and invalidateAll marks bit 0x2.
 * executeBindings takes and clears these bits under the lock, then writes the title whenever
 * either bit is set. Nothing is observed, so the row only changes when the variable is set again.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.teltavel.wallet.model.AddressSection;

public class AddressBindingImpl extends AddressBindingBase {

    // widgets
    @NonNull
    public final TextView titleView;
    // variables
    public long mDirtyFlags = -1L;

    public AddressBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two tagged views, the root at index 0 and the title at index 1,
        // before the private constructor wires them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private AddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        // Tagging the root with the dataBinding key lets the library find this binding again from
        // the root view.
        root.setTag(R.id.dataBinding, this);
        // Starts with a full rebind so the title is written on the first binding pass even if no
        // address is ever set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setVariable that runs during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressSection address = this.address;

        long addressInUse = (dirtyFlags & 0x3L);
        String addressAddressTitle = null;
        boolean addressNotNull = false;

        if (addressInUse != 0) {
            // read address != null
            addressNotNull = (address) != (null);
            // A null address leaves the title null, so the adapter receives null and the row's
            // previous title is replaced.
            if (addressNotNull) {
                // read address.getTitle()
                addressAddressTitle = address.getTitle();
            }
        }
        if (addressInUse != 0) {
            TextViewBindingAdapter.setText(this.titleView, addressAddressTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet;
        if (20 == variableId) {
            this.address = (AddressSection) value;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(20);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
