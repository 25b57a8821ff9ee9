/*
 * Declares a no-argument source that returns a value of type T.
 */
package app.functional;

public interface ValueSupplier<T> {
    T get();
}
