/*
 * Declares the typed view references and the BaseActivityViewModel variable that a concrete
 * binding must fill for a layout with a bottom navigation bar, a coordinator layout and an overlay
 * image. Subclasses supply the views through the constructor and implement
 * setBaseActivityViewModel, while getBaseActivityViewModel returns whatever they stored in the
 * protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teltavel.wallet.viewmodel.BaseActivityViewModel;

public abstract class BaseActivityBinding extends ViewDataBinding {
  public final BottomNavigationView bottomNav;

  public final CoordinatorLayout coordinatorLayout;

  public final ImageView coordinatorOverlayView;

  public BaseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNav, CoordinatorLayout coordinatorLayout,
      ImageView coordinatorOverlayView, FrameLayout fragmentContainer) {
    // _localFieldCount is the number of observer slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
    this.coordinatorLayout = coordinatorLayout;
    this.coordinatorOverlayView = coordinatorOverlayView;
  }

  protected BaseActivityViewModel mBaseActivityViewModel;

  public abstract void setBaseActivityViewModel(
      BaseActivityViewModel baseActivityViewModel);

  public BaseActivityViewModel getBaseActivityViewModel() {
    return mBaseActivityViewModel;
  }
}
