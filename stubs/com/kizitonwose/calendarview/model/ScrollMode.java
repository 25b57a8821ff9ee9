// Small stand-in for kizitonwose CalendarView 1.x (JitPack only, not on Maven Central): free scrolling, or one month a page.
package com.kizitonwose.calendarview.model;

public enum ScrollMode {
    CONTINUOUS,
    PAGED
}
