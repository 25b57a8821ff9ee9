/*
 * Abstract binding for the select account screen. It keeps the back button, a Lottie animation
 * view, the account list and a container from its seven view arguments, and holds a view model
 * that a subclass writes through setViewModel. inflate builds fragment_select_account through
 * ViewDataBinding.inflateInternal with the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.teltavel.wallet.viewmodel.SelectAccountViewModel;

@SuppressWarnings("unchecked")
public abstract class SelectAccountBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  @NonNull
  public final ImageButton backButton;
  @NonNull
  public final LottieAnimationView animationView;
  @NonNull
  public final RecyclerView recyclerViewSelectAccount;
  @NonNull
  public final FrameLayout containerLayout;
  /**
   * Protected so that a subclass's setViewModel can store the model; it stays null until then.
   */
  @Nullable
  protected SelectAccountViewModel mViewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The fields are filled by argument position, so callers must keep this parameter order.
   */
  public SelectAccountBinding2(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final View appBarLayout, final ImageButton backButton,
      final ImageButton importButton, final LottieAnimationView animationView,
      final RecyclerView recyclerViewSelectAccount, final FrameLayout containerLayout, final TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.animationView = animationView;
    this.recyclerViewSelectAccount = recyclerViewSelectAccount;
    this.containerLayout = containerLayout;
  }

  public abstract void setViewModel(@Nullable SelectAccountViewModel viewModel);

    /**
     * Returns the model last stored by setViewModel, or null before any call.
     */
    public SelectAccountViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Returns the binding for the inflated layout. attachToRoot decides whether the view is added
     * to root.
     */
    public static SelectAccountBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_select_account, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
