/*
 * Binds the payment-details screen, a layout with no variables. The constructor gathers 18 views,
 * passes them to AbstractPaymentDetailsBinding in that class's parameter order, registers itself
 * on the root view and schedules a first pass. After that only one dirty flag changes:
 * invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and executeBindings
 * clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.teltavel.wallet.R;

public class PaymentDetailsBinding extends AbstractPaymentDetailsBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is cast to the root
     * ConstraintLayout, so the table starts at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewImageToolbar, 1);
        sViewsWithIds.put(R.id.imageViewBackArrow, 2);
        sViewsWithIds.put(R.id.textViewPaymentDetails, 3);
        sViewsWithIds.put(R.id.textViewDetailsAccountTitle, 4);
        sViewsWithIds.put(R.id.textViewDetailsAccount, 5);
        sViewsWithIds.put(R.id.textViewDetailsAmountTitle, 6);
        sViewsWithIds.put(R.id.textViewDetailsAmount, 7);
        sViewsWithIds.put(R.id.textViewDetailsAddressTitle, 8);
        sViewsWithIds.put(R.id.textViewDetailsAddress, 9);
        sViewsWithIds.put(R.id.textViewDetailsLabelTitle, 10);
        sViewsWithIds.put(R.id.textViewDetailsLabel, 11);
        sViewsWithIds.put(R.id.textViewDetailsFeeTitle, 12);
        sViewsWithIds.put(R.id.textViewDetailsFee, 13);
        sViewsWithIds.put(R.id.buttonConfirm, 14);
        sViewsWithIds.put(R.id.ellipse11, 15);
        sViewsWithIds.put(R.id.ellipse13, 16);
        sViewsWithIds.put(R.id.ellipse12, 17);
    }

    public long mDirtyFlags = -1L;

    // Constructor with bindingComponent and root view
    public PaymentDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private PaymentDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow parameter order, not slot order: the button in slot 14 comes first and
        // the three ellipse views are passed as 15, 17, 16, so renumbering the id table means
        // redoing these casts too.
        super(bindingComponent, root, 0, (Button) bindings[14], (View) bindings[15], (View) bindings[17],
                (View) bindings[16], (ImageView) bindings[2], (ImageView) bindings[1], (TextView) bindings[5],
                (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[7],
                (TextView) bindings[6], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[11],
                (TextView) bindings[10], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding under the library's dataBinding tag key, which is separate from the
        // plain tag cleared just above, so the binding can be found from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding has no fields to handle
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding has no variables to handle
        return true;
    }

    @Override
    public void executeBindings() {
        // There are no bindings to execute; only the pending flags are consumed
        synchronized(this) {
            // Clearing to zero is all the work done here; in this class only invalidateAll makes
            // hasPendingBindings true again.
            mDirtyFlags = 0;
        }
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
            mDirtyFlags = 1; // Non-zero value marks pending bindings.
        }
        requestRebind();
    }
}
