/*
 * Data binding for a layout whose only bound view is a root CoordinatorLayout. It has no binding
 * expressions, so executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.teltavel.wallet.BaseActivity;
import com.teltavel.wallet.viewmodel.BaseActivityViewModel;

public class CoordinatorBinding extends AbstractBaseActivityBinding {
    public long mDirtyFlags;

    public CoordinatorBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a single slot, the root CoordinatorLayout. Zero observable fields are
        // declared, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0, (CoordinatorLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value works here: hasPendingBindings reports true until executeBindings
            // resets it to 0.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 7 and 8 return true and other ids return false. The cast in each accepted branch
        // throws ClassCastException for a value of the wrong type.
        if (7 == variableId) {
            BaseActivity activity = (BaseActivity) variable;
        } else if (8 != variableId) {
            return false;
        } else {
            setActivityViewModel((BaseActivityViewModel) variable);
        }
        return true;
    }

    @Override
    public void setActivityViewModel(BaseActivityViewModel baseActivityViewModel) {
    }
}
