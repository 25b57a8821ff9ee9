/*
 * Base binding for the create-account screen. It holds six views and the CreateAccountViewModel
 * variable, and declares setters for that view model and an activity view model. Only mViewModel
 * has a field and getter here, so storing the activity view model is left to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.viewmodel.BaseActivityViewModel;
import com.teltavel.wallet.viewmodel.CreateAccountViewModel;

/**
 * This is the base for the create-account layout. It stores six of the views passed in.
 */
public abstract class CreateAccountBaseBinding3 extends ViewDataBinding {
    /**
     * text1 is the only argument not kept; the other six go to the fields with the same names.
     */
    public CreateAccountBaseBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button submitButton
        , android.widget.ImageView imageViewIcon
        , com.airbnb.lottie.LottieAnimationView imageViewPattern
        , android.widget.ProgressBar progressBar
        , android.widget.TextView messageText
        , android.widget.TextView text1
        , android.widget.TextView textViewNotice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.imageViewIcon = imageViewIcon;
        this.imageViewPattern = imageViewPattern;
        this.progressBar = progressBar;
        this.messageText = messageText;
        this.textViewNotice = textViewNotice;
    }

    public static final int NO_ID = 0;

    /**
     * Both setters are abstract, so getViewModel returns null until a subclass assigns mViewModel.
     */
    public abstract void setViewModel(@Nullable CreateAccountViewModel ViewModel);
    public abstract void setActivityViewModel(@Nullable BaseActivityViewModel ActivityViewModel);
    // variable values
    @Nullable
    protected CreateAccountViewModel mViewModel;

    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final android.widget.ImageView imageViewIcon;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView imageViewPattern;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.TextView textViewNotice;

    public CreateAccountViewModel getViewModel() {
        return mViewModel;
    }
}
