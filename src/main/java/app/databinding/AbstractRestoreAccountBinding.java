/*
 * Binding base for the restore flow's recovery phrase checking layout, with a single view model.
 * The model is held in a protected field that the subclass setter fills and the getter returns.
 * inflate builds the layout through the data binding library's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.viewmodel.RestoreAccountViewModel;

public abstract class AbstractRestoreAccountBinding extends ViewDataBinding {

    public static final int NO_ID = 0;


    public AbstractRestoreAccountBinding(Object bindingComponent, View root, int localFieldCount, TextView text1, TextView text2
    ) {
        super(bindingComponent, root, localFieldCount);

    }

    protected RestoreAccountViewModel mRestoreAccountViewModel;

    /**
     * The getter reads mRestoreAccountViewModel, so it returns null until an implementation stores
     * a model there.
     */
    public abstract void setRestoreAccountViewModel(RestoreAccountViewModel item);

    public RestoreAccountViewModel getRestoreAccountViewModel() {
        return mRestoreAccountViewModel;
    }

    public static AbstractRestoreAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_restore_backup_checking_recovery_phrase, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
