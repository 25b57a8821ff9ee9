/*
 * A singleton sequence with no elements: iterating gives Kotlin's empty iterator, and dropping any
 * count returns the same instance.
 */
package app.util.sequence;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class EmptySequence implements Sequence, DropSequence {
   public static final EmptySequence INSTANCE = new EmptySequence();

   @Override
   public Sequence drop(int num) {
      return INSTANCE;
   }

   @Override
   public Iterator iterator() {
      return kotlin.collections.EmptyIterator.INSTANCE;
   }
}
