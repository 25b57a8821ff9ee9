package app.viewmodel;

import android.os.CountDownTimer;

import androidx.lifecycle.ViewModelKt;

import com.teltavel.wallet.viewmodel.ClearAppDataKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Publishes the remaining time on each tick and clears the app data when finished.
 */
public final class ResetCountdown extends CountDownTimer {
    public final ResetAppDataViewModel viewModel;

    public ResetCountdown(ResetAppDataViewModel viewModel, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.viewModel = viewModel;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Milliseconds are narrowed to int, which holds up to about 24.8 days, far above the 5000
        // ms used by ResetAppDataViewModel.
        this.viewModel.countdown.setValue((int) millisUntilFinished);
    }

    /**
     * Runs once after the full duration, and starts clearing the app data on
     * Dispatchers.Default.
     */
    @Override
    public void onFinish() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), Dispatchers.getDefault(), CoroutineStart.DEFAULT, (scope, continuation) -> ClearAppDataKt.clearAppData(this.viewModel, continuation));
    }
}
