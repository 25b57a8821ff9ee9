/*
 * Binds a layout whose root ConstraintLayout holds a headline and a description text view; neither
 * has a binding expression, so the class only maps the views, keeps the view model it is given and
 * tracks one dirty bit. invalidateAll raises that bit and asks for a rebind, executeBindings
 * simply clears it, and hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.R;
import com.teltavel.wallet.viewmodel.CreateAccountViewModel;

public class CreateAccountBinding3 extends CreateAccountBaseBinding {

    /**
     * Maps view ids to slots in the bindings array; slot 0 is the root, so three slots are needed.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewHeadline, 1);
        sViewsWithIds.put(R.id.textViewDescription, 2);
    }

    public CreateAccountBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CreateAccountBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the description, is passed ahead of slot 1, the headline; swapping them would
        // hand each view to the other's parameter.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (34 == variableId) {
            setViewModel((CreateAccountViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CreateAccountViewModel viewModel) {
        // No dirty bit is raised and no rebind requested, since executeBindings reads nothing from
        // the view model.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
