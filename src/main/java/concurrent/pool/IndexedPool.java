package concurrent.pool;

import io.reactivex.disposables.Disposable;

/**
 * Disposable {@link Pool} that maps an index to a slot.
 *
 * @param <T> the type of element in {@link IndexedPool}.
 */
public interface IndexedPool<T> extends Disposable, Pool {

    /**
     * Determines the slot for the given index.
     *
     * @param index the index
     * @return the slot
     */
    int slotOf(int index);
}
