/*
 * Exposes the RecyclerView of the active-accounts layout and holds the AccountManagerViewModel
 * that subclasses set through setViewModel. inflate builds the concrete binding for
 * fragment_active_accounts with the default data binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavel.wallet.viewmodel.AccountManagerViewModel;

/**
 * Base binding for a layout holding a single list.
 */

public abstract class AccountListBindingBase extends ViewDataBinding {

    // widgets
    @NonNull
    public final RecyclerView recyclerViewActiveAccounts;

    /**
     * arg1, arg2 and arg3 go to ViewDataBinding as the binding component, the root view and the
     * number of observed local fields. arg4 is the list view found in the layout.
     */
    public AccountListBindingBase(Object arg1, View arg2, int arg3, RecyclerView arg4) {
        super(arg1, arg2, arg3);
        this.recyclerViewActiveAccounts = arg4;
    }

    /**
     * Stays null until a subclass's setViewModel stores a value, so getViewModel can return null.
     */
    protected AccountManagerViewModel mViewModel;

    public abstract void setViewModel(@Nullable AccountManagerViewModel arg1);

    public static final int LAYOUT_ID = 0;

    public AccountManagerViewModel getViewModel() {
        return mViewModel;
    }

    public static AccountListBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_active_accounts, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
