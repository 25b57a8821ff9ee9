/*
 * Builds two lookup arrays, indexed by InDateStyle ordinal, that turn each constant into a small
 * branch number for switch statements; both are filled once in the static initializer.
 */
package app.calendar2;

import com.kizitonwose.calendarview.model.InDateStyle;

/**
 * Switch lookup tables from {@link InDateStyle} ordinals to branch numbers.
 */
public final class InDateStyleMap {

    /**
     * Sized to the enum's constant count: ALL_MONTHS maps to 1, FIRST_MONTH to 2, NONE to 3, and
     * any ordinal not set stays 0.
     */
    public static final int[] $SwitchMap$com$kizitonwose$calendarview$model$InDateStyle = new int[InDateStyle.values().length];
    public static final int[] $SwitchMap$com$kizitonwose$calendarview$model$InDateStyle$;

    static {
        InDateStyle allMonths = InDateStyle.ALL_MONTHS;
        $SwitchMap$com$kizitonwose$calendarview$model$InDateStyle[allMonths.ordinal()] = 1;
        InDateStyle firstMonth = InDateStyle.FIRST_MONTH;
        $SwitchMap$com$kizitonwose$calendarview$model$InDateStyle[firstMonth.ordinal()] = 2;
        InDateStyle none = InDateStyle.NONE;
        $SwitchMap$com$kizitonwose$calendarview$model$InDateStyle[none.ordinal()] = 3;

        // Holds the same three constants in another order, with FIRST_MONTH as 1 and ALL_MONTHS as
        // 2, so numbers from one table do not match the other.
        $SwitchMap$com$kizitonwose$calendarview$model$InDateStyle$ = new int[InDateStyle.values().length];
        $SwitchMap$com$kizitonwose$calendarview$model$InDateStyle$[firstMonth.ordinal()] = 1;
        $SwitchMap$com$kizitonwose$calendarview$model$InDateStyle$[allMonths.ordinal()] = 2;
        $SwitchMap$com$kizitonwose$calendarview$model$InDateStyle$[none.ordinal()] = 3;
    }
}
