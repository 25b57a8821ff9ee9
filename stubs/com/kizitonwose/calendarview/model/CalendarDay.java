// Small stand-in for kizitonwose CalendarView 1.x (JitPack only, not on Maven Central): one day cell of a month.
package com.kizitonwose.calendarview.model;

import java.time.LocalDate;

public final class CalendarDay {
    private final LocalDate date;
    private final DayOwner owner;

    public CalendarDay(LocalDate date, DayOwner owner) {
        this.date = date;
        this.owner = owner;
    }

    public LocalDate getDate() {
        return date;
    }

    public DayOwner getOwner() {
        return owner;
    }

    /** Day of the month. */
    public int getDay() {
        return date.getDayOfMonth();
    }
}
