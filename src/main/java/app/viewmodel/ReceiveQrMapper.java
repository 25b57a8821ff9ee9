package app.viewmodel;

import androidx.arch.core.util.Function;

import app.coroutines.AppDispatchers;

import com.teltavel.wallet.viewmodel.ReceiveViewModel;
import com.teltavel.wallet.viewmodel.ReceiveViewModel$reloadQr$$inlined$switchMap$1$lambda$1;

import livedata.ComparatorUtils;

public final class ReceiveQrMapper<I, O> implements Function {
    public final ReceiveViewModel viewModel;

    @Override
    public Object apply(Object o) {
        // Each input must be a String, and the bound ReceiveViewModel is passed on to the work
        // started for that value.
        String it = (String) o;
        // Passes AppDispatchers.IO, whereas EntropyMapper passes null in this position.
        return ComparatorUtils.runBlocking(AppDispatchers.IO, 0L, new ReceiveViewModel$reloadQr$$inlined$switchMap$1$lambda$1(it, null, this), 2);

    }

    public ReceiveQrMapper(ReceiveViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
