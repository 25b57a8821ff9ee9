/*
 * Abstract binding that holds one account RecyclerView and an AccountManagerViewModel. A subclass
 * supplies the setter, and the getter returns the value stored last, or null before any set.
 */
package app.databinding;

public abstract class AccountManagerBinding2 extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    public final androidx.recyclerview.widget.RecyclerView accountList;

    public AccountManagerBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView accountList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountList = accountList;
    }

    protected com.teltavel.wallet.viewmodel.AccountManagerViewModel mViewModel;

    public abstract void setViewModel(com.teltavel.wallet.viewmodel.AccountManagerViewModel ViewModel);

    public com.teltavel.wallet.viewmodel.AccountManagerViewModel getViewModel() {
        return mViewModel;
    }
}
