/*
 * A Kotlin Sequence that also offers a drop operation taking an element count.
 */
package app.util.sequence;

import kotlin.sequences.Sequence;

public interface DropSequence<T> extends Sequence<T> {
   Sequence<T> drop(int num);
}
