/*
 * Holds the views of a settings screen, which binds no variables and observes no fields. The
 * constructor maps four slots and calls invalidateAll, and executeBindings only has to clear the
 * dirty flag so that hasPendingBindings turns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.R;

public class SettingsBinding extends ContentScrollBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 so the binding counts as pending until invalidateAll sets the single bit 1.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 3 come from these ids, and slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.textViewSettingsTitle, 1);
        sViewsWithIds.put(com.teltavel.wallet.R.id.scrollView, 2);
        sViewsWithIds.put(R.id.layoutItems, 3);
    }

    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which matches an onFieldChange with no cases.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (ScrollView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No view depends on a variable, so clearing the flags under the lock is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int branch) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every id is reported as set, and the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }
}
