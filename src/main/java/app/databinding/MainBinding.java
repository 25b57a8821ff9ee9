/*
 * Abstract binding for the fragment_dashboard layout. It exposes ten of the layout's views as
 * public fields, plus a MainViewModel that getViewModel returns and whose setter subclasses
 * provide. The static inflate method creates the binding from that layout with the default
 * DataBindingComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.teltavel.wallet.viewmodel.MainViewModel;

public abstract class MainBinding extends ViewDataBinding {

    public static final int INITIAL_VALUE;

    protected MainViewModel mViewModel;

    public final AppBarLayout appBar;

    public final ConstraintLayout contentLayout;

    public final ImageView imageViewLogo;

    public final ImageButton menuButton;

    public final ConstraintLayout bottomLayout;

    public final RecyclerView recyclerViewAccounts;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView footerView;

    public final TextView emptyView;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * The constructor receives 21 views from the layout but keeps only the ten declared above as
     * fields. The others, such as rootLayout and scrollView, cannot be reached through this class.
     */
    public MainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, ConstraintLayout rootLayout
        , CoordinatorLayout container, View divider
        , ConstraintLayout contentLayout, ImageView imageViewLogo, ImageView logoImageNd
        , ImageButton menuButton, ImageButton menuButtonNd
        , ConstraintLayout bottomLayout, NestedScrollView scrollView
        , RecyclerView recyclerViewAccounts, TextView titleView, TextView subTitle
        , TextView subtitleNd, TextView subtitleView, TextView textView21
        , TextView textView26, TextView footerView, TextView titleViewNd
        , TextView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.imageViewLogo = imageViewLogo;
        this.menuButton = menuButton;
        this.bottomLayout = bottomLayout;
        this.recyclerViewAccounts = recyclerViewAccounts;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        this.emptyView = emptyView;
    }

    public abstract void setViewModel(MainViewModel viewModel);

    /**
     * Returns whatever mViewModel holds, which is null until a view model is assigned.
     */
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates fragment_dashboard through inflateInternal with the default DataBindingComponent.
     * With attachToRoot true the view is added to root; with false, root only supplies layout
     * parameters.
     */
    public static MainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_dashboard, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
