package concurrent.pool;

import reactive.AsyncValue;

/**
 * Supplies a value of type T wrapped in an {@link AsyncValue}.
 *
 * @param <T> the type of the supplied value
 */
public interface Provider<T> {

    /**
     * @return an {@link AsyncValue} of type T.
     */
    AsyncValue<T> get();
}
