package app.databinding;

/**
 * Only the title, subtitle and detail views are kept. The other constructor views are accepted but
 * not stored, so no field reaches them.
 */
public abstract class DashboardItemBinding2 extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView detailView;

    /**
     * Neither item nor listener has a setter in this class. Whoever uses them assigns the public
     * fields directly.
     */
    public com.teltavel.wallet.model.DashboardItem item;

    public adapters.BaseSectionAdapter.ItemClickListener listener;

    public DashboardItemBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clickLayout, android.widget.ImageView iconView, android.widget.ImageView checkView, android.widget.TextView checkTitleView, android.widget.TextView checkSubtitleView, android.widget.TextView checkDetailView, android.widget.TextView titleView, android.widget.TextView subtitleView, android.widget.TextView detailView, android.widget.ToggleButton checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }


}
