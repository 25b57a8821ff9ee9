package random.source;

import kotlin.jvm.internal.Intrinsics;

/**
 * Random source whose [java.util.Random] instance is taken from its storage.
 */
public final class ThreadLocalRandomSource extends ProvidedRandom {

    public final ImplStorage storage = new ImplStorage();

    @Override
    public java.util.Random provideRandom() {
        // A null from storage fails at the check below, and a non-Random object fails at the cast.
        Object instance = this.storage.get();
        Intrinsics.checkNotNullExpressionValue(instance, "implStorage.get()");
        return (java.util.Random)instance;
    }
}
