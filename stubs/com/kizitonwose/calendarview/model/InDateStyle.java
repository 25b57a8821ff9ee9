// Small stand-in for kizitonwose CalendarView 1.x (JitPack only, not on Maven Central): which months start with days
// of the previous month in their first week.
package com.kizitonwose.calendarview.model;

public enum InDateStyle {
    ALL_MONTHS,
    FIRST_MONTH,
    NONE
}
