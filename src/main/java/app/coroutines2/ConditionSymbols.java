/*
 * Provides a single shared Symbol named CONDITION_FALSE as a sentinel value.
 */
package app.coroutines2;

import kotlinx.coroutines.internal.Symbol;

public final class ConditionSymbols {

    public static final Object conditionFalse = new Symbol("CONDITION_FALSE");
}
