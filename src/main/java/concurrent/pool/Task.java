package concurrent.pool;

import java.util.concurrent.Callable;

/**
 * A {@link Callable} whose {@code call} declares no checked exception.
 *
 * @param <T> the return object type.
 */
public interface Task<T> extends Callable<T> {

    /**
     * @return the result of operation.
     */
    @Override
    T call();

}
