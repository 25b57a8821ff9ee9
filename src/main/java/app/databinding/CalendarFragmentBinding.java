/*
 * Holds direct references to the views of a calendar screen: a calendar view, two image buttons, a
 * list of months and a header row. A subclass hands the views to the constructor, which stores
 * each one once in a final field. inflate builds the binding from the fragment_calendar layout
 * with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.CalendarView;

/** CalendarFragmentBinding: base class */
public abstract class CalendarFragmentBinding extends ViewDataBinding {

  // views
  public final CalendarView calendarView;
  public final ImageButton nextButton;
  public final ImageButton btnApply;
  public final RecyclerView recyclerViewMonths;
  public final LinearLayout headerLayout;

  public static final int NO_ID = 0;

  /**
   * Arguments are positional and differ from the field order: apply, next, calendar, list,
   * header. localFieldCount comes from the subclass.
   */
  public CalendarFragmentBinding(Object bindingComponent, View root,
      int localFieldCount, ImageButton btnApply, ImageButton nextButton,
      CalendarView calendarView, RecyclerView recyclerViewMonths, LinearLayout headerLayout) {
    super(bindingComponent, root, localFieldCount);
    this.btnApply = btnApply;
    this.nextButton = nextButton;
    this.calendarView = calendarView;
    this.recyclerViewMonths = recyclerViewMonths;
    this.headerLayout = headerLayout;
  }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters. The result is cast to this type through the generic return of
     * inflateInternal.
     */
    public static CalendarFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_calendar, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
