/*
 * Binds MainViewModel to the dashboard: the refresh spinner, the balance toggle button, the total
 * and secondary balance texts, and the market change badge. setViewModel sets bit 0x20. LiveData
 * changes arrive through onFieldChange, which turns registration slots 0 to 4 into bits 0x1 to
 * 0x10. executeBindings takes the bits under the lock, re-reads and re-registers only the LiveData
 * whose bits, or the view model or full bits, are set, then writes only the views those bits
 * affect. Bits from 0x80 upward are set only inside executeBindings, to record which branch of
 * balanceShown or the price sign was taken.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.teltavel.wallet.R;
import com.teltavel.wallet.model.State;
import com.teltavel.wallet.viewmodel.MainViewModel;

import app.utils.AppUtils;
import callback.ClickHandler;
import org.calnedor.restapi.model.MarketInfo;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("unchecked")
public class MainBindingImpl extends MainBinding implements ClickHandler.Listener {
  /**
   * Maps ids with no binding expression to slots 6 to 22. Slots 0 to 5 hold the root and the views
   * that bindings write.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;
  @NonNull
  public final View.OnClickListener refreshListener;
  // 0x1-0x10: observed LiveData fields, 0x20: view model changed, 0x40: full rebind
  public long dirtyFlags = -1L;

  static {
    viewsWithIds.put(R.id.coordinatorLayout, 6);
    viewsWithIds.put(R.id.appbar, 7);
    viewsWithIds.put(R.id.expandedTitleContainer, 8);
    viewsWithIds.put(R.id.imageViewLogo, 9);
    viewsWithIds.put(R.id.textViewStealth, 10);
    viewsWithIds.put(R.id.textViewCurrency, 11);
    viewsWithIds.put(R.id.constraintLayout, 12);
    viewsWithIds.put(R.id.textViewTotalBalanceTitle, 13);
    viewsWithIds.put(com.teltavel.wallet.R.id.divider, 14);
    viewsWithIds.put(R.id.nestedScrollView, 15);
    viewsWithIds.put(R.id.recyclerViewAccounts, 16);
    viewsWithIds.put(R.id.textViewMarketPrice, 17);
    viewsWithIds.put(R.id.logoCollapsedContainer, 18);
    viewsWithIds.put(R.id.imageViewLogoCollapsed, 19);
    viewsWithIds.put(R.id.textViewStealthCollapsed, 20);
    viewsWithIds.put(R.id.textViewCurrencyCollapsed, 21);
    viewsWithIds.put(R.id.imageViewSyncStatus, 22);
  }

  public MainBindingImpl(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // 23 slots cover indices 0 to 22.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 23, null, viewsWithIds));
  }

  private MainBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The local field count of 5 reserves the LiveData registration slots 0 to 4 used by
    // updateLiveDataRegistration.
    super(bindingComponent, root, 5, (AppBarLayout) bindings[7],
        (ConstraintLayout) bindings[12],
        (CoordinatorLayout) bindings[6],
        (View) bindings[14],
        (ConstraintLayout) bindings[8],
        (ImageView) bindings[9],
        (ImageView) bindings[19],
        (ImageButton) bindings[5],
        (ImageButton) bindings[22],
        (ConstraintLayout) bindings[18],
        (NestedScrollView) bindings[15],
        (RecyclerView) bindings[16],
        (TextView) bindings[3],
        (TextView) bindings[11],
        (TextView) bindings[21],
        (TextView) bindings[2],
        (TextView) bindings[10],
        (TextView) bindings[20],
        (TextView) bindings[17],
        (TextView) bindings[13],
        (TextView) bindings[1]);
    this.menuButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.swipeRefresh = (SwipeRefreshLayout) bindings[4];
    this.swipeRefresh.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.emptyView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.refreshListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x40 is in every mask that executeBindings tests on incoming bits (0x61, 0x68, 0x76, 0x70,
      // 0x72, 0x74, 0x60), so a full rebind recomputes and rewrites everything.
      this.dirtyFlags = 64L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    // Id 34 is the view model; any other id returns false.
    if (34 == variableId) {
      this.setViewModel((MainViewModel) variable);
      return true;
    }

    return false;
  }

  @Override
  public void setViewModel(@Nullable final MainViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // 0x20 is part of every data mask, so a new view model makes the next pass re-register all
      // five LiveData.
      this.dirtyFlags |= 0x20L;
    }
    this.notifyPropertyChanged(34);
    requestRebind();
  }

  @Override
  public final void onClick(final int sourceId, final View callbackArg_0) {
    // With no view model the click does nothing. A null balanceShown value counts as false, so the
    // first click writes true to the toggle.
    final MainViewModel mainViewModel = mViewModel;
    if (mainViewModel != null) {
      final MutableLiveData<Boolean> balanceToggle = mainViewModel.getBalanceVisibilityToggle();
      final Boolean balanceShown = mainViewModel.getBalanceShown().getValue();
      balanceToggle.setValue(!(balanceShown == null ? Boolean.FALSE : balanceShown));
    }
  }

  private boolean onChangeViewModelState(final LiveData<State> viewModelState,
      final int fieldId) {
    // Only fieldId 0, a change to the LiveData value itself, sets the bit. Returning true tells
    // the data binding library to schedule a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTotalBalance(
      final LiveData<String> viewModelTotalBalance, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTotalBalanceSecondary(
      final LiveData<String> viewModelTotalBalanceSecondary, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelMarketInfo(
      final LiveData<MarketInfo> viewModelMarketInfo, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelBalanceShown(
      final LiveData<Boolean> viewModelBalanceShown, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    // localFieldId matches the slot given to updateLiveDataRegistration: 0 state, 1 totalBalance,
    // 2 totalBalanceSecondary, 3 marketInfo, 4 balanceShown.
    switch (localFieldId) {
      // Each case casts the object to the LiveData type registered in that slot and sets that
      // slot's own dirty bit.
      case 0:
        return onChangeViewModelState((LiveData<State>) object, fieldId);
      case 1:
        return onChangeViewModelTotalBalance((LiveData<String>) object, fieldId);
      case 2:
        return onChangeViewModelTotalBalanceSecondary((LiveData<String>) object, fieldId);
      case 3:
        return onChangeViewModelMarketInfo((LiveData<MarketInfo>) object, fieldId);
      case 4:
        return onChangeViewModelBalanceShown((LiveData<Boolean>) object, fieldId);
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final MainViewModel mainViewModel = mViewModel;
    boolean isBusy;
    String stringChangeTextView;
    Drawable viewTextAttrAndroidBackgroundChangeTextView;
    int viewTextAttrAndroidTextColorChangeTextView;
    boolean balanceShown;
    String stringBalanceTextView;
    Drawable viewDrawableViewGetContextGetDrawableBalanceToggle;
    // 0x7f joins all incoming bits: the five LiveData bits, the view model bit and the full bit.
    if ((flags & 0x7fL) != 0L) {
      // 0x61 is a state change, a view model change or a full rebind.
      if ((flags & 0x61L) != 0L) {
        final LiveData<State> viewModelState;
        if (mainViewModel != null) {
          viewModelState = mainViewModel.getState();
        } else {
          viewModelState = null;
        }
        // Observes this LiveData in slot 0, replacing any earlier one there, so its changes come
        // back as onFieldChange(0, ...). A null LiveData leaves the slot with nothing observed.
        updateLiveDataRegistration(0, viewModelState);
        // True only when the current value is State.BUSY; a missing LiveData or a null value gives
        // false.
        isBusy = (viewModelState != null ? viewModelState.getValue() : null) == State.BUSY;
      } else {
        isBusy = false;
      }
      // 0x68 is a market info change, a view model change or a full rebind.
      final long marketFlags = flags & 0x68L;
      if (marketFlags != 0L) {
        final LiveData<MarketInfo> viewModelMarketInfo;
        if (mainViewModel != null) {
          viewModelMarketInfo = mainViewModel.getInfo();
        } else {
          viewModelMarketInfo = null;
        }
        updateLiveDataRegistration(3, viewModelMarketInfo);
        final MarketInfo marketInfoStateChange;
        if (viewModelMarketInfo != null) {
          marketInfoStateChange = viewModelMarketInfo.getValue();
        } else {
          marketInfoStateChange = null;
        }
        final Double changePercent24Hr;
        if (marketInfoStateChange != null) {
          changePercent24Hr = marketInfoStateChange.getChangePercent24Hr();
        } else {
          changePercent24Hr = null;
        }
        // safeUnbox turns a null change into 0.0, so missing data takes the non-positive, red
        // path. formatPercentChange still receives the raw value, which may be null.
        final double markpriceModelgetChangePercent = ViewDataBinding.safeUnbox(changePercent24Hr);
        stringChangeTextView = AppUtils.formatPercentChange(changePercent24Hr);
        // Example: +1.5 gives the market_magic_mint background with magic_mint_700 text, while 0.0
        // or -2.0 gives market_red with danger_700.
        final boolean result6 = markpriceModelgetChangePercent > 0.0;
        if (marketFlags != 0L) {
          if (result6) {
            flags |= 0x400L;
            flags |= 0x4000L;
          } else {
            flags |= 0x200L;
            flags |= 0x2000L;
          }
        }
        if (result6) {
          viewTextAttrAndroidBackgroundChangeTextView = AppCompatResources
              .getDrawable(this.subtitleView.getContext(), R.drawable.market_magic_mint);
        } else {
          viewTextAttrAndroidBackgroundChangeTextView = AppCompatResources
              .getDrawable(this.subtitleView.getContext(), R.drawable.market_red);
        }
        viewTextAttrAndroidTextColorChangeTextView = ViewDataBinding.getColorFromResource(
            this.subtitleView, result6 ? R.color.magic_mint_700 : R.color.danger_700);
      } else {
        viewTextAttrAndroidBackgroundChangeTextView = null;
        stringChangeTextView = null;
        viewTextAttrAndroidTextColorChangeTextView = 0;
      }
      // 0x76 covers every step that needs the balanceShown value: the toggle button (0x70), the
      // total balance (0x72) and the secondary balance (0x74). For example, a totalBalance change
      // sets 0x2, which matches 0x76 and 0x72 but not 0x70 or 0x74.
      if ((flags & 0x76L) != 0L) {
        final LiveData<Boolean> viewModelBalanceShown;
        if (mainViewModel != null) {
          viewModelBalanceShown = mainViewModel.getBalanceShown();
        } else {
          viewModelBalanceShown = null;
        }
        updateLiveDataRegistration(4, viewModelBalanceShown);
        // safeUnbox turns a missing or null value into false, so the balance is treated as hidden.
        balanceShown = ViewDataBinding.safeUnbox(
            viewModelBalanceShown != null ? viewModelBalanceShown.getValue() : null);
        // 0x800 (hidden) and 0x1000 (shown) decide the total balance path below; 0x20000 (hidden)
        // and 0x40000 (shown) decide the secondary balance path.
        if ((flags & 0x70L) != 0L) {
          if (balanceShown) {
            flags |= 0x100L;
            flags |= 0x10000L;
          } else {
            flags |= 0x80L;
            flags |= 0x8000L;
          }
        }
        if ((flags & 0x72L) != 0L) {
          if (balanceShown) {
            flags |= 0x1000L;
          } else {
            flags |= 0x800L;
          }
        }
        if ((flags & 0x74L) != 0L) {
          if (balanceShown) {
            flags |= 0x40000L;
          } else {
            flags |= 0x20000L;
          }
        }
        if ((flags & 0x70L) != 0L) {
          // The button describes the action it will perform: hide_balance and ic_hide_balance
          // while the balance is shown.
          stringBalanceTextView = this.menuButton.getResources()
              .getString(balanceShown ? R.string.hide_balance : R.string.show_balance);
          viewDrawableViewGetContextGetDrawableBalanceToggle = AppCompatResources
              .getDrawable(this.menuButton.getContext(),
                  balanceShown ? R.drawable.ic_hide_balance : R.drawable.ic_show_balance);
        } else {
          stringBalanceTextView = null;
          viewDrawableViewGetContextGetDrawableBalanceToggle = null;
        }
      } else {
        // When no balance-related bit is set, the views depending on these values are skipped
        // below, so these defaults are never written.
        balanceShown = false;
        stringBalanceTextView = null;
        viewDrawableViewGetContextGetDrawableBalanceToggle = null;
      }
    } else {
      isBusy = false;
      viewTextAttrAndroidBackgroundChangeTextView = null;
      stringChangeTextView = null;
      viewTextAttrAndroidTextColorChangeTextView = 0;
      balanceShown = false;
      stringBalanceTextView = null;
      viewDrawableViewGetContextGetDrawableBalanceToggle = null;
    }
    // Starts as balanceHiddenText and is replaced below by totalBalance when the balanceShown
    // value is true.
    String viewModelBalanceHiddenText =
        (flags & 0x800L) != 0L && mainViewModel != null ? mainViewModel.getBalanceHiddenText() : null;
    String totalBalance;
    // totalBalance is looked up and registered only on the true branch of balanceShown.
    if ((flags & 0x1000L) != 0L) {
      // Looked up and registered only on the shown branch, so while hidden, slot 1 keeps whatever
      // it observed last.
      final LiveData<String> viewModelTotalBalance;
      if (mainViewModel != null) {
        viewModelTotalBalance = mainViewModel.getTotalBalance();
      } else {
        viewModelTotalBalance = null;
      }
      updateLiveDataRegistration(1, viewModelTotalBalance);
      if (viewModelTotalBalance != null) {
        totalBalance = viewModelTotalBalance.getValue();
      } else {
        totalBalance = null;
      }
    } else {
      totalBalance = null;
    }
    String stringFormatMainTitleSecondary;
    // Fetched, registered and formatted into the dashboard_account_item_secondary_balance_usd
    // template only when the balance is shown (0x40000).
    if ((flags & 0x40000L) != 0L) {
      final LiveData<String> viewModelTotalBalanceSecondary;
      if (mainViewModel != null) {
        viewModelTotalBalanceSecondary = mainViewModel.getTotalBalanceSecondary();
      } else {
        viewModelTotalBalanceSecondary = null;
      }
      updateLiveDataRegistration(2, viewModelTotalBalanceSecondary);
      final String balanceSecondaryGetValue = viewModelTotalBalanceSecondary != null
          ? viewModelTotalBalanceSecondary.getValue() : null;
      stringFormatMainTitleSecondary = String.format(
          this.titleView.getResources()
              .getString(R.string.dashboard_account_item_secondary_balance_usd),
          balanceSecondaryGetValue);
    } else {
      stringFormatMainTitleSecondary = null;
    }
    // Example: balanceShown false plus a totalBalance change (0x2) sets 0x800, so the view model's
    // hidden text is shown. If balanceShown is true, 0x1000 is set and totalBalance takes its
    // place.
    final long totalBalanceFlags = flags & 0x72L;
    if (totalBalanceFlags != 0L) {
      if (balanceShown) {
        viewModelBalanceHiddenText = totalBalance;
      }
    } else {
      viewModelBalanceHiddenText = null;
    }
    final long secondaryBalanceFlags = flags & 0x74L;
    if (secondaryBalanceFlags != 0L) {
      // While hidden, the title shows the fixed transaction_amount_hidden_usd string instead of
      // the formatted secondary balance.
      if (!balanceShown) {
        stringFormatMainTitleSecondary = this.titleView.getResources()
            .getString(R.string.transaction_amount_hidden_usd);
      }
    } else {
      stringFormatMainTitleSecondary = null;
    }
    if ((flags & 0x70L) != 0L) {
      // API level guard; below level 4 the content description is not set.
      if (ViewDataBinding.getBuildSdkInt() >= 4) {
        this.menuButton.setContentDescription(stringBalanceTextView);
      }
      this.menuButton.setImageDrawable(viewDrawableViewGetContextGetDrawableBalanceToggle);
    }
    if ((flags & 0x40L) != 0L) {
      // The click listener is attached only on a full rebind.
      this.menuButton.setOnClickListener(this.refreshListener);
    }
    if ((flags & 0x60L) != 0L) {
      final SwipeRefreshLayout swipeRefreshLayout = this.swipeRefresh;
      Intrinsics.checkNotNullParameter(swipeRefreshLayout, "swipeRefreshLayout");
      // This check throws on a null view model, so a view model must be set before a pass with bit
      // 0x20 or 0x40 runs.
      Intrinsics.checkNotNullParameter(mainViewModel, "listener");
      // The view model itself serves as the swipe-to-refresh listener.
      swipeRefreshLayout.setOnRefreshListener(mainViewModel);
    }
    if ((flags & 0x61L) != 0L) {
      final SwipeRefreshLayout swipeRefreshLayout2 = this.swipeRefresh;
      Intrinsics.checkNotNullParameter(swipeRefreshLayout2, "swipeRefreshLayout");
      // The spinner shows exactly while state is BUSY.
      swipeRefreshLayout2.setRefreshing(isBusy);
    }
    if (secondaryBalanceFlags != 0L) {
      // titleView shows the secondary balance or its hidden string.
      TextViewBindingAdapter.setText(this.titleView, stringFormatMainTitleSecondary);
    }
    if ((flags & 0x68L) != 0L) {
      // subtitleView is the market change badge: background, text and color all follow the sign of
      // the 24h change.
      this.subtitleView.setBackground(viewTextAttrAndroidBackgroundChangeTextView);
      TextViewBindingAdapter.setText(this.subtitleView, stringChangeTextView);
      this.subtitleView.setTextColor(viewTextAttrAndroidTextColorChangeTextView);
    }
    if (totalBalanceFlags != 0L) {
      // emptyView shows the total balance or the hidden text, chosen by balanceShown above.
      TextViewBindingAdapter.setText(this.emptyView, viewModelBalanceHiddenText);
    }
  }
}
