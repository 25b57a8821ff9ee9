/*
 * Holds the ten view references and the three bound variables (item, listener, showBalance) for an
 * account row, and declares the setters that a concrete binding must implement. Subclasses pass
 * the views to the constructor in a fixed order, then read mItem, mListener and mShowBalance while
 * binding views and handling clicks. The getters only return those fields.
 */
package app.databinding;

import android.view.View;

import adapters.ArchivedAccountsAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.model.AccountManagerItem;

/**
 * This is the base for account item bindings. It holds the ten mapped views and the item, listener
 * and showBalance variables.
 */
public abstract class AccountItemBaseBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    /**
     * Each view argument is stored in the field with the same name. _localFieldCount goes to
     * ViewDataBinding as the number of observed fields the subclass tracks; AccountItemBinding3
     * passes 0.
     */
    public AccountItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
        , android.widget.ImageButton closeButton
        , android.widget.ImageView avatarImage
        , android.widget.ImageButton optionsButton
        , com.google.android.material.button.MaterialButton editButton
        , com.google.android.material.button.MaterialButton deleteButton
        , com.google.android.material.button.MaterialButton activateButton
        , android.widget.TextView nameText
        , android.widget.TextView balanceText
        , android.widget.TextView balanceUsdText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.closeButton = closeButton;
        this.avatarImage = avatarImage;
        this.optionsButton = optionsButton;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        this.activateButton = activateButton;
        this.nameText = nameText;
        this.balanceText = balanceText;
        this.balanceUsdText = balanceUsdText;
    }

    /**
     * Implementations store the value, set its dirty bit and request a rebind. In
     * AccountItemBinding3 a null listener makes every click do nothing.
     */
    public abstract void setListener(@Nullable ArchivedAccountsAdapter.ArchivedAccountViewHolder Listener);
    public abstract void setItem(@Nullable AccountManagerItem Item);
    public abstract void setShowBalance(boolean ShowBalance);
    // variable values
    @Nullable
    protected AccountManagerItem mItem;
    /**
     * Written only by the setters. AccountItemBinding3 reads these fields in executeBindings and
     * onClick without taking the lock that guards its dirty flags.
     */
    @Nullable
    protected ArchivedAccountsAdapter.ArchivedAccountViewHolder mListener;
    protected boolean mShowBalance;

    /**
     * Each view field below is final and assigned once in the constructor.
     */
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.ImageButton closeButton;
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.ImageButton optionsButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton editButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton deleteButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton activateButton;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView balanceText;
    @NonNull
    public final android.widget.TextView balanceUsdText;

    /**
     * Returns the last value set. Until a setter runs, this and getItem return null and
     * getShowBalance returns false.
     */
    public ArchivedAccountsAdapter.ArchivedAccountViewHolder getListener() {
        return mListener;
    }

    public AccountManagerItem getItem() {
        return mItem;
    }

    public boolean getShowBalance() {
        return mShowBalance;
    }
}
