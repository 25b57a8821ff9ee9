/*
 * Abstract data-binding base for a layout with three radio-button options and a next button. It
 * stores those four views and the create-account view model, which subclasses set through the
 * abstract setter and callers read through the getter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.viewmodel.CreateAccountViewModel;

public abstract class CreateAccountOptionsBaseBinding extends ViewDataBinding {
    public final Button nextButton;
    public final RadioButton option1Button;
    public final RadioButton option2Button;
    public final RadioButton option3Button;
    protected CreateAccountViewModel viewModel;
    public static final int layoutVariant;

    public CreateAccountOptionsBaseBinding(Object bindingComponent, View root,
                                           int localFieldCount, Button nextButton,
                                           RadioGroup radioGroup, TextView textView1,
                                           TextView textView2, RadioButton option1Button,
                                           RadioButton option2Button, RadioButton option3Button) {
        // The RadioGroup and the two text views are accepted but not stored, so only the four
        // buttons are reachable from this binding.
        super(bindingComponent, root, localFieldCount);
        this.nextButton = nextButton;
        this.option1Button = option1Button;
        this.option2Button = option2Button;
        this.option3Button = option3Button;
    }

    public abstract void setCreateAccountViewModel(@Nullable CreateAccountViewModel viewModel);

    static {
        // The static block is the single assignment that a blank static final needs; the value is
        // 0.
        layoutVariant = 0;
    }

    public CreateAccountViewModel getCreateAccountViewModel() {
        return viewModel;
    }
}
