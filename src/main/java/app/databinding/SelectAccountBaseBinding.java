/*
 * Base binding with no views that stores an account name and a SelectAccountViewModel; subclasses
 * implement the two setters and read these fields when binding and handling input.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.viewmodel.SelectAccountViewModel;

public abstract class SelectAccountBaseBinding extends ViewDataBinding {
    public SelectAccountBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // No view arguments are taken here, so subclasses hold all their own view references.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAccountName(@Nullable String AccountName);
    public abstract void setViewModel(@Nullable SelectAccountViewModel ViewModel);
    // variable values
    @Nullable
    protected String mAccountName;
    @Nullable
    protected SelectAccountViewModel mViewModel;

    public String getAccountName() {
        return mAccountName;
    }

    public SelectAccountViewModel getViewModel() {
        return mViewModel;
    }
}
