/*
 * Abstract data-binding base for one row of an address list: it stores the row's icons, layout,
 * swipe menu and two text views, and exposes the row's AddressItem and a click listener as plain
 * public fields. A subclass supplies the resolved views through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapters.BaseSectionAdapter;
import com.teltavel.wallet.model.AddressItem;
import com.teltavel.wallet.view.easyswipemenu.EasySwipeMenuLayout;

public abstract class AddressItemBinding extends ViewDataBinding {

    /**
     * Plain field: assigning it does not set a dirty flag or request a rebind, so nothing in this
     * class refreshes the views when it changes.
     */
    public AddressItem addressItem;

    /**
     * Click listener from the section adapter; like addressItem it is a plain field with no rebind
     * on assignment.
     */
    public BaseSectionAdapter.ItemClickListener itemCallback;

    public final ImageView leftIcon;
    public final ImageView middleIcon;
    public final ImageView rightIcon;
    public final ConstraintLayout itemLayout;
    public final EasySwipeMenuLayout swipeMenu;
    public final TextView titleText;
    public final TextView subtitleText;

    public AddressItemBinding(Object bindingComponent, View root, int localFieldCount,
                              ImageView leftIcon, ImageView middleIcon, ImageView rightIcon,
                              ConstraintLayout itemLayout,
                              LinearLayout extraLayout, EasySwipeMenuLayout swipeMenu,
                              TextView titleText,
                              TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.middleIcon = middleIcon;
        this.rightIcon = rightIcon;
        this.itemLayout = itemLayout;
        this.swipeMenu = swipeMenu;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
