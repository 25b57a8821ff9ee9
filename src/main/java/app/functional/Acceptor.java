/*
 * Declares a callback that consumes one value and returns nothing.
 */
package app.functional;

public interface Acceptor<T> {

    void accept(T t);
}
