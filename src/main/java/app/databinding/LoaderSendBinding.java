/*
 * Maps the twenty views of the send layout into the fields of ImportPrivateKeyBinding and binds no
 * data to them. Nineteen views are found by id through VIEWS_BY_ID, and the root is slot 0.
 * Because no bit is ever read, executeBindings only clears the flags. hasPendingBindings therefore
 * reports work only between invalidateAll and the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.teltavel.wallet.view.PrefixSuffixEditText;

/**
 * Binding for the send layout; it binds no variables.
 */

public class LoaderSendBinding extends ImportPrivateKeyBinding {

    /**
     * Each id maps to its index in the bindings array, so every child slot from 1 to 19 is filled
     * by an id lookup rather than by a tag.
     */
    public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();

    static {
        VIEWS_BY_ID.put(com.teltavel.wallet.R.id.loader, 1);
        VIEWS_BY_ID.put(com.teltavel.wallet.R.id.imageViewBackArrow, 2);
        VIEWS_BY_ID.put(com.teltavel.wallet.R.id.imageViewRefresh, 3);
        VIEWS_BY_ID.put(com.teltavel.wallet.R.id.textViewSendXst, 4);
        VIEWS_BY_ID.put(com.teltavel.wallet.R.id.textViewLabelTitle, 5);
        VIEWS_BY_ID.put(com.teltavel.wallet.R.id.editTextLabel, 6);
        VIEWS_BY_ID.put(com.teltavel.wallet.R.id.textViewLabelError, 7);
        VIEWS_BY_ID.put(com.teltavel.wallet.R.id.textViewAmountTitle, 8);
        VIEWS_BY_ID.put(com.teltavel.wallet.R.id.editTextAmount, 9);
        VIEWS_BY_ID.put(com.teltavel.wallet.R.id.imgCurrencySwap, 10);
        VIEWS_BY_ID.put(com.teltavel.wallet.R.id.textViewLoadMax, 11);
        VIEWS_BY_ID.put(com.teltavel.wallet.R.id.textViewMinSend, 12);
        VIEWS_BY_ID.put(com.teltavel.wallet.R.id.textViewFeeLabel, 13);
        VIEWS_BY_ID.put(com.teltavel.wallet.R.id.textViewFeeValue, 14);
        VIEWS_BY_ID.put(com.teltavel.wallet.R.id.textViewError, 15);
        VIEWS_BY_ID.put(com.teltavel.wallet.R.id.buttonProceed, 16);
        VIEWS_BY_ID.put(com.teltavel.wallet.R.id.ellipse12, 17);
        VIEWS_BY_ID.put(com.teltavel.wallet.R.id.ellipse11, 18);
        VIEWS_BY_ID.put(com.teltavel.wallet.R.id.ellipse13, 19);
    }

    // variables
    public long mDirtyFlags = -1L;

    public LoaderSendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twenty slots: index 0 for the root plus indices 1 to 19 from VIEWS_BY_ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, VIEWS_BY_ID));
    }

    private LoaderSendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views in the order the superclass constructor takes them, which differs from
        // slot order; for example, slot 16, the proceed button, comes first.
        super(bindingComponent, root, 0, (Button) bindings[16], (PrefixSuffixEditText) bindings[9], (EditText) bindings[6], (View) bindings[18],
                (View) bindings[17], (View) bindings[19], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[10],
                (LottieAnimationView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[8], (TextView) bindings[15],
                (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[11],
                (TextView) bindings[12], (TextView) bindings[4]);
        // Clears the marker tag the root carried for view lookup. Tagging the root with the
        // dataBinding key then lets the library find this binding from the root view.
        this.mainLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to write, so a pass only ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0L;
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 replaces the initial all-ones value, so hasPendingBindings reports true
            // until the first pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // accepts any variable without storing it
        return true;
    }

}
