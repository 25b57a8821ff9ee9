/*
 * Maps each FilterTime constant's ordinal to a switch case number: D1 to 1, D3 to 2 and ALL to 3.
 * Both tables are filled identically once, when the class loads.
 */
package app.wallet;

import com.teltavel.wallet.model.FilterTime;

public final class FilterTimeSwitchMap {
   /**
    * Sized by values().length, so every constant's ordinal is a valid index; constants not set
    * here read 0.
    */
   public static final int[] $SwitchMap$com$stealth$wallet$model$FilterTime = new int[FilterTime.values().length];
   public static final int[] $SwitchMap$com$stealth$wallet$model$FilterTime$;

   static {
      FilterTime oneDay = FilterTime.D1;
      $SwitchMap$com$stealth$wallet$model$FilterTime[oneDay.ordinal()] = 1;
      FilterTime threeDays = FilterTime.D3;
      $SwitchMap$com$stealth$wallet$model$FilterTime[threeDays.ordinal()] = 2;
      FilterTime allTime = FilterTime.ALL;
      $SwitchMap$com$stealth$wallet$model$FilterTime[allTime.ordinal()] = 3;
      $SwitchMap$com$stealth$wallet$model$FilterTime$ = new int[FilterTime.values().length];
      $SwitchMap$com$stealth$wallet$model$FilterTime$[oneDay.ordinal()] = 1;
      $SwitchMap$com$stealth$wallet$model$FilterTime$[threeDays.ordinal()] = 2;
      $SwitchMap$com$stealth$wallet$model$FilterTime$[allTime.ordinal()] = 3;
   }
}
