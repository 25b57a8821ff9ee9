/*
 * Abstract view binding for the account manager screen. A subclass supplied by the data binding
 * mapper implements setViewModel, while this class holds the views the screen code touches and the
 * view model last stored. inflate builds the layout and returns that subclass, the constructor
 * keeps references to the views passed in, and getViewModel reads back whatever setViewModel
 * stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teltavel.wallet.viewmodel.AccountManagerViewModel;

public abstract class AccountManagerBinding4 extends ViewDataBinding {
    public static final int NO_VARIABLE = 0;
    public final ImageButton secondButton;
    /**
     * Written only by a subclass through setViewModel and null until then, so getViewModel returns
     * null before the screen is bound.
     */
    protected AccountManagerViewModel mViewModel;
    public final RecyclerView recyclerViewActiveAccounts;
    public final ImageButton firstButton;
    public final TextView titleView;
    public final LinearLayoutCompat firstLayout;
    public final RecyclerView recyclerViewArchivedAccounts;
    public final LinearLayoutCompat secondLayout;
    public final TextView subtitleView;

    public AccountManagerBinding4(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout buttonRow2, BottomNavigationView bottomNavigation, FrameLayout buttonRow, ImageButton firstButton, ImageButton secondButton, ImageButton thirdButton, LinearLayoutCompat firstLayout, LinearLayoutCompat secondLayout, RecyclerView recyclerViewActiveAccounts, RecyclerView recyclerViewArchivedAccounts, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondButton = secondButton;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstButton = firstButton;
        this.recyclerViewActiveAccounts = recyclerViewActiveAccounts;
        this.recyclerViewArchivedAccounts = recyclerViewArchivedAccounts;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setViewModel(AccountManagerViewModel accountManagerViewModel);

    public AccountManagerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * inflateInternal picks the binding class that the data binding mapper registers for this
     * layout. When attachToRoot is false, root only supplies layout parameters and the inflated
     * view is not added to it.
     */
    public static AccountManagerBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_account_manager, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
