package app.viewmodel;

import android.os.CountDownTimer;

import app.coroutines.AppDispatchers;
import app.coroutines.CoroutineLauncher;

import com.teltavel.wallet.viewmodel.ResetAppDataViewModel$clearAppData$1;

import scope.ArgumentValidator;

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
     * AppDispatchers.Default.
     */
    @Override
    public void onFinish() {
        CoroutineLauncher.launch(ArgumentValidator.viewModelScope(this.viewModel), AppDispatchers.Default, null, new ResetAppDataViewModel$clearAppData$1(this.viewModel, null), 2, null);
    }
}
