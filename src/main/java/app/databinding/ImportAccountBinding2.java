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
    public final EditText editTextName;
    public final EditText editTextSeed;
    public final ImageView imageViewCircleTwo;
    public final ImageView imageViewCircleOne;
    public final ImageView imageViewCircleThree;
    public final LottieAnimationView animationViewProgress;
    public final ConstraintLayout constraintLayoutImportAccount;
    /**
     * divider is a ConstraintLayout Group, so its visibility is applied to every view it
     * references.
     */
    public final Group divider;
    public final TextView textView11;
    public final TextView textView5;
    public final TextView textView7;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Of the 19 views passed, 12 are stored. textViewCharacter3, viewCircle, view7,
     * imageViewCircleFrame, textView10, textViewCharacter8 and textViewCharacter9 are dropped.
     */
    public ImportAccountBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton, EditText editTextName, EditText editTextSeed, View textViewCharacter3, View viewCircle, View view7, ImageView imageViewCircleTwo, ImageView imageViewCircleFrame, ImageView imageViewCircleOne, ImageView imageViewCircleThree, LottieAnimationView animationViewProgress, ConstraintLayout constraintLayoutImportAccount, Group divider, TextView textView10, TextView textView11, TextView textView5, TextView textView7, TextView textViewCharacter8, TextView textViewCharacter9
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.editTextName = editTextName;
        this.editTextSeed = editTextSeed;
        this.imageViewCircleTwo = imageViewCircleTwo;
        this.imageViewCircleOne = imageViewCircleOne;
        this.imageViewCircleThree = imageViewCircleThree;
        this.animationViewProgress = animationViewProgress;
        this.constraintLayoutImportAccount = constraintLayoutImportAccount;
        this.divider = divider;
        this.textView11 = textView11;
        this.textView5 = textView5;
        this.textView7 = textView7;
    }

    public static ImportAccountBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_send_step_one, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
