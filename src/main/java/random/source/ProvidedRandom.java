package random.source;

import kotlin.random.Random;

/**
 * Adapter of native [java.util.Random] randomizers to Kotlin one.
 */
public abstract class ProvidedRandom extends Random {

    /**
     * Returns the [java.util.Random] instance that backs this generator.
     */
    public abstract java.util.Random provideRandom();


    /**
     * Calls provideRandom on every draw, so a subclass may hand out a different instance each
     * time.
     */
    @Override
    public int nextInt() {
        return this.provideRandom().nextInt();
    }

    /**
     * The upper bitCount bits of one draw; a bitCount of 0 gives 0.
     */
    @Override
    public int nextBits(int bitCount) {
        return (this.provideRandom().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }
}
