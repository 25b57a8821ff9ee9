package app.coroutines2;

import app.coroutines2.r_2;

public final class ConditionSymbols {

    /**
     * Marker compared by identity; no other object matches it by reference.
     */
    public static final Object conditionFalse = new r_2("CONDITION_FALSE");
}
