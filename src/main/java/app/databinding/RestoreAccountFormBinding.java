/*
 * Abstract binding for a form that takes a recovery phrase. It holds title, subtitle, input,
 * error, hint, counter and action views plus a RestoreAccountViewModel whose setter a subclass
 * supplies. The static inflate method builds it from the
 * fragment_restore_backup_verify_recovery_phrase layout.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;


public abstract class RestoreAccountFormBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Set to zero; nothing in this class reads it.
     */
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    public final android.widget.ImageView backIcon;
    public final android.widget.ImageView helpIcon;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.EditText phraseInput;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView errorView;
    public final com.teltavel.wallet.view.HorizontalMultilineLayout phraseLayout;
    public final android.widget.TextView hintView;
    public final android.widget.TextView counterView;
    public final android.widget.TextView actionView;
    protected com.teltavel.wallet.viewmodel.RestoreAccountViewModel mViewModel;

    /**
     * Fourteen views are passed in and eleven are stored; clickView, iconView and labelView do not
     * become fields.
     */
    public RestoreAccountFormBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.view.View clickView, android.widget.ImageView backIcon, android.widget.ImageView helpIcon, android.widget.TextView titleView, android.widget.TextView subtitleView, android.widget.EditText phraseInput, android.widget.ImageView iconView, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView errorView, com.teltavel.wallet.view.HorizontalMultilineLayout phraseLayout, android.widget.TextView labelView, android.widget.TextView hintView, android.widget.TextView counterView, android.widget.TextView actionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.helpIcon = helpIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.phraseInput = phraseInput;
        this.rootLayout = rootLayout;
        this.errorView = errorView;
        this.phraseLayout = phraseLayout;
        this.hintView = hintView;
        this.counterView = counterView;
        this.actionView = actionView;
    }

    public abstract void setViewModel(com.teltavel.wallet.viewmodel.RestoreAccountViewModel ViewModel);

    /**
     * Returns the view model the subclass setter stored last, or null if none has been set.
     */
    public com.teltavel.wallet.viewmodel.RestoreAccountViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the library's default binding component. When attachToRoot is true the inflated view is
     * added to root; otherwise root only supplies layout parameters.
     */
    public static RestoreAccountFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_restore_backup_verify_recovery_phrase, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
