package app.coroutines2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.internal.LockFreeTaskQueueCore;

/**
 * Lock-free queue over a chain of {@link LockFreeTaskQueueCore} segments; whenever the current segment
 * asks for a retry, it is swapped for its successor.
 *
 * @param <E> element type
 */
public class LockFreeQueue<E> {

    public final static AtomicReferenceFieldUpdater curUpdater =
            AtomicReferenceFieldUpdater.newUpdater(
                    LockFreeQueue.class,
                    Object.class,
                    "_cur"
            );

    private volatile Object _cur;

    /**
     * Starts with a single segment; later segments come only from next().
     */
    public LockFreeQueue(boolean singleConsumer) {
        _cur = new LockFreeTaskQueueCore(8, singleConsumer);
    }

    public final boolean addLast(E node) {

        while(true) {

            LockFreeTaskQueueCore cur = (LockFreeTaskQueueCore) _cur;
            int result = cur.addLast(node);
            if(result == 0) {
                // added
                return true;
            }
            // The swap result is ignored: if another thread already advanced _cur, the next pass
            // uses that segment.
            if(result == 1) {
                // move on to the next segment
                curUpdater.compareAndSet(this, cur, cur.next());
                continue;
            }
            // Any other code from addLast() just retries the loop.
            if(result == 2) {
                // queue is closed
                return false;
            }
        }
    }

    public final void close() {
        while (true) {
            LockFreeTaskQueueCore cur = (LockFreeTaskQueueCore) _cur;
            // Keeps following successor segments until the current one reports closed.
            if (cur.close()) {
                return;
            }
            curUpdater.compareAndSet(this, cur, cur.next());
        }
    }

    /**
     * Reads only the current segment, so the count may be stale under concurrent changes.
     */
    public final int size() {
        LockFreeTaskQueueCore cur = (LockFreeTaskQueueCore) _cur;

        return cur.getSize();
    }

    public final E removeFirstOrNull() {

        while(true) {

            LockFreeTaskQueueCore cur = (LockFreeTaskQueueCore) _cur;

            Object result = cur.removeFirstOrNull();
            // Any value other than LockFreeTaskQueueCore.REMOVE_FROZEN is returned as an element, without a null check.
            if(result != LockFreeTaskQueueCore.REMOVE_FROZEN) {
                return (E) result;
            }

            // move on to the next segment
            curUpdater.compareAndSet(this, cur, cur.next());
        }
    }
}
