package app.util.collections;

/**
 * A simple queue class that stores elements in fixed-sized, linked chunks to optimize memory
 * utilization.
 *
 * @param <T> element type
 */
public class ChunkedQueue<T> {

    /** Number of elements per chunk */
    private static final int CHUNK_SIZE = 4;

    /** The chunk starting the queue. */
    public final Object[] first;

    /** The last chunk, which receives new elements. */
    public Object[] last;

    /** The number elements in the last chunk. Reset if 4. */
    public int size;

    /**
     * Constructs a new chunked queue.
     *
     * @param maxElements the number of element slots in the first chunk
     */
    public ChunkedQueue(int maxElements) {
        // the last element in a chunk points to the next chunk
        first = new Object[Math.max(maxElements, CHUNK_SIZE) + 1];
        last = first;
    }

    /**
     * Adds an element to the queue.
     *
     * @param element the element to add
     */
    @SuppressWarnings("unchecked")
    public void add(T element) {
        int sz = size;
        // A full chunk gets a new one linked through its extra slot at index CHUNK_SIZE. For
        // example, the fifth add stores at index 0 of chunk two.
        if (sz == CHUNK_SIZE) {
            // allocate new chunk
            Object[] newf = new Object[CHUNK_SIZE + 1];
            last[CHUNK_SIZE] = newf;
            last = newf;
            // switch the size to 0 so it gets incremented to 1 later
            sz = 0;
        }
        // forEachUntil treats a null slot as the end of a chunk, so a null element hides the rest
        // of its chunk.
        last[sz] = element;
        size = sz + 1;
    }

    /**
     * Calls the given {@code consumer} function with each element in this chunked queue, until it
     * returns {@code true}.
     *
     * @param consumer function to call with each element
     */
    @SuppressWarnings("unchecked")
    public void forEachUntil(Predicate<? super T> consumer) {
        Object[] chunk = first;
        // Chunks are followed through the link slot until it is null, which happens after the last
        // chunk.
        while (chunk != null) {
            for (int i = 0; i < CHUNK_SIZE; i++) {
                T o = (T) chunk[i];
                if (o != null) {
                    // A true result ends the whole walk, not just this chunk.
                    if (consumer.test(o)) {
                        return;
                    }
                } else {
                    // An empty slot means the chunk is only partly filled.
                    break;
                }
            }
            chunk = (Object[]) chunk[CHUNK_SIZE];
        }
    }

    public interface Predicate<T> extends io.reactivex.functions.Predicate<T> {
        @Override
        boolean test(T value);
    }
}
