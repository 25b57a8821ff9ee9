package app.viewmodel;

import androidx.arch.core.util.Function;

import com.teltavel.wallet.viewmodel.EntropyTestViewModel$$special$$inlined$switchMap$1$lambda$1;

import livedata.ComparatorUtils;

public final class EntropyMapper<I, O> implements Function {
    @Override
    public Object apply(Object o) {
        // Any non-null value other than a byte[] throws ClassCastException here; null passes the
        // cast.
        byte[] entropy = (byte[]) o;
        return ComparatorUtils.runBlocking(null, 0L, new EntropyTestViewModel$$special$$inlined$switchMap$1$lambda$1(entropy, null), 3);
    }
}
