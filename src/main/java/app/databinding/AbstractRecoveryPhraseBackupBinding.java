/*
 * Binding base for the recovery phrase backup checking layout, with one bound view model. No view
 * is stored as a field, so callers reach the layout only through the model setter, the getter and
 * the binding's root view. inflate builds the layout through the data binding library's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.viewmodel.RecoveryPhraseBackupViewModel;

public abstract class AbstractRecoveryPhraseBackupBinding extends ViewDataBinding {

    public static final int NO_ID = 0;


    /**
     * Passes the component, the root and the local field count to ViewDataBinding, which ties this
     * binding to that root.
     */
    public AbstractRecoveryPhraseBackupBinding(Object bindingComponent, View root, int localFieldCount, View view1,
                                               View view2, View view3, View view4,
                                               LinearLayout phraseLayout, TextView phraseText1, TextView phraseText2) {
        super(bindingComponent, root, localFieldCount);

    }

    protected RecoveryPhraseBackupViewModel mRecoveryPhraseBackupViewModel;

    /**
     * Implementations must store the model in mRecoveryPhraseBackupViewModel, the field the getter
     * returns.
     */
    public abstract void setRecoveryPhraseBackupViewModel(RecoveryPhraseBackupViewModel item);

    public RecoveryPhraseBackupViewModel getRecoveryPhraseBackupViewModel() {
        return mRecoveryPhraseBackupViewModel;
    }

    public static AbstractRecoveryPhraseBackupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_recovery_phrase_backup_checking, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
