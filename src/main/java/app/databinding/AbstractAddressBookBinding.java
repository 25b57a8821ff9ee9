/*
 * Exposes the views of the address-book contact details form and the two view models bound into
 * it. The constructor keeps these as public fields for direct access: the name, address and memo
 * inputs with their layouts, the scan icon, the favorite checkbox, the submit button, and the
 * error and hint texts. The view models live in protected fields that subclass setters fill and
 * the getters return. inflate builds the form layout through the data binding library's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teltavel.wallet.viewmodel.AddressBookViewModel;
import com.teltavel.wallet.viewmodel.BaseActivityViewModel;

public abstract class AbstractAddressBookBinding extends ViewDataBinding {

    public static final int NO_ID = 0;


    /**
     * Both models are null until a subclass setter stores them, and the getters then return
     * whatever was stored.
     */
    protected AddressBookViewModel mAddressBookViewModel;
    protected BaseActivityViewModel mActivityViewModel;

    public final TextInputEditText nameInput;
    public final ImageView scanIcon;

    public final TextInputLayout textInputContactAddress;
    public final TextView errorText;
    public final TextView hintText;
    public final TextInputLayout textInputAddContactDescription;
    public final TextInputEditText memoInput;
    public final TextInputEditText addressInput;
    public final TextInputLayout textInputAddContactName;
    public final Button submitButton;
    public final AppCompatCheckBox checkboxFavorite;

    /**
     * Each view argument is assigned to the field of the same name. The base class receives only
     * the component, the root and the local field count.
     */
    public AbstractAddressBookBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout,
                                      Button submitButton, AppCompatCheckBox checkboxFavorite, TextInputEditText nameInput,
                                      TextInputEditText addressInput, TextInputEditText memoInput, ImageView scanIcon,
                                      TextInputLayout textInputAddContactDescription,
                                      TextInputLayout textInputAddContactName, TextInputLayout textInputContactAddress, TextView labelText, TextView errorText,
                                      TextView hintText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.checkboxFavorite = checkboxFavorite;
        this.nameInput = nameInput;
        this.addressInput = addressInput;
        this.memoInput = memoInput;
        this.scanIcon = scanIcon;
        this.textInputAddContactDescription = textInputAddContactDescription;
        this.textInputAddContactName = textInputAddContactName;
        this.textInputContactAddress = textInputContactAddress;
        this.errorText = errorText;
        this.hintText = hintText;
    }

    /**
     * An implementation must store the model in mActivityViewModel for getActivityViewModel to see
     * it.
     */
    public abstract void setActivityViewModel(BaseActivityViewModel vm);

    public abstract void setAddressBookViewModel(AddressBookViewModel vm);

    public BaseActivityViewModel getActivityViewModel() {
        return mActivityViewModel;
    }

    public AddressBookViewModel getAddressBookViewModel() {
        return mAddressBookViewModel;
    }

    /**
     * Inflates the contact details layout. With attachToRoot false, the caller must add the
     * returned binding's root view itself, as with LayoutInflater.
     */
    public static AbstractAddressBookBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_address_contact_details, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
