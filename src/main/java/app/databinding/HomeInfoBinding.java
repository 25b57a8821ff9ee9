/*
 * Abstract data-binding class for the menu layout, exposing the logo, a container and eight menu
 * text views, plus one layout variable: item. The constructor receives fourteen views but keeps
 * only ten. Concrete subclasses implement setItem, and getItem returns mItem. inflate builds the
 * binding from the menu layout with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ViewTagViewModel;

public abstract class HomeInfoBinding extends ViewDataBinding
{

    public static final int NONE;

    static {
        NONE = 0;
    }

    /**
     * leftGuideline, placeholderIcon, ninthText and tenthText are accepted but not stored, so
     * those views cannot be reached through this binding.
     */
    public HomeInfoBinding(Object dataBindingComponent, View root, int localFieldCount,
            Guideline leftGuideline,
            ImageView placeholderIcon,
            ImageView logoView, ConstraintLayout container,
            TextView managerView, TextView addAccountView, TextView addressBookView, TextView dashboardView, TextView receiveView, TextView sendView, TextView settingsView, TextView transactionsView, TextView ninthText, TextView tenthText) {
        super(dataBindingComponent, root, localFieldCount);
        this.logoView = logoView;
        this.container = container;
        this.managerView = managerView;
        this.addAccountView = addAccountView;
        this.addressBookView = addressBookView;
        this.dashboardView = dashboardView;
        this.receiveView = receiveView;
        this.sendView = sendView;
        this.settingsView = settingsView;
        this.transactionsView = transactionsView;
    }


    public final ImageView logoView;
    public final ConstraintLayout container;
    public final TextView managerView;
    public final TextView addAccountView;
    public final TextView addressBookView;
    public final TextView dashboardView;
    public final TextView receiveView;
    public final TextView sendView;
    public final TextView settingsView;
    public final TextView transactionsView;

    /**
     * Starts null, and only subclass code writes it.
     */
    protected ViewTagViewModel mItem;

    public abstract void setItem(ViewTagViewModel item);

    public ViewTagViewModel getItem() {
        return mItem;
    }

    public static HomeInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes attachToRoot straight through. With false, the returned view is not added to
        // root.
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_menu, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
