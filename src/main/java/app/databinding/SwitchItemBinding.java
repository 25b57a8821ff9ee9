/*
 * Abstract data-binding class for a switch row, holding the switch and its title and subtitle
 * views plus one layout variable: item. Concrete subclasses implement setItem, and getItem returns
 * mItem, which starts null. Unlike the other bindings here, it has no inflate helper.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.model.ItemSwitch;

public abstract class SwitchItemBinding extends ViewDataBinding
{

    public static final int NONE;

    static {
        NONE = 0;
    }

    public SwitchItemBinding(Object dataBindingComponent, View root, int localFieldCount, SwitchCompat switchView, TextView titleText, TextView subtitleText) {
        super(dataBindingComponent, root, localFieldCount);
        this.switchView = switchView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public final SwitchCompat switchView;
    public final TextView titleText;
    public final TextView subtitleText;
    protected ItemSwitch mItem;

    public abstract void setItem(ItemSwitch item);

    public ItemSwitch getItem() {
        return mItem;
    }
}
