package app.coroutines2;

import app.coroutines2.i_2;

public class UnremovableHead extends i_2 {

    /**
     * Removing this head always throws IllegalStateException.
     */
    @Override
    public final boolean o() {
        throw new IllegalStateException("head cannot be removed".toString());
    }

    @Override
    public boolean n() {
        return false;
    }
}
