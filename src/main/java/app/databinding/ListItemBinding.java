/*
 * Abstract binding that carries a TriggerViewModel; its static inflate method builds the binding
 * from the fragment_no_connection layout.
 */
package app.databinding;

import app.viewmodel.TriggerViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class ListItemBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * None of the four views is stored; only the binding component, the root and the local field
     * count reach the base class.
     */
    public ListItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.TextView titleView, android.widget.TextView secondaryTitleView, android.widget.ImageView secondaryIconView, android.widget.TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    protected TriggerViewModel mViewModel;

    public abstract void setViewModel(TriggerViewModel ViewModel);

    public TriggerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the library's inflateInternal with the default binding component. When attachToRoot is
     * false, the new view is returned unattached and root only supplies layout parameters.
     */
    public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_no_connection, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
