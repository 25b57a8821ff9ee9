/*
 * Two identical lookup tables turn a PinStep ordinal into a case number, and each is sized to the
 * number of PinStep constants. VERIFY gives 1, CREATE 2 and REPEAT 3, while any other constant
 * reads as 0.
 */
package app.viewmodel;

import com.teltavel.wallet.model.PinStep;

/**
 * Switch tables mapping {@link PinStep} ordinals to case indexes.
 */
public final class PinStepIndexes {
    public static final int[] $SwitchMap$com$stealth$wallet$model$PinStep = new int[PinStep.values().length];
    public static final int[] $SwitchMap$com$stealth$wallet$model$PinStep$;

    static {
        PinStep verify = PinStep.VERIFY;
        $SwitchMap$com$stealth$wallet$model$PinStep[verify.ordinal()] = 1;
        PinStep create = PinStep.CREATE;
        $SwitchMap$com$stealth$wallet$model$PinStep[create.ordinal()] = 2;
        PinStep repeat = PinStep.REPEAT;
        $SwitchMap$com$stealth$wallet$model$PinStep[repeat.ordinal()] = 3;
        // The second table reuses the constants fetched above, so both tables map the same three
        // steps to the same numbers.
        $SwitchMap$com$stealth$wallet$model$PinStep$ = new int[PinStep.values().length];
        $SwitchMap$com$stealth$wallet$model$PinStep$[verify.ordinal()] = 1;
        $SwitchMap$com$stealth$wallet$model$PinStep$[create.ordinal()] = 2;
        $SwitchMap$com$stealth$wallet$model$PinStep$[repeat.ordinal()] = 3;
    }
}
