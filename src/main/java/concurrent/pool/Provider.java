package concurrent.pool;

import io.reactivex.Maybe;

/**
 * Supplies a value of type T wrapped in an {@link Maybe}.
 *
 * @param <T> the type of the supplied value
 */
public interface Provider<T> {

    /**
     * @return an {@link Maybe} of type T.
     */
    Maybe<T> get();
}
