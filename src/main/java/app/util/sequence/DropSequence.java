package app.util.sequence;

/**
 * Yields this sequence without its first num elements.
 */
public interface DropSequence<T> extends Sequence<T> {
   Sequence<T> drop(int num);
}
