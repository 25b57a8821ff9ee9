package app.viewmodel;

import com.teltavel.wallet.utility.InputType;

/**
 * Switch table mapping {@link InputType} ordinals to case indexes.
 */
public final class InputTypeIndexes {
    public static final int[] $SwitchMap$com$stealth$wallet$utility$InputType = new int[InputType.values().length];

    static {
        // Only USD gets a case (1); every other InputType ordinal stays 0.
        $SwitchMap$com$stealth$wallet$utility$InputType[InputType.USD.ordinal()] = 1;
    }
}
