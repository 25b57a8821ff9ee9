/*
 * Holds typed references to one account row's views: four icons, a swipe menu layout and four text
 * views, so callers and subclasses can reach them without looking them up by id. The constructor
 * passes the binding component, root view and observed-field count to ViewDataBinding, then stores
 * the views it is given. It accepts rootLayout and trailingIconContainer but keeps neither as a
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapters.BaseSectionAdapter;
import com.teltavel.wallet.model.AccountItem;
import com.teltavel.wallet.view.easyswipemenu.EasySwipeMenuLayout;

public abstract class AccountItemBinding extends ViewDataBinding {

    /**
     * Item shown in this row. It is null until something assigns it, because the constructor never
     * sets it.
     */
    protected AccountItem mAccountItem;

    protected BaseSectionAdapter.ItemClickListener mActionHandler;

    public final ImageView actionIcon;

    public final ImageView leadingIcon;

    public final ImageView menuIcon;

    public final ImageView trailingIcon;

    public final EasySwipeMenuLayout swipeMenuLayout;

    public final TextView balanceText;

    public final TextView detailText;

    public final TextView subtitleText;

    public final TextView titleText;

    public AccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView actionIcon, ImageView leadingIcon, ImageView menuIcon, ImageView trailingIcon
        , ConstraintLayout rootLayout, LinearLayout trailingIconContainer
        , EasySwipeMenuLayout swipeMenuLayout, TextView balanceText, TextView detailText
        , TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionIcon = actionIcon;
        this.leadingIcon = leadingIcon;
        this.menuIcon = menuIcon;
        this.trailingIcon = trailingIcon;
        this.swipeMenuLayout = swipeMenuLayout;
        this.balanceText = balanceText;
        this.detailText = detailText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

}
