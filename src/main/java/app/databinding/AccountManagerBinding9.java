/*
 * Binds a layout whose only mapped view is a RecyclerView and which takes a view model variable
 * that no binding expression reads. invalidateAll and executeBindings only set and clear one
 * pending flag, so a rebind pass writes nothing to any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.teltavel.wallet.viewmodel.AccountManagerViewModel;

public class AccountManagerBinding9 extends AccountListBindingBase {

    public long mDirtyFlags = -1L;
    /**
     * With one slot, mapBindings returns the root RecyclerView at index 0, which is passed to the
     * base class as recyclerViewActiveAccounts.
     */
    public AccountManagerBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
                );
        this.recyclerViewActiveAccounts.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings() never reads this flag. It only makes hasPendingBindings() report a pending pass until executeBindings()
                // runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            // the value is only stored; this layout binds nothing from it
            setViewModel((AccountManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AccountManagerViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
