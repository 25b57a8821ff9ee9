/*
 * Abstract data-binding class for the recovery-phrase backup error layout, with one layout
 * variable: viewModel. Concrete subclasses implement the setter, and getViewModel reads the value
 * back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.viewmodel.RecoveryPhraseBackupViewModel;

public abstract class RecoveryPhraseBackupBinding6 extends ViewDataBinding
{

    public static final int NONE;

    static {
        NONE = 0;
    }

    /**
     * The button and both text views are accepted but not stored, so this binding exposes no
     * views, only the view model.
     */
    public RecoveryPhraseBackupBinding6(Object dataBindingComponent, View root, int localFieldCount, Button button, TextView firstText, TextView secondText) {
        super(dataBindingComponent, root, localFieldCount);
    }

    protected RecoveryPhraseBackupViewModel mViewModel;

    public abstract void setViewModel(RecoveryPhraseBackupViewModel viewModel);

    public RecoveryPhraseBackupViewModel getViewModel() {
        return mViewModel;
    }

    public static RecoveryPhraseBackupBinding6 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Builds the binding from the backup error layout with the default binding component.
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_recovery_phrase_backup_error, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
