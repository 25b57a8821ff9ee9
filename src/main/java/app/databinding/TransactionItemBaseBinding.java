/*
 * Abstract data-binding base for a swipeable transaction list row. It stores the row's icons,
 * divider, swipe menu and four text views, plus a transaction item and an item click listener that
 * callers assign directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapters.BaseSectionAdapter;

import com.teltavel.wallet.model.TransactionItem;
import com.teltavel.wallet.view.easyswipemenu.EasySwipeMenuLayout;

public abstract class TransactionItemBaseBinding extends ViewDataBinding {
    public final ImageView leadingIcon;
    public final ImageView trailingIcon;
    public final ConstraintLayout rootLayout;
    public final View divider;
    public final ImageView chevronIcon;
    public final EasySwipeMenuLayout swipeMenu;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;
    public final TextView statusText;
    /**
     * Both fields are public and non-final, with no setter or rebind request here, so assigning
     * them does not by itself refresh the row's views.
     */
    public TransactionItem transactionItem;
    public BaseSectionAdapter.ItemClickListener actionHandler;

    public TransactionItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView leadingIcon, ImageView trailingIcon,
                                      ConstraintLayout rootLayout, View divider,
                                      ImageView chevronIcon, LinearLayout linearLayout,
                                      EasySwipeMenuLayout swipeMenu, TextView titleText,
                                      TextView subtitleText, TextView amountText, TextView statusText) {
        // Ten views are kept; linearLayout is accepted but not stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.chevronIcon = chevronIcon;
        this.swipeMenu = swipeMenu;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.statusText = statusText;
    }
}
