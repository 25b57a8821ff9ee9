/*
 * Abstract data-binding class for the contact-edit layout. It keeps typed references to the
 * layout's button, favorite checkbox, three text fields with their input layouts, image and title.
 * It also holds an address book view model and a base view model, which concrete subclasses
 * receive through the two abstract setters. Callers create it with inflate and then hand it the
 * view models. The getters return whatever was last stored, or null before that.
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

public abstract class AddressBookBinding4 extends ViewDataBinding {
    public static final int sDefault = 0;
    public final Button button;
    public final AppCompatCheckBox checkboxFavorite;
    public final TextInputEditText addressEditText;
    public final TextInputEditText labelEditText;
    public final TextInputEditText editTextContactAddress;
    public final ImageView imageView;
    public final TextInputLayout textInputAddContactDescription;
    public final TextInputLayout textInputAddContactName;
    public final TextInputLayout textInputContactAddress;
    public final TextView titleView;

    /**
     * Protected, so only this class and its subclasses assign it; getAddressBookViewModel returns
     * null until then.
     */
    protected AddressBookViewModel mAddressBookViewModel;
    protected BaseActivityViewModel mBaseViewModel;

    /**
     * Of the views passed in, the ConstraintLayout and the textView argument are not stored; only
     * the fields above keep references.
     */
    public AddressBookBinding4(Object bindingComponent, View view, int i,
            ConstraintLayout constraintLayout, Button button,
            AppCompatCheckBox checkboxFavorite, TextInputEditText addressEditText,
            TextInputEditText labelEditText, TextInputEditText editTextContactAddress,
            ImageView imageView,
            TextInputLayout textInputAddContactDescription, TextInputLayout textInputAddContactName, TextInputLayout textInputContactAddress,
            TextView textView, TextView titleView) {
        super(bindingComponent, view, i);
        this.button = button;
        this.checkboxFavorite = checkboxFavorite;
        this.addressEditText = addressEditText;
        this.labelEditText = labelEditText;
        this.editTextContactAddress = editTextContactAddress;
        this.imageView = imageView;
        this.textInputAddContactDescription = textInputAddContactDescription;
        this.textInputAddContactName = textInputAddContactName;
        this.textInputContactAddress = textInputContactAddress;
        this.titleView = titleView;
    }

    /**
     * Abstract: the concrete binding decides how the base view model is stored and bound.
     */
    public abstract void setBaseViewModel(BaseActivityViewModel baseActivityViewModel);

    public abstract void setAddressBookViewModel(AddressBookViewModel addressBookViewModel);

    /**
     * Plain read of the protected field, with no rebind or null check.
     */
    public BaseActivityViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    public AddressBookViewModel getAddressBookViewModel() {
        return mAddressBookViewModel;
    }

    /**
     * Inflates the contact-edit layout with the default binding component. If attachToRoot is
     * true, the view is added to root. The generic result is cast to this type, so the layout must
     * be bound by a subclass of it.
     */
    public static AddressBookBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_address_edit_contact, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
