/*
 * Binds the restore account layout, which holds a headline and a description, and has no observed
 * sources. The constructor maps three views, passes the two text views to the base class and
 * requests one rebind. The view model set through setVariable is only stored, and
 * executeBindings() writes nothing to any view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.viewmodel.RestoreAccountViewModel;

/**
 * Binding for the restore account layout. No view takes a bound value, so executeBindings() only clears the
 * flags.
 */
public class RestoreAccountBinding3 extends AbstractRestoreAccountBinding  {

    /**
     * Slots 1 and 2 are the two text views found by id; slot 0 is the root layout.
     */
    public static final android.util.SparseIntArray viewIds;

    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(com.teltavel.wallet.R.id.textViewHeadline, 1);
        viewIds.put(com.teltavel.wallet.R.id.textViewDescription, 2);
    }

    /**
     * Holds -1 only until invalidateAll() in the constructor sets 0x2.
     */
    public long dirtyFlags = -1L;

    public RestoreAccountBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private RestoreAccountBinding3(androidx.databinding.DataBindingComponent bindingComponent0, View view1, Object[] bindingASObjectArray2) {
        super(bindingComponent0, view1, 0
                , (android.widget.TextView) bindingASObjectArray2[2]
                , (android.widget.TextView) bindingASObjectArray2[1]
        );

        androidx.constraintlayout.widget.ConstraintLayout constraintLayout0 = (androidx.constraintlayout.widget.ConstraintLayout) bindingASObjectArray2[0];
        constraintLayout0.setTag(null);
        view1.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // invalidate target instances
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Sets bit 0x2 only, which executeBindings() clears without a view write.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 34 selects the view model; any other id returns false and nothing is stored.
        if (34 == variableId) {
            this.setRestoreAccountViewModel((RestoreAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRestoreAccountViewModel(RestoreAccountViewModel RestoreAccountViewModel) {
        // Stores the model without setting a bit or requesting a rebind, since no binding reads
        // it.
        this.mRestoreAccountViewModel = RestoreAccountViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing here is all a rebind does; hasPendingBindings() then reports false.
            this.dirtyFlags = 0;
        }
    }
}
