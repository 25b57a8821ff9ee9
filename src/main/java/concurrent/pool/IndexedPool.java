package concurrent.pool;

import disposal.Releasable;

/**
 * Releasable {@link Pool} that maps an index to a slot.
 *
 * @param <T> the type of element in {@link IndexedPool}.
 */
public interface IndexedPool<T> extends Releasable, Pool {

    /**
     * Determines the slot for the given index.
     *
     * @param index the index
     * @return the slot
     */
    int slotOf(int index);
}
