/*
 * Shows a PrivacyPolicyModel's title and description in two text views. setVariable stores the
 * model and sets bit 0x1, invalidateAll sets 0x2, and executeBindings rewrites both texts when
 * either bit is set. The model has no observer slot, so changes inside it appear only after the
 * variable is set again or the binding is invalidated.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.teltavel.wallet.model.PrivacyPolicyModel;


public class PrivacyPolicyBindingImpl extends PrivacyPolicyBinding  {

    private static Object[] bindings(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
    }

    public PrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private PrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes firstTextView and bindings[1] becomes secondTextView; slot 0 is the
        // root layout.
        super(bindingComponent, root, 0, (TextView) bindings[2],
                (TextView) bindings[1]);
        this.firstTextView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.secondTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The model is stored directly in the field, and bit 0x1 plus a rebind request make the
        // next executeBindings rewrite both texts; any other id returns false.
        if (20 == variableId) {
            this.policyModel = (PrivacyPolicyModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(20);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teltavel.wallet.model.PrivacyPolicyModel policyModel = this.policyModel;
        java.lang.String policyModelTitle = null;
        java.lang.String policyModelDescription = null;

        // 0x3 covers both the model bit and the full-invalidate bit; a null model leaves both
        // strings null, which clears both text views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (policyModel != null) {
                    // read policyModel.getTitle()
                    policyModelTitle = policyModel.getTitle();
                    // read policyModel.getDescription()
                    policyModelDescription = policyModel.getDescription();
                }
        }


        if ((dirtyFlags & 0x3L) != 0) {

            // The description goes to firstTextView and the title to secondTextView, the reverse
            // of the order in which they are read.
            TextViewBindingAdapter.setText(this.firstTextView, policyModelDescription);
            TextViewBindingAdapter.setText(this.secondTextView, policyModelTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): policyModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
