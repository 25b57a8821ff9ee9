/*
 * Maps ViewMode constants to switch case numbers: FILTERS to 1, RANGE to 2, and any other constant
 * to 0.
 */
package app.account;

import com.teltavel.wallet.model.ViewMode;

public final class ViewModeSwitchMap {
    /**
     * The array is sized by values().length, so every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$com$stealth$wallet$model$ViewMode = new int[ViewMode.values().length];

    static {
        $SwitchMap$com$stealth$wallet$model$ViewMode[ViewMode.FILTERS.ordinal()] = 1;
        $SwitchMap$com$stealth$wallet$model$ViewMode[ViewMode.RANGE.ordinal()] = 2;
    }
}
