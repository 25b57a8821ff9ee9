/*
 * Abstract binding for a separator item with no views of its own; concrete subclasses take an
 * ItemSeparator through setItemSeparator.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.model.ItemSeparator;

public abstract class ItemSeparatorBinding extends ViewDataBinding {
    public static final int sDefaultValue = 0;

    public ItemSeparatorBinding(Object bindingComponent, View view, int i) {
        super(bindingComponent, view, i);
    }

    public abstract void setItemSeparator(ItemSeparator separator);
}
