package app.coroutines2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.coroutines2.k_2;

/**
 * Lock-free queue over a chain of {@link k_2} segments; whenever the current segment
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
     * Starts with a single segment; later segments come only from e().
     */
    public LockFreeQueue(boolean singleConsumer) {
        _cur = new k_2(8, singleConsumer);
    }

    public final boolean addLast(E node) {

        while(true) {

            k_2 cur = (k_2) _cur;
            int result = cur.a(node);
            if(result == 0) {
                // added
                return true;
            }
            // The swap result is ignored: if another thread already advanced _cur, the next pass
            // uses that segment.
            if(result == 1) {
                // move on to the next segment
                curUpdater.compareAndSet(this, cur, cur.e());
                continue;
            }
            // Any other code from a() just retries the loop.
            if(result == 2) {
                // queue is closed
                return false;
            }
        }
    }

    public final void close() {
        while (true) {
            k_2 cur = (k_2) _cur;
            // Keeps following successor segments until the current one reports closed.
            if (cur.b()) {
                return;
            }
            curUpdater.compareAndSet(this, cur, cur.e());
        }
    }

    /**
     * Reads only the current segment, so the count may be stale under concurrent changes.
     */
    public final int size() {
        k_2 cur = (k_2) _cur;

        return cur.c();
    }

    public final E removeFirstOrNull() {

        while(true) {

            k_2 cur = (k_2) _cur;

            Object result = cur.f();
            // Any value other than k_2.g is returned as an element, without a null check.
            if(result != k_2.g) {
                return (E) result;
            }

            // move on to the next segment
            curUpdater.compareAndSet(this, cur, cur.e());
        }
    }
}
