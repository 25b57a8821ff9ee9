/*
 * Reads app settings from a KeyValueStore under fixed keys and mirrors the show-balance flag into
 * a state flow so observers see its changes. The flag is loaded once at construction, defaulting
 * to true. After that, setShowBalance writes the store first and then the flow, so the flow only
 * tracks changes made through this class.
 */
package app.preferences;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SettingsRepository {

    public final KeyValueStore store;
    public final MutableStateFlow<Boolean> showBalanceFlow;
    public final StateFlow<Boolean> showBalanceState;

    public SettingsRepository(KeyValueStore store) {
        Intrinsics.checkNotNullParameter(store, "provider");
        this.store = store;

        showBalanceFlow = StateFlowKt.MutableStateFlow(store.getBoolean("show_balance", true));

        // Read-only view of the same flow, handed to observers so only this class can change the
        // value.
        showBalanceState = FlowKt.asStateFlow(showBalanceFlow);
    }

    public final boolean isBiometricEnabled() {
        return this.store.getBoolean("biometric_auth_enabled", false);
    }

    public final int getPinErrorCount() {
        return this.store.getInt("pin_error_count", 0);
    }

    public final long getPinErrorStartTime() {
        return this.store.getLong("pin_error_start_time", 0L);
    }

    public final String getTransactionLabel(String txnId) {
        // The id is appended straight to the prefix with no separator, so id "42" reads key
        // "transaction_label42"; null is passed as the fallback.
        return this.store.getString("transaction_label" + txnId, null);
    }

    public final void setShowBalance(boolean isShow) {
        store.putBoolean("show_balance", isShow);
        showBalanceFlow.setValue(isShow);
    }

}
