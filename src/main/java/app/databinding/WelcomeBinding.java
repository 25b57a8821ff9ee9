/*
 * Holds the views of a layout with no variables or binding expressions, so its binding logic only
 * tracks whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.R;

public class WelcomeBinding extends ButtonBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public WelcomeBinding(DataBindingComponent bindingComponent, View view) {
        // 4 slots: the root is at 0 and three views found by id are at 1 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private WelcomeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 0 LiveData local ids, so nothing is ever observed.
        super(bindingComponent, view, 0
                , (Button) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * With nothing bound, a pass only clears the pending flag that hasPendingBindings() reports.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only bit used; it keeps hasPendingBindings() true until the pass that
            // requestRebind() schedules.
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so every call returns false.
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, so every variable counts as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    static {
        // Slot 3 is the view passed to the superclass as the Button; none of the three is bound
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewHeadline, 1);
        sViewsWithIds.put(R.id.textViewDescription, 2);
        sViewsWithIds.put(2131362086, 3);
    }
}
