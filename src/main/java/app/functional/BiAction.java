/*
 * Declares a callback that consumes two values and returns nothing.
 */
package app.functional;

public interface BiAction<T, U> {

    void accept(T t, U u);
}
