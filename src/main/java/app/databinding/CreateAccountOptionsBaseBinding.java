package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.viewmodel.CreateAccountViewModel;

/**
 * Base for the create-account options layout: a next button and three radio buttons.
 */
public abstract class CreateAccountOptionsBaseBinding extends ViewDataBinding {
    public final Button nextButton;
    public final RadioButton radioOne;
    public final RadioButton radioTwo;
    public final RadioButton radioThree;
    public CreateAccountViewModel viewModel;
    /**
     * Always 0; set in the static block.
     */
    public static final int layoutVariant;

    /**
     * radioGroup, textView1 and textView2 are accepted but not kept. The argument order must match
     * the subclass call.
     */
    public CreateAccountOptionsBaseBinding(Object bindingComponent, View root,
                                           int localFieldCount, Button nextButton,
                                           RadioGroup radioGroup, TextView textView1,
                                           TextView textView2, RadioButton radioOne,
                                           RadioButton radioTwo, RadioButton radioThree) {
        super(bindingComponent, root, localFieldCount);
        this.nextButton = nextButton;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
    }

    /**
     * Implemented by the concrete binding.
     */
    public abstract void setCreateAccountViewModel(@Nullable CreateAccountViewModel viewModel);

    static {
        layoutVariant = 0;
    }
}
