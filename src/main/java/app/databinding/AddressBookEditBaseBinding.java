/*
 * Base binding for the add/edit contact layout. It keeps eleven of the thirteen views passed to
 * its constructor, stores four bound variables whose setters a subclass implements, and inflates
 * that layout through the default binding component. Subclasses read the protected m fields while
 * binding, and the getters return them unchanged.
 */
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

public abstract class AddressBookEditBaseBinding extends ViewDataBinding {
    /**
     * Some parameter names differ from the fields: the view passed as deleteButton is kept in
     * saveButton, and checkBox6 is kept in checkBox. text1 and text2 are accepted but not stored,
     * yet callers must still pass them in this order.
     */
    public AddressBookEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout appBarAddressEditContact
        , android.widget.Button deleteButton
        , androidx.appcompat.widget.AppCompatCheckBox checkBox6
        , com.google.android.material.textfield.TextInputEditText nameInput
        , com.google.android.material.textfield.TextInputEditText addressInput
        , com.google.android.material.textfield.TextInputEditText editTextContactAddress
        , android.widget.ImageView qrButton
        , com.google.android.material.textfield.TextInputLayout textInputAddContactDescription
        , com.google.android.material.textfield.TextInputLayout textInputAddContactName
        , com.google.android.material.textfield.TextInputLayout textInputContactAddress
        , android.widget.TextView text1
        , android.widget.TextView titleText
        , android.widget.TextView text2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarAddressEditContact = appBarAddressEditContact;
        this.saveButton = deleteButton;
        this.checkBox = checkBox6;
        this.nameInput = nameInput;
        this.addressInput = addressInput;
        this.editTextContactAddress = editTextContactAddress;
        this.qrButton = qrButton;
        this.textInputAddContactDescription = textInputAddContactDescription;
        this.textInputAddContactName = textInputAddContactName;
        this.textInputContactAddress = textInputContactAddress;
        this.titleText = titleText;
    }

    public static final int NO_ID = 0;

    /**
     * Each of the four variables has a field here, read back through its getter.
     */
    public abstract void setAddressBookViewModel(@Nullable AddressBookViewModel AddressBookViewModel);
    public abstract void setActivityViewModel(@Nullable BaseActivityViewModel ActivityViewModel);
    public abstract void setTransactionsViewModel(@Nullable TransactionsViewModel TransactionsViewModel);
    public abstract void setAddressItem(@Nullable DashboardState AddressItem);
    // variable values
    @Nullable
    protected AddressBookViewModel mAddressBookViewModel;
    @Nullable
    protected BaseActivityViewModel mActivityViewModel;
    @Nullable
    protected TransactionsViewModel mTransactionsViewModel;
    @Nullable
    protected DashboardState mAddressItem;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout appBarAddressEditContact;
    /**
     * Holds the view passed as the constructor's deleteButton argument.
     */
    @NonNull
    public final android.widget.Button saveButton;
    /**
     * Holds the view passed as the checkBox6 argument.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText nameInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText addressInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editTextContactAddress;
    @NonNull
    public final android.widget.ImageView qrButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputAddContactDescription;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputAddContactName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputContactAddress;
    @NonNull
    public final android.widget.TextView titleText;

    public AddressBookViewModel getAddressBookViewModel() {
        return mAddressBookViewModel;
    }

    public BaseActivityViewModel getActivityViewModel() {
        return mActivityViewModel;
    }

    public TransactionsViewModel getTransactionsViewModel() {
        return mTransactionsViewModel;
    }

    public DashboardState getAddressItem() {
        return mAddressItem;
    }

    /**
     * Inflates fragment_address_add_contact with the default DataBindingComponent.
     * inflateInternal's generic result is returned as this type, so that layout's binding class
     * must extend this one or the call throws ClassCastException. When attachToRoot is true, the
     * inflated view is added to root.
     */
    public static AddressBookEditBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_address_add_contact, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
