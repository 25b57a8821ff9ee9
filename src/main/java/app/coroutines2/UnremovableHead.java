/*
 * A linked-list node that refuses removal: remove always throws IllegalStateException, and
 * isRemoved always reports false.
 */
package app.coroutines2;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public class UnremovableHead extends LockFreeLinkedListNode {

    @Override
    public final boolean remove() {
        throw new IllegalStateException("head cannot be removed".toString());
    }

    @Override
    public boolean isRemoved() {
        return false;
    }
}
