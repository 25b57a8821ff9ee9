/*
 * Binding base for an activity layout whose root is a CoordinatorLayout, kept in rootLayout;
 * subclasses bind the shared activity view model through setActivityViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.viewmodel.BaseActivityViewModel;

public abstract class AbstractBaseActivityBinding extends ViewDataBinding {

    public final CoordinatorLayout rootLayout;

    public AbstractBaseActivityBinding(Object component, View root, int localFieldCount, CoordinatorLayout rootLayout) {
        super(component, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setActivityViewModel(BaseActivityViewModel item);
}
