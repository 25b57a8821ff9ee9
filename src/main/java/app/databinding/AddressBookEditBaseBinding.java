package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import adapters.DashboardState;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.viewmodel.AddressBookViewModel;
import com.teltavel.wallet.viewmodel.BaseActivityViewModel;
import com.teltavel.wallet.viewmodel.TransactionsViewModel;

/**
 * This is the base for the address-book edit layout. It stores eleven of the thirteen views passed
 * in.
 */
public abstract class AddressBookEditBaseBinding extends ViewDataBinding {
    public AddressBookEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root
        , android.widget.Button deleteButton
        , androidx.appcompat.widget.AppCompatCheckBox checkBox6
        , com.google.android.material.textfield.TextInputEditText nameInput
        , com.google.android.material.textfield.TextInputEditText addressInput
        , com.google.android.material.textfield.TextInputEditText memoInput
        , android.widget.ImageView qrButton
        , com.google.android.material.textfield.TextInputLayout nameLayout
        , com.google.android.material.textfield.TextInputLayout addressLayout
        , com.google.android.material.textfield.TextInputLayout memoLayout
        , android.widget.TextView text1
        , android.widget.TextView titleText
        , android.widget.TextView text2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        // The argument named deleteButton is stored as saveButton, and checkBox6 is stored as
        // checkBox.
        this.saveButton = deleteButton;
        this.checkBox = checkBox6;
        this.nameInput = nameInput;
        this.addressInput = addressInput;
        this.memoInput = memoInput;
        this.qrButton = qrButton;
        this.nameLayout = nameLayout;
        this.addressLayout = addressLayout;
        this.memoLayout = memoLayout;
        // The text1 and text2 arguments are not stored.
        this.titleText = titleText;
    }

    public static final int NO_ID = 0;

    /**
     * There are four setters, but only the address-book and activity view models have fields here.
     */
    public abstract void setAddressBookViewModel(@Nullable AddressBookViewModel AddressBookViewModel);
    public abstract void setActivityViewModel(@Nullable BaseActivityViewModel ActivityViewModel);
    public abstract void setTransactionsViewModel(@Nullable TransactionsViewModel TransactionsViewModel);
    public abstract void setAddressItem(@Nullable DashboardState AddressItem);
    // variable values
    @Nullable
    public AddressBookViewModel mAddressBookViewModel;
    @Nullable
    public BaseActivityViewModel mActivityViewModel;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final android.widget.Button saveButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText nameInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText addressInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText memoInput;
    @NonNull
    public final android.widget.ImageView qrButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout nameLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout addressLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout memoLayout;
    @NonNull
    public final android.widget.TextView titleText;

    public static AddressBookEditBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_address_add_contact, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
