/*
 * Abstract binding for the recovery-phrase backup completion layout. It keeps the button and
 * checkbox, and holds a RecoveryPhraseBackupViewModel that concrete subclasses receive through
 * setRecoveryViewModel. Instances come from inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.viewmodel.RecoveryPhraseBackupViewModel;

public abstract class RecoveryPhraseBackupBinding4 extends ViewDataBinding {
    public static final int sDefault = 0;
    public final Button button;
    public final CheckBox checkBox;

    protected RecoveryPhraseBackupViewModel mRecoveryViewModel;

    /**
     * Of the views passed in, only the button and checkbox are kept. The four plain views, the
     * LinearLayout and the three text views are not stored.
     */
    public RecoveryPhraseBackupBinding4(Object bindingComponent, View view, int i,
            Button button, CheckBox checkBox, View view1,
            View view2, View view3, View view4,
            LinearLayout linearLayout, TextView title,
            TextView textView1, TextView textView2) {
        super(bindingComponent, view, i);
        this.button = button;
        this.checkBox = checkBox;
    }

    public abstract void setRecoveryViewModel(RecoveryPhraseBackupViewModel recoveryViewModel);

    /**
     * Returns null until a subclass assigns mRecoveryViewModel.
     */
    public RecoveryPhraseBackupViewModel getRecoveryViewModel() {
        return mRecoveryViewModel;
    }

    /**
     * Inflates the backup-complete layout with the default binding component. The generic result
     * is cast to this type, so the layout must be bound by a subclass of it.
     */
    public static RecoveryPhraseBackupBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_recovery_phrase_backup_complete, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
