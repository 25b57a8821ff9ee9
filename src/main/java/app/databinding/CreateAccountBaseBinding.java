/*
 * Holds a CreateAccountViewModel for a create-account layout binding: subclasses supply
 * setViewModel, and getViewModel returns the mViewModel field, which stays null until something
 * assigns it.
 */
package app.databinding;

import android.view.View;

import com.teltavel.wallet.viewmodel.CreateAccountViewModel;

public abstract class CreateAccountBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int NO_ID = 0;

    public CreateAccountBaseBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView titleViewID, android.widget.TextView descriptionViewID) {
        super(bindingComponent, root, localFieldCount);
    }

    protected CreateAccountViewModel mViewModel;

    public abstract void setViewModel(CreateAccountViewModel CreateAccountViewModel);

    public CreateAccountViewModel getViewModel() {
        return mViewModel;
    }
}
