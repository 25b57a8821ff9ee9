/*
 * Concrete pin screen binding that maps a coordinator root and a frame container and stores a
 * BaseActivityViewModel. No expressions are bound to views, so the dirty flags only record that a
 * pass is pending, and executeBindings clears them.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.teltavel.wallet.R;

public class PinFragmentBinding extends BaseActivityBinding3 {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the frame container is looked up by id, at slot 1; slot 0, the coordinator root, is
        // found by its tag, which the constructor then clears.
        sViewsWithIds.put(R.id.pinFragmentContainer, 1);
    }

    /**
     * The value -1 keeps hasPendingBindings true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public PinFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private PinFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CoordinatorLayout) bindings[0], (FrameLayout) bindings[1]);
        coordinator.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Stores the view model without setting a dirty bit or requesting a rebind, because
     * executeBindings reads nothing from it.
     */
    @Override
    public void setViewModel(com.teltavel.wallet.viewmodel.BaseActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * With no bound expressions, the only work is clearing the flags, which turns
     * hasPendingBindings false.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a nonzero bit and schedules a rebind; the pass that follows only clears the bit again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // This layout answers to id 8, not 34. SelectAccountBinding also treats 8 as the base view
        // model. The value is stored as the view model.
        if (8 == variableId) {
            setViewModel((com.teltavel.wallet.viewmodel.BaseActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
