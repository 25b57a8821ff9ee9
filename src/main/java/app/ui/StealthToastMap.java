/*
 * Fills a lookup array indexed by StealthToast.Type ordinal, once in the static initializer: Info
 * maps to 1, Warning to 2, Error to 3, and unset ordinals stay 0.
 */
package app.ui;

import com.teltavel.wallet.view.StealthToast;

/**
 * Switch lookup table from {@link StealthToast.Type} ordinals to branch numbers.
 */
public final class StealthToastMap {

    public static final int[] $SwitchMap$com$stealth$wallet$view$StealthToast$Type = new int[StealthToast.Type.values().length];

    static {
        $SwitchMap$com$stealth$wallet$view$StealthToast$Type[StealthToast.Type.Info.ordinal()] = 1;
        $SwitchMap$com$stealth$wallet$view$StealthToast$Type[StealthToast.Type.Warning.ordinal()] = 2;
        $SwitchMap$com$stealth$wallet$view$StealthToast$Type[StealthToast.Type.Error.ordinal()] = 3;
    }
}
