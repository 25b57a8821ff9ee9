/*
 * Provides the shared NO_DECISION Symbol that Consensus uses as its undecided marker.
 */
package app.coroutines2;

import kotlinx.coroutines.internal.Symbol;

public final class Symbols {

    public static final Object noDecision = new Symbol("NO_DECISION");
}
