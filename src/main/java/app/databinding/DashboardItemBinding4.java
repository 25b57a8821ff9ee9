/*
 * Declares the views of a dashboard item layout and the four values it binds: a listener, enabled
 * and selected flags, and a DashboardItem. The constructor only hands the root and field count to
 * ViewDataBinding and keeps the eleven views. How the values reach those views is left to a
 * subclass through the abstract setters, and the getters read back the protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.teltavel.wallet.model.DashboardItem;
import adapters.DashboardAdapter;

public abstract class DashboardItemBinding4 extends ViewDataBinding {

    public static final int NONE = 0;

    protected DashboardAdapter.DashboardViewHolder mListener;
    protected boolean mEnabled;
    protected boolean mSelected;
    protected DashboardItem mItem;
    public final FrameLayout container;
    public final MaterialCardView card;
    public final ImageButton editButton;
    public final ImageView icon;
    public final ImageButton removeButton;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialButton tertiaryButton;
    public final TextView title;
    public final TextView subtitle;
    public final TextView valueText;

    /**
     * localFieldCount is passed straight to ViewDataBinding, which sizes its table of observed
     * fields from it.
     */
    public DashboardItemBinding4(Object component, View root, int localFieldCount, FrameLayout container, MaterialCardView card, ImageButton editButton, ImageView icon, ImageButton removeButton, MaterialButton primaryButton, MaterialButton secondaryButton, MaterialButton tertiaryButton, TextView title, TextView subtitle, TextView valueText) {
        super(component, root, localFieldCount);
        this.container = container;
        this.card = card;
        this.editButton = editButton;
        this.icon = icon;
        this.removeButton = removeButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.title = title;
        this.subtitle = subtitle;
        this.valueText = valueText;
    }

    /**
     * Subclasses implement the four setters; the getters below return the protected fields, so
     * they show a value only if the subclass stores it there.
     */
    public abstract void setListener(DashboardAdapter.DashboardViewHolder listener);

    public abstract void setEnabled(boolean enabled);

    public abstract void setSelected(boolean selected);
    public abstract void setItem(DashboardItem item);

    /**
     * Returns null until a listener is stored; in the same way, getEnabled and getSelected start
     * false and getItem starts null.
     */
    public DashboardAdapter.DashboardViewHolder getListener() {
        return mListener;
    }

    public boolean getEnabled() {
        return mEnabled;
    }

    public boolean getSelected() {
        return mSelected;
    }

    public DashboardItem getItem() {
        return mItem;
    }
}
