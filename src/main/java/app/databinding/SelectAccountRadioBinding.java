/*
 * Binds a single RadioButton row. The account name becomes its text, and checking it posts that
 * name to the view model's selected-account LiveData. Each setter sets a dirty bit and requests a
 * rebind. executeBindings writes the text when the name changed or on a full rebind, and attaches
 * the checked listener only on a full rebind. The view model is read only in onCheckedChanged, at
 * the moment of the check.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import callback.CheckedChangeHandler;

import com.teltavel.wallet.viewmodel.SelectAccountViewModel;

public class SelectAccountRadioBinding extends SelectAccountBaseBinding implements CheckedChangeHandler.CheckedCallback {

    // dirty flags: 0x1 viewModel, 0x2 accountName, 0x4 listeners
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RadioButton mboundView0;
    // listeners
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener checkedListener;
    /**
     * With one slot, mapBindings returns the root, which is itself the RadioButton.
     */
    public SelectAccountRadioBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private SelectAccountRadioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        android.widget.RadioButton _root = (android.widget.RadioButton) bindings[0];
        this.mboundView0 = _root;
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        checkedListener = new CheckedChangeHandler(this, 1);
        // The listener is created before this call, so the first full pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the pending bits with 0x4, which both masks in executeBindings
                // include.
                mDirtyFlags = 0x4L;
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
            setViewModel((SelectAccountViewModel) variable);
        }
        else if (1 == variableId) {
            setAccountName((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x1 flag is in no mask in executeBindings(). The view model is only read when the checked
            // state changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }
    @Override
    public void setAccountName(@Nullable String AccountName) {
        this.mAccountName = AccountName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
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
        java.lang.String accountName = mAccountName;

        // Mask 0x6 covers a new account name or a full rebind. A null name is passed on to the
        // text adapter as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, accountName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attaches checkedListener as the plain change listener, with no inverse listener for
            // the checked attribute.
            CompoundButtonBindingAdapter.setListeners(this.mboundView0, checkedListener, (androidx.databinding.InverseBindingListener)null);
        }
    }

    @Override
    public final void onCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        SelectAccountViewModel viewModel = mViewModel;
        java.lang.String accountName = mAccountName;

        if (viewModel != null) {
            if (callbackArg_1) {
                viewModel.getSelectedAccount().postValue(accountName);
            }
        }
    }
}
