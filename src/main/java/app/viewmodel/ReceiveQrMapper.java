package app.viewmodel;

import android.graphics.Bitmap;

import androidx.arch.core.util.Function;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;

import com.teltavel.wallet.viewmodel.ReceiveViewModel;
import com.teltavel.wallet.viewmodel.ReceiveViewModelQrKt;

import kotlinx.coroutines.Dispatchers;

public final class ReceiveQrMapper implements Function<String, LiveData<Bitmap>> {
    public final ReceiveViewModel viewModel;

    @Override
    public LiveData<Bitmap> apply(String it) {
        // The bound ReceiveViewModel is passed on to the work started for each address.
        // Passes Dispatchers.IO, whereas EntropyMapper passes no dispatcher in this position.
        return CoroutineLiveDataKt.<Bitmap>liveData(Dispatchers.getIO(), 0L, (scope, continuation) -> ReceiveViewModelQrKt.reloadQr(scope, it, this, continuation));

    }

    public ReceiveQrMapper(ReceiveViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
