/*
 * Abstract binding base for an activity layout that holds the CoordinatorLayout it receives and
 * the BaseActivityViewModel a subclass assigns through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.viewmodel.BaseActivityViewModel;

public abstract class BaseActivityBinding3 extends ViewDataBinding {
    
    public final CoordinatorLayout coordinator;
    
    /**
     * The container argument is accepted but not kept in a field.
     */
    public BaseActivityBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , CoordinatorLayout coordinator
        , FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
    }
    
    protected BaseActivityViewModel mViewModel;

    public abstract void setViewModel(BaseActivityViewModel ViewModel);

    /**
     * Returns null until a subclass has assigned mViewModel.
     */
    public BaseActivityViewModel getViewModel() {
        return mViewModel;
    }
}
