/*
 * Turns a byte array into a LiveData<String> whose coroutine block calls emitHex on those bytes;
 * any other input type fails at the cast with ClassCastException.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;

import androidx.lifecycle.CoroutineLiveDataKt;

import com.teltavel.wallet.viewmodel.EntropyTestHexEmitterKt;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EntropyMapper<I, O> implements Function {
    @Override
    public Object apply(Object o) {
        byte[] entropy = (byte[]) o;
        return CoroutineLiveDataKt.<String>liveData(EmptyCoroutineContext.INSTANCE, 0L, (scope, continuation) -> EntropyTestHexEmitterKt.emitHex(scope, entropy, continuation));
    }
}
