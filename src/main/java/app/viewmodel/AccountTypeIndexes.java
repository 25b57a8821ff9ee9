/*
 * Lookup table that turns an AccountType ordinal into a small case number: SEED gives 1,
 * PRIVATE_KEY gives 2, and any other constant stays at the array default of 0.
 */
package app.viewmodel;

import org.calnedor.database.entity.AccountType;

/**
 * Switch table mapping {@link AccountType} ordinals to case indexes.
 */
public final class AccountTypeIndexes {
    public static final int[] $SwitchMap$org$calnedor$database$entity$AccountType = new int[AccountType.values().length];

    static {
        $SwitchMap$org$calnedor$database$entity$AccountType[AccountType.SEED.ordinal()] = 1;
        $SwitchMap$org$calnedor$database$entity$AccountType[AccountType.PRIVATE_KEY.ordinal()] = 2;
    }
}
