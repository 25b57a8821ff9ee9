/*
 * Binds a layout whose only mapped view is a RecyclerView, accepting a view model under variable
 * id 34 but pushing nothing from it to the view. invalidateAll raises the dirty flag,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavel.wallet.viewmodel.AccountManagerViewModel;

public class AccountManagerBinding3 extends AccountManagerBinding2 {

    public long mDirtyFlags = -1L;

    public AccountManagerBinding3(DataBindingComponent bindingComponent, View root) {
        // Asks for one binding slot; slot 0 must be the RecyclerView that the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private AccountManagerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        this.accountList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: any earlier flags are replaced by the single 0x2 bit, the
                // only one this class sets.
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
        if (34 == variableId) {
            // stored for getViewModel; this layout binds nothing from it
            AccountManagerViewModel viewModel = (AccountManagerViewModel) variable;
            setViewModel(viewModel);
        }
        else {
            // Any id other than 34 returns false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(AccountManagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, so after one pass hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

}
