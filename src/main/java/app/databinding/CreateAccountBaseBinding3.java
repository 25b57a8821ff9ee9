package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.viewmodel.BaseActivityViewModel;
import com.teltavel.wallet.viewmodel.CreateAccountViewModel;

/**
 * This is the base for the create-account layout. It stores five of the views passed in.
 */
public abstract class CreateAccountBaseBinding3 extends ViewDataBinding {
    public CreateAccountBaseBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button submitButton
        , android.widget.ImageView logo
        , com.airbnb.lottie.LottieAnimationView loadingAnimation
        , android.widget.ProgressBar progress
        , android.widget.TextView messageText
        , android.widget.TextView text1
    ) {
        // The view arguments are stored in the order the subclass maps them.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.logo = logo;
        this.loadingAnimation = loadingAnimation;
        this.progress = progress;
        this.messageText = messageText;
    }

    public static final int NO_ID = 0;

    /**
     * Of the two variables, only the view model has a field in this base.
     */
    public abstract void setViewModel(@Nullable CreateAccountViewModel ViewModel);
    public abstract void setActivityViewModel(@Nullable BaseActivityViewModel ActivityViewModel);
    // variable values
    @Nullable
    protected CreateAccountViewModel mViewModel;

    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView loadingAnimation;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final android.widget.TextView messageText;

    public CreateAccountViewModel getViewModel() {
        return mViewModel;
    }
}
