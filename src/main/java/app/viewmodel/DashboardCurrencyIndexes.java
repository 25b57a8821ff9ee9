/*
 * Three lookup tables turn a DashboardCurrency ordinal into a case number, and each is sized to
 * the number of constants. All three hold the same mapping: XST to 1, USD to 2 and BTC to 3. Any
 * constant outside those three reads as 0.
 */
package app.viewmodel;

import com.teltavel.wallet.model.DashboardCurrency;

/**
 * Switch tables mapping {@link DashboardCurrency} ordinals to case indexes.
 */
public final class DashboardCurrencyIndexes {
    public static final int[] $SwitchMap$com$stealth$wallet$model$DashboardCurrency = new int[DashboardCurrency.values().length];
    /**
     * Blank final, assigned only in the static block below, after the first table is filled.
     */
    public static final int[] $SwitchMap$com$stealth$wallet$model$DashboardCurrency$;
    public static final int[] $SwitchMap$com$stealth$wallet$model$DashboardCurrency$$;

    static {
        DashboardCurrency xst = DashboardCurrency.XST;
        $SwitchMap$com$stealth$wallet$model$DashboardCurrency[xst.ordinal()] = 1;
        DashboardCurrency usd = DashboardCurrency.USD;
        $SwitchMap$com$stealth$wallet$model$DashboardCurrency[usd.ordinal()] = 2;
        DashboardCurrency btc = DashboardCurrency.BTC;
        $SwitchMap$com$stealth$wallet$model$DashboardCurrency[btc.ordinal()] = 3;
        // Sized from values() again, so adding a DashboardCurrency constant grows every table
        // without edits here; the new constant maps to 0 until a line is added for it.
        $SwitchMap$com$stealth$wallet$model$DashboardCurrency$ = new int[DashboardCurrency.values().length];
        $SwitchMap$com$stealth$wallet$model$DashboardCurrency$[xst.ordinal()] = 1;
        $SwitchMap$com$stealth$wallet$model$DashboardCurrency$[usd.ordinal()] = 2;
        $SwitchMap$com$stealth$wallet$model$DashboardCurrency$[btc.ordinal()] = 3;
        $SwitchMap$com$stealth$wallet$model$DashboardCurrency$$ = new int[DashboardCurrency.values().length];
        $SwitchMap$com$stealth$wallet$model$DashboardCurrency$$[xst.ordinal()] = 1;
        $SwitchMap$com$stealth$wallet$model$DashboardCurrency$$[usd.ordinal()] = 2;
        $SwitchMap$com$stealth$wallet$model$DashboardCurrency$$[btc.ordinal()] = 3;
    }
}
