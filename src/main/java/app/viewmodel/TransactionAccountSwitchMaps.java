/*
 * Fixes case numbers for TransactionType and AccountType. Both TransactionType tables map SENT to
 * 1 and RECEIVED to 2, and the AccountType table maps PRIVATE_KEY to 1 and SEED to 2. Each array
 * is sized by values().length and filled once in the static initializer.
 */
package app.viewmodel;

import com.teltavel.wallet.utility.TransactionType;

import org.calnedor.database.entity.AccountType;

// Ordinal lookup tables for switches over these enums
public final class TransactionAccountSwitchMaps {
    public static final int[] $SwitchMap$com$stealth$wallet$utility$TransactionType = new int[TransactionType.values().length];
    public static final int[] $SwitchMap$com$stealth$wallet$utility$TransactionType$;
    public static final int[] $SwitchMap$org$calnedor$database$entity$AccountType;

    static {
        TransactionType sent = TransactionType.SENT;
        $SwitchMap$com$stealth$wallet$utility$TransactionType[sent.ordinal()] = 1;
        TransactionType received = TransactionType.RECEIVED;
        $SwitchMap$com$stealth$wallet$utility$TransactionType[received.ordinal()] = 2;
        // Uses the same numbering as the first table and reuses the sent and received locals.
        $SwitchMap$com$stealth$wallet$utility$TransactionType$ = new int[TransactionType.values().length];
        $SwitchMap$com$stealth$wallet$utility$TransactionType$[sent.ordinal()] = 1;
        $SwitchMap$com$stealth$wallet$utility$TransactionType$[received.ordinal()] = 2;
        // Any AccountType constant other than PRIVATE_KEY and SEED reads 0 and matches no numbered
        // case.
        $SwitchMap$org$calnedor$database$entity$AccountType = new int[AccountType.values().length];
        $SwitchMap$org$calnedor$database$entity$AccountType[AccountType.PRIVATE_KEY.ordinal()] = 1;
        $SwitchMap$org$calnedor$database$entity$AccountType[AccountType.SEED.ordinal()] = 2;
    }
}
