/*
 * Base binding for the settings layout. It keeps the LinearLayout that holds the items and
 * inflates that layout with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * This is the base for a scrolling content layout. It keeps only the layoutItems view.
 */
public abstract class ContentScrollBaseBinding extends ViewDataBinding {
    /**
     * scroll and messageView must still be passed in this order, but they are not stored.
     */
    public ContentScrollBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutItems
        , android.widget.ScrollView scroll
        , android.widget.TextView messageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutItems = layoutItems;
    }

    public static final int NO_ID = 0;

    @NonNull
    public final android.widget.LinearLayout layoutItems;

    /**
     * Inflates fragment_settings. The returned binding is cast to this type, so that layout's
     * binding must extend this class.
     */
    public static ContentScrollBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_settings, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
