/*
 * Abstract data-binding class for the archive-account manager layout, holding three of its views
 * and two layout variables: a view model and a title. Concrete subclasses implement the two
 * abstract setters. The getters return whatever mViewModel and mTitle hold, and only subclass code
 * writes those fields. inflate builds an instance from the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.teltavel.wallet.viewmodel.AccountManagerViewModel;

public abstract class AccountManagerBinding extends ViewDataBinding
{

    /**
     * Set to 0 in the static block below, and nothing in this class reads it.
     */
    public static final int NONE;

    static {
        NONE = 0;
    }

    /**
     * layout, firstLabel and secondLabel are accepted but not kept. Only the archive button, cancel
     * button and message text get fields.
     */
    public AccountManagerBinding(Object dataBindingComponent, View root, int localFieldCount, ConstraintLayout layout, Button archiveButton, TextView firstLabel, TextView secondLabel, MaterialButton cancelButton, TextView messageText) {
        super(dataBindingComponent, root, localFieldCount);
        this.archiveButton = archiveButton;
        this.cancelButton = cancelButton;
        this.messageText = messageText;
    }

    public final Button archiveButton;
    public final MaterialButton cancelButton;
    public final TextView messageText;
    /**
     * Protected so a subclass setter can write it. It starts null.
     */
    protected AccountManagerViewModel mViewModel;
    protected String mTitle;

    public abstract void setViewModel(AccountManagerViewModel viewModel);
    public abstract void setTitle(String title);

    public AccountManagerViewModel getViewModel() {
        return mViewModel;
    }

    public String getTitle() {
        return mTitle;
    }

    public static AccountManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the archive-account manager layout with the default binding component. With
        // attachToRoot false, the new view is only sized against root and is not added to it.
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_archive_account_manager, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
