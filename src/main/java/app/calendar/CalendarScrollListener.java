/*
 * Scroll listener that makes the same q0(...).r() call as CalendarRefreshTask, but only when the
 * calendar's RecyclerView reports the idle state.
 */
package app.calendar;

import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.CalendarView;

public final class CalendarScrollListener extends RecyclerView.OnScrollListener {
   public final CalendarView calendarView;

   public CalendarScrollListener(CalendarView calendarView) {
      this.calendarView = calendarView;
   }

   @Override
   public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      // 0 is the idle scroll state
      if (newState == 0) {
         CalendarView.q0(this.calendarView).r();
      }

   }

   /**
    * Deltas are ignored, so nothing runs while a scroll is still moving.
    */
   @Override
   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
   }
}
