package concurrent.pool;

/**
 * Pool of items of type T. Items can be acquired, offered, checked for
 * and cleared.
 *
 * @param <T> the type of items in {@link Pool} object.
 */
public interface Pool<T> {

    /**
     * Takes an item from the pool.
     *
     * @return the item.
     * @throws Exception if acquiring fails.
     */
    T acquire() throws Exception;

    /**
     * Adds an item to the pool.
     *
     * @param item the item to be stored.
     * @return {@code true} if the item has been added
     * otherwise {@code false}
     */
    boolean offer(T item);

    /**
     * Returns {@code true} if pool doesn't have any items,
     * otherwise returns {@code false}.
     *
     * @return {@code true} if pool doesn't have any items,
     * otherwise {@code false}
     */
    boolean isEmpty();

    /**
     * Removes all items from the pool.
     */
    void clear();
}
