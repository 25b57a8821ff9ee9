/*
 * Base binding for one terms-of-use section, holding a title and a body text view plus a public
 * item field. item has no setter here, and the constructor stores just the two views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.model.TermsOfUseSectionItem;

/** TermsOfUseSectionBinding: base class */
public abstract class TermsOfUseSectionBinding extends ViewDataBinding {

  // variables
  public  TermsOfUseSectionItem item;

  // views
  public final TextView bodyView;
  public final TextView titleView;

  public TermsOfUseSectionBinding(Object bindingComponent, View root,
      int localFieldCount, TextView titleView, TextView bodyView) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.bodyView = bodyView;
  }
}
