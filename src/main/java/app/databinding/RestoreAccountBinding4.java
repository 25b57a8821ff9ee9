/*
 * Abstract binding for choosing a recovery phrase length when restoring. It keeps the button and
 * three radio buttons, and holds a RestoreAccountViewModel that concrete subclasses receive
 * through setRestoreViewModel. Instances come from inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.viewmodel.RestoreAccountViewModel;

public abstract class RestoreAccountBinding4 extends ViewDataBinding {
    public static final int sDefault = 0;
    public final Button button;
    public final RadioButton firstRadioButton;
    public final RadioButton secondRadioButton;
    public final RadioButton thirdRadioButton;

    protected RestoreAccountViewModel mRestoreViewModel;

    /**
     * The title and warning text views are accepted but not stored; only the button and the three
     * radio buttons are kept.
     */
    public RestoreAccountBinding4(Object bindingComponent, View view, int i,
            Button button, TextView title, TextView warning,
            RadioButton firstRadioButton, RadioButton secondRadioButton,
            RadioButton thirdRadioButton) {
        super(bindingComponent, view, i);
        this.button = button;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.thirdRadioButton = thirdRadioButton;
    }

    public abstract void setRestoreViewModel(RestoreAccountViewModel restoreViewModel);

    /**
     * Returns null until a subclass assigns mRestoreViewModel.
     */
    public RestoreAccountViewModel getRestoreViewModel() {
        return mRestoreViewModel;
    }

    /**
     * Inflates the phrase-length layout with the default binding component. The generic result is
     * cast to this type, so the layout must be bound by a subclass of it.
     */
    public static RestoreAccountBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_restore_backup_recovery_phrase_length, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
