/*
 * Declares a function that builds a result from an int index.
 */
package app.functional;

public interface IndexedProducer<R> {

    R produce(int index);
}
