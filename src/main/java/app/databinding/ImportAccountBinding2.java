/*
 * Gives typed access to the views of an inflated form: an address input and a name input, a submit
 * button, image views for clear, QR scan and account selection, a loading animation, error labels,
 * and a group that toggles several views at once. The constructor copies the views it keeps into
 * final fields, so each reference is fixed for the binding's lifetime. The static inflate method
 * creates an instance from the layout resource it names, using the default binding component.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Import screen binding. It declares no variables, only view fields.
 */
public abstract class ImportAccountBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final Button submitButton;
    public final EditText nameInput;
    public final EditText editTextAddress;
    public final ImageView imageViewCircleTwo;
    public final ImageView selectAccountButton;
    public final ImageView clearButton;
    public final ImageView scanQrButton;
    /**
     * Lottie animation view, driven through its own API rather than a plain image resource.
     */
    public final LottieAnimationView loader;
    /**
     * Top-level constraint container of the form, kept so code can act on the whole layout.
     */
    public final ConstraintLayout mainLayout;
    /**
     * selectAccountGroup is a ConstraintLayout Group, so its visibility is applied to every view it
     * references.
     */
    public final Group selectAccountGroup;
    public final TextView textViewAccountNameLabel;
    public final TextView textViewErrorLabel;
    public final TextView textViewError;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Of the 19 views passed, 13 are stored. textViewCharacter3, viewCircle, view7, textView10,
     * textViewCharacter8 and textViewCharacter9 are dropped.
     */
    public ImportAccountBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton, EditText nameInput, EditText editTextAddress, View textViewCharacter3, View viewCircle, View view7, ImageView imageViewCircleTwo, ImageView selectAccountButton, ImageView clearButton, ImageView scanQrButton, LottieAnimationView loader, ConstraintLayout mainLayout, Group selectAccountGroup, TextView textView10, TextView textViewAccountNameLabel, TextView textViewErrorLabel, TextView textViewError, TextView textViewCharacter8, TextView textViewCharacter9
    ) {
        // The local field count is handed to the base class, which sizes its table of observed
        // fields from it; a concrete subclass registers its observables into that table.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.editTextAddress = editTextAddress;
        this.imageViewCircleTwo = imageViewCircleTwo;
        this.selectAccountButton = selectAccountButton;
        this.clearButton = clearButton;
        this.scanQrButton = scanQrButton;
        this.loader = loader;
        this.mainLayout = mainLayout;
        this.selectAccountGroup = selectAccountGroup;
        this.textViewAccountNameLabel = textViewAccountNameLabel;
        this.textViewErrorLabel = textViewErrorLabel;
        this.textViewError = textViewError;
    }

    /**
     * Inflates the named layout; with attachToRoot false, root only supplies layout parameters and
     * the caller must add the returned root view itself.
     */
    public static ImportAccountBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_send_step_one, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
