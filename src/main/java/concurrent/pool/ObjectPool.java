package concurrent.pool;

/**
 * A {@link Pool} whose {@code acquire} declares no checked exception.
 *
 * @param <T> the type of Object in {@link ObjectPool}.
 */
public interface ObjectPool<T> extends Pool<T> {

    /**
     * Takes an item from the pool.
     *
     * @return the item.
     */
    @Override
    T acquire();
}
