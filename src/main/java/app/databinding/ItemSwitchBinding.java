/*
 * Binds one settings row, an ItemSwitch with title, subtitle, checked state and click action, to a
 * ConstraintLayout holding two text views and a SwitchCompat. setItem sets bit 0x1 and
 * invalidateAll bit 0x2. executeBindings writes the three values when either bit is set and
 * attaches the listeners only on a full invalidation. Both a tap on the row and a toggle of the
 * switch run the item's click action, read from the current item when the event happens.
 */
package app.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.teltavel.wallet.model.ItemSwitch;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import callback.CheckedChangeHandler;
import callback.ClickHandler;


public class ItemSwitchBinding extends SwitchItemBinding implements ClickHandler.Listener, CheckedChangeHandler.CheckedCallback {

    /**
     * The row's root view, kept as a field because it carries the row click listener.
     */
    public final ConstraintLayout root;
    
    public final View.OnClickListener rowClickListener;
    
    public final CompoundButton.OnCheckedChangeListener checkedListener;
    
    public long mDirtyFlags = -1L;
    
    public ItemSwitchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    
    private ItemSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SwitchCompat) (bindings[3]), (TextView) (bindings[2]), (TextView) (bindings[1]));
        this.switchView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.rowClickListener = new ClickHandler(this, 1);
        // Ids 1 and 2 are passed in, but neither callback switches on them; both lead to the same
        // click action.
        this.checkedListener = new CheckedChangeHandler(this, 2);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit; it falls inside mask 0x3 for the values and is the
            // only bit that attaches listeners.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 11 :
                setItem((ItemSwitch)variable);
                return true;
        }
        return false;
    }
    
    @Override
    public void setItem(ItemSwitch Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ItemChecked = false;
        java.lang.String ItemSubtitle = null;
        java.lang.String ItemTitle = null;
        ItemSwitch Item = mItem;
        
        if (((dirtyFlags & 0x3L) != 0)) {
            
                // With no item, both texts are set to null and the switch to unchecked.
                if (Item != null) {
                    ItemTitle = Item.getTitle();
                    ItemSubtitle = Item.getSubtitle();
                    ItemChecked = Item.getChecked();
                }
        }
        if (((dirtyFlags & 0x3L) != 0)) {
            
            // On the first pass, the checked state is set before the listeners are attached below,
            // so the initial value does not run the click action.
            CompoundButtonBindingAdapter.setChecked(this.switchView, ItemChecked);
            TextViewBindingAdapter.setText(this.titleText, ItemTitle);
            TextViewBindingAdapter.setText(this.subtitleText, ItemSubtitle);
        }
        if (((dirtyFlags & 0x2L) != 0)) {
            
            // The null third argument leaves the switch without an attribute-change listener.
            CompoundButtonBindingAdapter.setListeners(this.switchView, this.checkedListener, null);
            this.root.setOnClickListener(this.rowClickListener);
        }
    }
    
    @Override
    public final void onCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        // The new checked state is not passed to the action, and a missing item or action makes
        // the toggle do nothing beyond the switch itself.
        ItemSwitch item = this.mItem;
        if (item != null) {
            Function0<Unit> itemClickAction = item.getClickAction();
            if (itemClickAction != null) {
                itemClickAction.invoke();
            }
        }
    }
    
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // A row tap runs the same action as a switch toggle, so either gesture triggers it once.
        ItemSwitch item = this.mItem;
        if (item != null) {
            Function0<Unit> itemClickAction = item.getClickAction();
            if (itemClickAction != null) {
                itemClickAction.invoke();
            }
        }
    }
}
