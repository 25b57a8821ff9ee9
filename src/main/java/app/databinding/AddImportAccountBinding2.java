/*
 * Abstract data-binding base for an add/import-account screen: it holds the screen's views and the
 * view model bound to them. A subclass resolves the views from the inflated layout, passes them to
 * the constructor, which stores them in public final fields, and implements setViewModel.
 * getViewModel reads back whatever that implementation left in mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teltavel.wallet.viewmodel.AddImportAccountViewModel;

public abstract class AddImportAccountBinding2 extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Shared with the subclass: setViewModel is expected to assign it, and getViewModel returns it
     * unchanged, so it stays null until a view model has been set.
     */
    protected AddImportAccountViewModel mViewModel;

    public final Button confirmButton;
    public final CheckBox agreeCheckBox;
    public final TextInputEditText nameInput;
    public final TextInputEditText addressInput;
    public final ImageView pasteImage;
    
    public final LinearLayoutCompat scanRow;
    public final LinearLayoutCompat pasteRow;
    public final View indicatorOne;
    public final View indicatorTwo;
    public final TextInputLayout nameLayout;
    public final TextInputLayout addressLayout;
    public final TextView errorText;
    public final LinearLayout balanceRow;
    public final TextView balanceLabel;
    public final TextView hintText;


    
    public final LinearLayout headerRow;
    public final ConstraintLayout rootLayout;


    /**
     * Views arrive already resolved and cast by the subclass, and localFieldCount is forwarded to
     * ViewDataBinding as the number of observable fields it will track for this layout.
     */
    public AddImportAccountBinding2(Object bindingComponent, View root, int localFieldCount,
                                   Button confirmButton,
                                   CheckBox agreeCheckBox, TextInputEditText nameInput,
                                   TextInputEditText addressInput, ImageView pasteImage,
                                   LinearLayoutCompat scanRow,
                                   LinearLayoutCompat pasteRow, View indicatorOne,
                                   View indicatorTwo, TextInputLayout nameLayout,
                                   TextInputLayout addressLayout, TextView errorText, LinearLayout balanceRow,
                                   TextView balanceLabel, TextView balanceValue,
                                   TextView hintText, TextView headerLabel,
                                   LinearLayout headerRow,
                                   ConstraintLayout rootLayout) {
        // The ViewDataBinding constructor must run first; it records the root view and sizes the
        // table of observed fields before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.agreeCheckBox = agreeCheckBox;
        this.nameInput = nameInput;
        this.addressInput = addressInput;
        this.pasteImage = pasteImage;
        this.scanRow = scanRow;
        this.pasteRow = pasteRow;
        this.indicatorOne = indicatorOne;
        this.indicatorTwo = indicatorTwo;
        this.nameLayout = nameLayout;
        this.addressLayout = addressLayout;
        this.errorText = errorText;
        this.balanceRow = balanceRow;
        this.balanceLabel = balanceLabel;
        this.hintText = hintText;
        this.headerRow = headerRow;
        this.rootLayout = rootLayout;
    }

    /**
     * Any implementation has to store the argument in mViewModel, otherwise getViewModel keeps
     * returning the previous value.
     */
    public abstract void setViewModel(AddImportAccountViewModel viewModel);

    /**
     * Returns null when no view model has been set yet.
     */
    public AddImportAccountViewModel getViewModel() {
        return mViewModel;
    }
}
