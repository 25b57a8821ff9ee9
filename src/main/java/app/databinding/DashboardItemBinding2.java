/*
 * Abstract binding for a dashboard row that exposes a title view and two non-monetary text views,
 * plus public item and listener fields that callers assign directly.
 */
package app.databinding;

public abstract class DashboardItemBinding2 extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView textViewTitle;
    public final android.widget.TextView textViewNonMonetaryDetail;
    public final android.widget.TextView textViewNonMonetaryValue;

    public com.teltavel.wallet.model.DashboardItem item;

    public adapters.BaseSectionAdapter.ItemClickListener listener;

    /**
     * Ten views are passed in, but only the three text views are stored. The click layout, the
     * image views, the check text views and the toggle button do not become fields of this class.
     */
    public DashboardItemBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clickLayout, android.widget.ImageView iconView, android.widget.ImageView checkView, android.widget.TextView checkTitleView, android.widget.TextView checkSubtitleView, android.widget.TextView checkDetailView, android.widget.TextView textViewTitle, android.widget.TextView textViewNonMonetaryDetail, android.widget.TextView textViewNonMonetaryValue, android.widget.ToggleButton checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewTitle = textViewTitle;
        this.textViewNonMonetaryDetail = textViewNonMonetaryDetail;
        this.textViewNonMonetaryValue = textViewNonMonetaryValue;
    }


}
