/*
 * Abstract data-binding base for the recovery-phrase verification layout. It keeps the headline
 * text view and the multiline layout, and holds the create-account view model for subclasses to
 * assign; inflate builds the concrete binding through the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.view.HorizontalMultilineLayout;
import com.teltavel.wallet.viewmodel.CreateAccountViewModel;

public abstract class CreateAccountBaseBinding2 extends ViewDataBinding {
    public final TextView headlineText;
    public final HorizontalMultilineLayout multilineLayout;
    protected CreateAccountViewModel viewModel;
    public static final int layoutVariant;

    /**
     * Only headlineText and multilineLayout are kept; textView2 and textView3 are accepted but not
     * stored.
     */
    public CreateAccountBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView headlineText, TextView textView2, TextView textView3,
                                     HorizontalMultilineLayout multilineLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headlineText = headlineText;
        this.multilineLayout = multilineLayout;
    }

    public abstract void setCreateAccountViewModel(@Nullable CreateAccountViewModel viewModel);

    static {
        // A blank static final must be assigned exactly once, so this block fixes layoutVariant at
        // 0.
        layoutVariant = 0;
    }

    public CreateAccountViewModel getCreateAccountViewModel() {
        return viewModel;
    }

    /**
     * With attachToRoot false, the inflated view is not added to root, and the caller must attach
     * it.
     */
    public static CreateAccountBaseBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_verify_recovery_pharse, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
