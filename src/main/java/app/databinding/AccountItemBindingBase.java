/*
 * Holds what the account-row bindings share: eleven view references fixed at construction and four
 * variables that the subclass setters store before requesting a rebind. The getters return the
 * stored values without rebinding, and flagging and rebinding are left to the subclass's setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.teltavel.wallet.model.AccountManagerItem;

import adapters.ActiveAccountsAdapter;

public abstract class AccountItemBindingBase extends ViewDataBinding {
    /**
     * Set to 0 in the static block below.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Read by the subclass's executeBindings and onClick. It stays null until setItem runs, and
     * both of those methods check it for null.
     */
    protected AccountManagerItem mItem;
    protected ActiveAccountsAdapter.ActiveAccountViewHolder mCallback;
    /**
     * Both booleans stay false until their setters run.
     */
    protected boolean mShowBalance;
    protected boolean mButtonsVisible;
    public final FrameLayout container;
    public final ImageButton closeOptionsButton;
    public final ImageView importedIcon;
    public final ImageView favoriteIcon;
    public final ImageButton optionsButton;
    public final MaterialButton favoriteButton;
    public final MaterialButton deleteButton;
    public final MaterialButton editButton;
    public final TextView accountNameText;
    public final TextView balanceText;
    public final TextView balanceUsdText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The views are positional, and several share a type, so a caller that swaps two of them still
     * compiles but binds the wrong view.
     */
    public AccountItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container, ImageButton closeOptionsButton, ImageView importedIcon, ImageView favoriteIcon, ImageButton optionsButton, MaterialButton favoriteButton, MaterialButton deleteButton, MaterialButton editButton, TextView accountNameText, TextView balanceText, TextView balanceUsdText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.closeOptionsButton = closeOptionsButton;
        this.importedIcon = importedIcon;
        this.favoriteIcon = favoriteIcon;
        this.optionsButton = optionsButton;
        this.favoriteButton = favoriteButton;
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.accountNameText = accountNameText;
        this.balanceText = balanceText;
        this.balanceUsdText = balanceUsdText;
    }

    public abstract void setCallback(ActiveAccountsAdapter.ActiveAccountViewHolder Callback);

    public abstract void setItem(AccountManagerItem Item);

    public abstract void setButtonsVisible(boolean ButtonsVisible);

    public abstract void setShowBalance(boolean ShowBalance);

    public ActiveAccountsAdapter.ActiveAccountViewHolder getCallback() {
        return mCallback;
    }

    public AccountManagerItem getItem() {
        return mItem;
    }

    public boolean getButtonsVisible() {
        return mButtonsVisible;
    }

    public boolean getShowBalance() {
        return mShowBalance;
    }
}
