/*
 * Abstract binding for the favorite-list account manager layout. It keeps four of its views from
 * constructor arguments and holds a view model that a subclass writes through setViewModel. The
 * static inflate method builds the layout through ViewDataBinding.inflateInternal with the default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavel.wallet.viewmodel.AccountManagerViewModel;

@SuppressWarnings("unchecked")
public abstract class AccountManagerBinding6 extends ViewDataBinding {
  /**
   * Fixed at zero by the static block below.
   */
  public static final int DEFAULT_VALUE;
  @NonNull
  public final ImageView iconImage;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView balanceText;
  @NonNull
  public final TextView nameText;
  @Nullable
  protected AccountManagerViewModel mViewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public AccountManagerBinding6(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ConstraintLayout appbar, final ImageView iconImage,
      final RecyclerView recyclerLeaf, final TextView textAccountAddress,
      final TextView textAccountBalance, final TextView textAccountName,
      final TextView textAccountType, final TextView textAccountName2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    // recyclerView comes from recyclerLeaf, and nameText comes from textAccountName2, not
    // textAccountName. Argument order therefore decides which view each field holds.
    this.recyclerView = recyclerLeaf;
    this.balanceText = textAccountBalance;
    this.nameText = textAccountName2;
  }

  public abstract void setViewModel(@Nullable AccountManagerViewModel viewModel);

    /**
     * Returns whatever setViewModel last stored, or null before any call.
     */
    public AccountManagerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates fragment_account_manager_favorite_list and returns its binding. attachToRoot
     * decides whether the new view is added to root.
     */
    public static AccountManagerBinding6 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_account_manager_favorite_list, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
