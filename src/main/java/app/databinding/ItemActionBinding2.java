/*
 * Holds the title and subtitle views of an action row and the ItemAction bound to it; subclasses
 * implement setItem, and getItem returns the protected mItem, which is null until a subclass
 * stores one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.model.ItemAction;

public abstract class ItemActionBinding2 extends ViewDataBinding {

    public static final int NONE = 0;

    protected ItemAction mItem;
    public final TextView title;
    public final TextView subtitle;

    public ItemActionBinding2(Object component, View root, int localFieldCount, ImageView row, TextView title, TextView subtitle) {
        super(component, root, localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setItem(ItemAction item);

    public ItemAction getItem() {
        return mItem;
    }
}
