/*
 * Abstract data-binding base for one screen: it stores the button view and two view model
 * references, leaves both setters to subclasses, and its static inflate builds a binding from the
 * fragment_about_your_pin layout through the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.teltavel.wallet.viewmodel.BaseActivityViewModel;
import app.viewmodel.AboutYourPinViewModel;

public abstract class BaseTransactionsBinding extends ViewDataBinding {

    /**
     * Assigned in the static block rather than inline, so it is not a compile-time constant and
     * other classes read it at run time.
     */
    public static final int DEFAULT_VALUE;
    protected AboutYourPinViewModel mViewModel;
    // views
    public final Button button;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseTransactionsBinding(Object bindingComponent, View root, int localFieldCount
        , Button button
        , LottieAnimationView loader
        , TextView textViewEmptyAddress
        , TextView textViewEmptyTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }
    protected BaseActivityViewModel mBaseViewModel;

    public abstract void setBaseViewModel(BaseActivityViewModel baseViewModel);
    public abstract void setAppViewModel(AboutYourPinViewModel appViewModel);

    public AboutYourPinViewModel getAppViewModel() {
        return mViewModel;
    }

    public BaseActivityViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    /**
     * attachToRoot false lets root supply only layout parameters; the result is cast to this type,
     * so a layout whose binding is another type fails with a ClassCastException.
     */
    public static BaseTransactionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_about_your_pin, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
