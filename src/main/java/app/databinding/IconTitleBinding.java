/*
 * Binds an icon-and-text layout whose four views come from an id table and whose root is found by
 * tag. A view model can be set under id 34 but feeds no view, so executeBindings only clears the
 * dirty flag that invalidateAll raised.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.viewmodel.TriggerViewModel;

public class IconTitleBinding extends ListItemBinding {

    /**
     * The four views are found by the ids NoConnectionFragment also looks up.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.teltavel.wallet.R.id.icon, 1);
        sViewsWithIds.put(com.teltavel.wallet.R.id.errorTitle, 2);
        sViewsWithIds.put(com.teltavel.wallet.R.id.errorText, 3);
        sViewsWithIds.put(com.teltavel.wallet.R.id.version, 4);
    }
    public long mDirtyFlags = -1L;

    public IconTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root layout, and 1 to 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private IconTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set; setting the view model raises none, so it never
                // triggers a pass.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 34 is accepted and stored. A wrong type throws ClassCastException, while null
        // passes.
        if (34 == variableId) {
            // stored for getViewModel; this layout binds nothing from it
            setViewModel((TriggerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(TriggerViewModel ViewModel) {
        // Only stores the reference: no dirty bit, no property notice and no rebind follow.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, ending what hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }

}
