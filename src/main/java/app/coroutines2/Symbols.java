package app.coroutines2;

import app.coroutines2.r_2;

public final class Symbols {

    /**
     * Marker compared by identity; no decided value is ever this object.
     */
    public static final Object noDecision = new r_2("NO_DECISION");
}
