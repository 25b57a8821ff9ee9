/*
 * Declares the views and variables of one swipeable row in the favorite accounts list. The
 * constructor keeps the drag handle, the swipe layout and four text views. The four protected
 * variables are written by subclass setters, as AccountManagerItemBindingImpl does before
 * requesting a rebind, and the getters return them unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapters.FavoriteListAdapter;

import com.teltavel.wallet.model.AccountManagerItem;
import com.teltavel.wallet.view.easyswipemenu.EasySwipeMenuLayout;

public abstract class AbstractAccountManagerItemBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    public final ImageView dragImage;
    public final TextView secondaryBalanceText;
    public final EasySwipeMenuLayout swipeLayout;

    public final TextView balanceText;
    public final TextView accountNameText;
    public final TextView favoriteOrderText;
    /**
     * A primitive, so it reads false until setBalanceShown is called, and the Impl then shows the
     * hidden-balance texts.
     */
    protected boolean mBalanceShown;
    /**
     * Boxed, so it can be null. The Impl passes it straight into a string format.
     */
    protected Integer mFavoriteOrder;
    protected AccountManagerItem mAccountItem;
    /**
     * The Impl's click handler reads this holder to find the adapter and the row position. While
     * it is null, clicks do nothing.
     */
    protected FavoriteListAdapter.FavoriteViewHolder mHandler;


    public AbstractAccountManagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ConstraintLayout content, ImageView dragImage, LinearLayout menu,
                                             EasySwipeMenuLayout swipeLayout, TextView secondaryBalanceText, TextView balanceText,
                                             TextView favoriteOrderText, TextView accountNameText, View view2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dragImage = dragImage;
        this.swipeLayout = swipeLayout;
        this.secondaryBalanceText = secondaryBalanceText;
        this.balanceText = balanceText;
        this.favoriteOrderText = favoriteOrderText;
        this.accountNameText = accountNameText;
    }

    public abstract void setHandler(FavoriteListAdapter.FavoriteViewHolder item);

    public abstract void setAccountItem(AccountManagerItem item);

    public abstract void setFavoriteOrder(Integer item);

    public abstract void setBalanceShown(boolean item);

    public FavoriteListAdapter.FavoriteViewHolder getHandler() {
        return mHandler;
    }

    public AccountManagerItem getAccountItem() {
        return mAccountItem;
    }

    public Integer getFavoriteOrder() {
        return mFavoriteOrder;
    }

    public boolean getBalanceShown() {
        return mBalanceShown;
    }
}
