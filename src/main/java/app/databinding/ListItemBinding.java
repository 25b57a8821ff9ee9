package app.databinding;

import app.viewmodel.TriggerViewModel;

/**
 * The constructor takes four views but stores none of them. Subclasses must keep their own
 * references if they need them.
 */
public abstract class ListItemBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    public ListItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.TextView titleView, android.widget.TextView secondaryTitleView, android.widget.ImageView secondaryIconView, android.widget.TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(TriggerViewModel ViewModel);

}
