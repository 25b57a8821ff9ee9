/*
 * Abstract binding for a layout with a continue button, a select-all checkbox and an account
 * RecyclerView. It holds the three views and three bindable values, and it leaves the setters to a
 * concrete subclass. The static inflate method builds that subclass from the fragment_terms_of_use
 * layout.
 */
package app.databinding;

import adapters.TermsOfUseWithBackgroundAdapter;

import app.viewmodel.TermsOfUseViewModel;

import com.teltavel.wallet.viewmodel.BaseActivityViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class AccountListBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Set to zero in the static block below; nothing in this class reads it.
     */
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    public final android.widget.Button continueButton;
    public final android.widget.CheckBox selectAllCheckBox;
    public final androidx.recyclerview.widget.RecyclerView accountList;
    /**
     * Protected so the subclass setters can write it. The getters below return whatever value was
     * stored last, or null before the first set.
     */
    protected TermsOfUseViewModel mSelectViewModel;
    protected TermsOfUseWithBackgroundAdapter mAccountsViewModel;

    public AccountListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.Button continueButton, android.widget.CheckBox selectAllCheckBox, androidx.recyclerview.widget.RecyclerView accountList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.selectAllCheckBox = selectAllCheckBox;
        this.accountList = accountList;
    }

    public abstract void setAccountsViewModel(TermsOfUseWithBackgroundAdapter AccountsViewModel);

    protected BaseActivityViewModel mBaseViewModel;

    public abstract void setBaseViewModel(BaseActivityViewModel BaseViewModel);

    public abstract void setSelectViewModel(TermsOfUseViewModel SelectViewModel);

    public TermsOfUseWithBackgroundAdapter getAccountsViewModel() {
        return mAccountsViewModel;
    }

    public TermsOfUseViewModel getSelectViewModel() {
        return mSelectViewModel;
    }

    public BaseActivityViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    /**
     * The data binding library inflates fragment_terms_of_use with the default binding component
     * and returns the binding for that layout. If attachToRoot is true, the new view is added to
     * root.
     */
    public static AccountListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_terms_of_use, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
