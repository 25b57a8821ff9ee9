/*
 * Binds one action row to an ItemAction: the title and subtitle texts follow the item, and a
 * single click listener on the root layout runs the item's click action. setItem marks bit 1 and
 * requests a rebind, invalidateAll sets bit 2, the only bit that attaches the listener, and
 * executeBindings clears the bits under the lock before applying them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teltavel.wallet.R;
import com.teltavel.wallet.model.ItemAction;

import callback.ClickHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ItemActionBindingImpl extends ItemActionBinding2 implements ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final View.OnClickListener mCallback;

    static {
        // The arrow image has an id but no bound expression, so it is registered here to get slot
        // 3; slots 0 to 2 hold the root layout, title and subtitle.
        sViewsWithIds.put(R.id.imageViewArrow, 3);
    }

    public ItemActionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the total slot count, one per view the private constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        subtitle.setTag(null);
        title.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setItem(ItemAction item) {
        mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // sourceId goes unchecked because only handler id 1 exists; item and action are read at
        // click time, and nothing happens if either is null.
        ItemAction item = mItem;
        if (item != null) {
            Function0<Unit> clickAction = item.getClickAction();
            if (clickAction != null) {
                clickAction.invoke();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemAction item = mItem;
        long itemFlags = 3L & dirtyFlags;
        String itemSubtitle = null;
        String itemTitle;
        // Mask 3 means an item change or full invalidation rewrites both texts, and a null item
        // writes null to both.
        if (itemFlags != 0L && item != null) {
            itemTitle = item.getTitle();
            itemSubtitle = item.getSubtitle();
        } else {
            itemTitle = null;
        }
        if ((dirtyFlags & 2L) != 0L) {
            rootLayout.setOnClickListener(mCallback);
        }
        if (itemFlags != 0L) {
            TextViewBindingAdapter.setText(subtitle, itemSubtitle);
            TextViewBindingAdapter.setText(title, itemTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, since mask 3 includes it and the texts are refreshed on the
            // same pass.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only id 11, the id setItem reports, is accepted; any other id returns false.
        if (11 == variableId) {
            setItem((ItemAction) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
