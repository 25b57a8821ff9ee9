/*
 * Binds a PrivacyPolicySubModel to a layout with two text views. setVariable with id 20 stores the
 * model and sets bit 0x1, invalidateAll sets 0x2, and executeBindings writes both texts when
 * either bit is set. No LiveData is observed, so new strings from the model's getters appear only
 * after another setVariable or invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.teltavel.wallet.model.PrivacyPolicySubModel;

public class PrivacyPolicyBinding3 extends PrivacyPolicyBinding2 {

    public long mDirtyFlags = -1L;
    
    public PrivacyPolicyBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    
    private PrivacyPolicyBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes titleText and bindings[1] bodyText, with index 0 the root
        // ConstraintLayout; the local field count is 0.
        super(bindingComponent, root, 0, (TextView) (bindings[2]), (TextView) (bindings[1]));
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.bodyText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit; together with the model bit 0x1 it makes up the
            // 0x3 mask tested in executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 20 :
                // The model is assigned here directly, with no separate setter, and any other
                // variable id returns false.
                this.model = (PrivacyPolicySubModel) variable;
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                notifyPropertyChanged(20);
                requestRebind();
                return true;
        }
        return false;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the pending bits in one locked step, so a change during the pass
            // schedules another one.
            mDirtyFlags = 0;
        }
        java.lang.String ModelSubTitle = null;
        PrivacyPolicySubModel Model = model;
        java.lang.String ModelDescription = null;
        
        if (((dirtyFlags & 0x3L) != 0)) {
            
                // A null model sets both texts to null.
                if (Model != null) {
                    ModelSubTitle = Model.getSubTitle();
                    ModelDescription = Model.getDescription();
                }
        }
        if (((dirtyFlags & 0x3L) != 0)) {
            
            // The subtitle is written to bodyText and the description to titleText.
            TextViewBindingAdapter.setText(this.bodyText, ModelSubTitle);
            TextViewBindingAdapter.setText(this.titleText, ModelDescription);
        }
    }
}
