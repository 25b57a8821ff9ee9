/*
 * Fixes case numbers for DashboardCurrency and AccountViewModel.ChartTypes. Both currency tables
 * map XST, USD and BTC to 1, 2 and 3, and the chart table maps CANDLE_STICK to 1. All arrays are
 * indexed by ordinal() and filled once in the static initializer.
 */
package app.viewmodel;

import com.teltavel.wallet.model.DashboardCurrency;
import com.teltavel.wallet.viewmodel.AccountViewModel;

// Ordinal lookup tables for switches over these enums
public final class DashboardCurrencySwitchMaps {
    public static final int[] $SwitchMap$com$stealth$wallet$model$DashboardCurrency = new int[DashboardCurrency.values().length];
    public static final int[] $SwitchMap$com$stealth$wallet$model$DashboardCurrency$;
    public static final int[] $SwitchMap$com$stealth$wallet$viewmodel$AccountViewModel$ChartTypes;

    static {
        DashboardCurrency xst = DashboardCurrency.XST;
        $SwitchMap$com$stealth$wallet$model$DashboardCurrency[xst.ordinal()] = 1;
        DashboardCurrency usd = DashboardCurrency.USD;
        $SwitchMap$com$stealth$wallet$model$DashboardCurrency[usd.ordinal()] = 2;
        DashboardCurrency btc = DashboardCurrency.BTC;
        $SwitchMap$com$stealth$wallet$model$DashboardCurrency[btc.ordinal()] = 3;
        // Uses the same numbers as the first table, so either table gives a currency the same case
        // number.
        $SwitchMap$com$stealth$wallet$model$DashboardCurrency$ = new int[DashboardCurrency.values().length];
        $SwitchMap$com$stealth$wallet$model$DashboardCurrency$[xst.ordinal()] = 1;
        $SwitchMap$com$stealth$wallet$model$DashboardCurrency$[usd.ordinal()] = 2;
        $SwitchMap$com$stealth$wallet$model$DashboardCurrency$[btc.ordinal()] = 3;
        // Only CANDLE_STICK is set; any other ChartTypes constant reads 0 and matches no numbered
        // case.
        $SwitchMap$com$stealth$wallet$viewmodel$AccountViewModel$ChartTypes = new int[AccountViewModel.ChartTypes.values().length];
        $SwitchMap$com$stealth$wallet$viewmodel$AccountViewModel$ChartTypes[AccountViewModel.ChartTypes.CANDLE_STICK.ordinal()] = 1;
    }
}
