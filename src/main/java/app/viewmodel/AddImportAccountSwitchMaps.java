/*
 * Maps the constants of three AddImportAccountViewModel enums (Tab, ImportAccountState and State)
 * to fixed 1-based case numbers, and fills every array once in the static initializer. A switch
 * indexes an array with a constant's ordinal() and branches on the stored number, so the numbering
 * does not depend on declaration order. Each array is sized by values().length, so any constant
 * left unassigned reads 0.
 */
package app.viewmodel;

import com.teltavel.wallet.viewmodel.AddImportAccountViewModel;

// Ordinal lookup tables for switches over these enums
public final class AddImportAccountSwitchMaps {
    /**
     * Tab table: ADD gives 1 and IMPORT gives 2; for example, if IMPORT has ordinal 1, entry [1]
     * holds 2.
     */
    public static final int[] $SwitchMap$com$stealth$wallet$viewmodel$AddImportAccountViewModel$Tab = new int[AddImportAccountViewModel.Tab.values().length];
    /**
     * ImportAccountState table, allocated in the static block; ACCEPT_NOTICE, ACCOUNT_FORM,
     * IMPORT_PRIVATE_KEY and ACCOUNT_IMPORT_SUCCESS map to 1 through 4 in that order.
     */
    public static final int[] $SwitchMap$com$stealth$wallet$viewmodel$AddImportAccountViewModel$ImportAccountState;
    /**
     * State table: ENTER_NAME gives 1, ENTER_KEY gives 2 and SUCCESS gives 3.
     */
    public static final int[] $SwitchMap$com$stealth$wallet$viewmodel$AddImportAccountViewModel$State;

    static {
        $SwitchMap$com$stealth$wallet$viewmodel$AddImportAccountViewModel$Tab[AddImportAccountViewModel.Tab.ADD.ordinal()] = 1;
        $SwitchMap$com$stealth$wallet$viewmodel$AddImportAccountViewModel$Tab[AddImportAccountViewModel.Tab.IMPORT.ordinal()] = 2;
        // The two later arrays are final but created here, so each is assigned exactly once, when
        // the class initializes.
        $SwitchMap$com$stealth$wallet$viewmodel$AddImportAccountViewModel$ImportAccountState = new int[AddImportAccountViewModel.ImportAccountState.values().length];
        $SwitchMap$com$stealth$wallet$viewmodel$AddImportAccountViewModel$ImportAccountState[AddImportAccountViewModel.ImportAccountState.ACCEPT_NOTICE.ordinal()] = 1;
        $SwitchMap$com$stealth$wallet$viewmodel$AddImportAccountViewModel$ImportAccountState[AddImportAccountViewModel.ImportAccountState.ACCOUNT_FORM.ordinal()] = 2;
        $SwitchMap$com$stealth$wallet$viewmodel$AddImportAccountViewModel$ImportAccountState[AddImportAccountViewModel.ImportAccountState.IMPORT_PRIVATE_KEY.ordinal()] = 3;
        $SwitchMap$com$stealth$wallet$viewmodel$AddImportAccountViewModel$ImportAccountState[AddImportAccountViewModel.ImportAccountState.ACCOUNT_IMPORT_SUCCESS.ordinal()] = 4;
        $SwitchMap$com$stealth$wallet$viewmodel$AddImportAccountViewModel$State = new int[AddImportAccountViewModel.State.values().length];
        AddImportAccountViewModel.State enterName = AddImportAccountViewModel.State.ENTER_NAME;
        $SwitchMap$com$stealth$wallet$viewmodel$AddImportAccountViewModel$State[enterName.ordinal()] = 1;
        AddImportAccountViewModel.State enterKey = AddImportAccountViewModel.State.ENTER_KEY;
        $SwitchMap$com$stealth$wallet$viewmodel$AddImportAccountViewModel$State[enterKey.ordinal()] = 2;
        AddImportAccountViewModel.State success = AddImportAccountViewModel.State.SUCCESS;
        $SwitchMap$com$stealth$wallet$viewmodel$AddImportAccountViewModel$State[success.ordinal()] = 3;
        int[] stateOrdinals = new int[AddImportAccountViewModel.State.values().length];
        stateOrdinals[enterName.ordinal()] = 1;
        stateOrdinals[enterKey.ordinal()] = 2;
        stateOrdinals[success.ordinal()] = 3;
    }
}
