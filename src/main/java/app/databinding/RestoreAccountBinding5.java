/*
 * Abstract data-binding class for the verified recovery-phrase layout, exposing one continue
 * button and one layout variable: viewModel. Concrete subclasses set viewModel, and getViewModel
 * returns it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.viewmodel.RestoreAccountViewModel;

public abstract class RestoreAccountBinding5 extends ViewDataBinding
{

    public static final int NONE;

    static {
        NONE = 0;
    }

    /**
     * Only the button is kept, as continueButton. firstText and secondText are dropped.
     */
    public RestoreAccountBinding5(Object dataBindingComponent, View root, int localFieldCount, Button button, TextView firstText, TextView secondText) {
        super(dataBindingComponent, root, localFieldCount);
        this.continueButton = button;
    }

    public final Button continueButton;
    protected RestoreAccountViewModel mViewModel;

    public abstract void setViewModel(RestoreAccountViewModel viewModel);

    public RestoreAccountViewModel getViewModel() {
        return mViewModel;
    }

    public static RestoreAccountBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the verified recovery-phrase layout with the default binding component, passing
        // attachToRoot through.
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_restore_backup_recovery_phrase_verified, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
