/*
 * Declares an abstract generic type with no members of its own beyond what it inherits from f_2.
 */
package coroutines.base;

import yg.f_2;

public abstract class ContinuationBase<T> extends f_2<T> {
}
