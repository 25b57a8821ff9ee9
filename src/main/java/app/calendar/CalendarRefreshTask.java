/*
 * Runnable that, when run, calls r() on the object CalendarView.q0 returns for the held calendar
 * view.
 */
package app.calendar;

import com.kizitonwose.calendarview.CalendarView;

public final class CalendarRefreshTask implements Runnable {
   public final CalendarView calendarView;

   public CalendarRefreshTask(CalendarView calendarView) {
      this.calendarView = calendarView;
   }

   @Override
   public final void run() {
      CalendarView.q0(this.calendarView).r();
   }
}
