/*
 * Abstract data-binding class for the splash layout, holding eight views and one layout variable:
 * model. The views are two buttons, two Lottie animation views, a logo image, two TyperTextView
 * text views and a texture view. The constructor stores every view it receives in a final field.
 * Concrete subclasses implement setModel, getModel returns mModel, and inflate builds an instance
 * from the splash layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hanks.htextview.typer.TyperTextView;

import app.viewmodel.AnimationViewModel;

public abstract class OnboardingBinding extends ViewDataBinding
{

    public static final int NONE;

    static {
        NONE = 0;
    }

    /**
     * Argument order must match the caller: the two buttons, then the two animation views, then
     * the logo, title, description and texture view.
     */
    public OnboardingBinding(Object dataBindingComponent, View root, int localFieldCount, Button continueButton, Button backButton, LottieAnimationView loadingAnimation, LottieAnimationView successAnimation, ImageView logoImage, TyperTextView titleText, TyperTextView descriptionText, TextureView backgroundTexture) {
        super(dataBindingComponent, root, localFieldCount);
        this.continueButton = continueButton;
        this.backButton = backButton;
        this.loadingAnimation = loadingAnimation;
        this.successAnimation = successAnimation;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.backgroundTexture = backgroundTexture;
    }

    public final Button continueButton;
    public final Button backButton;
    public final LottieAnimationView loadingAnimation;
    public final LottieAnimationView successAnimation;
    public final ImageView logoImage;
    public final TyperTextView titleText;
    public final TyperTextView descriptionText;
    public final TextureView backgroundTexture;
    /**
     * Starts null. Only subclass code writes it, and getModel returns it unchanged.
     */
    protected AnimationViewModel mModel;

    public abstract void setModel(AnimationViewModel model);

    public AnimationViewModel getModel() {
        return mModel;
    }

    public static OnboardingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and passes attachToRoot through unchanged.
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_splash, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
