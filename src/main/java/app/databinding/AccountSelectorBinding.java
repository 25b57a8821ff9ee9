/*
 * Declares the views and variables shared by the account selector bindings. The action button and
 * container are kept as fields, the three variables are set through abstract setters that
 * subclasses implement, and the getters return whatever those setters stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.preferences.SettingsRepository;

import com.teltavel.wallet.viewmodel.AccountsViewModel;
import com.teltavel.wallet.viewmodel.SelectAccountViewModel;

public abstract class AccountSelectorBinding extends ViewDataBinding {

    public final Button actionButton;
    public final FrameLayout container;

    protected AccountsViewModel mAccountsViewModel;
    protected SelectAccountViewModel mSelectAccountViewModel;
    protected SettingsRepository mSelectionCallback;

    /**
     * Of the five views passed in, only buttonAction and container are stored; the rest go no
     * further than this constructor.
     */
    public AccountSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , Button buttonAction
        , View dimView
        , FrameLayout container
        , LinearLayout linearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = buttonAction;
        this.container = container;
    }

    public abstract void setAccountsViewModel(AccountsViewModel AccountsViewModel);

    public abstract void setSelectionCallback(SettingsRepository SelectionCallback);

    public abstract void setSelectAccountViewModel(SelectAccountViewModel SelectAccountViewModel);

    /**
     * Returns null until a subclass setter assigns the field.
     */
    public AccountsViewModel getAccountsViewModel() {
        return mAccountsViewModel;
    }

    public SelectAccountViewModel getSelectAccountViewModel() {
        return mSelectAccountViewModel;
    }

    public SettingsRepository getSelectionCallback() {
        return mSelectionCallback;
    }
}
