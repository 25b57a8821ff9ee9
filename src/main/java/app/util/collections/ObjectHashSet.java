package app.util.collections;

import io.reactivex.internal.util.Pow2;

// Adding a value that is already present keeps the old one; the new value is ignored
public final class ObjectHashSet<T> {

    /** The array of keys. */
    public T[] table;

    public int size;

    public int mask;

    public int threshold;

    /**
     * Indexing with & mask requires the length from Pow2.roundToPowerOfTwo to be a power of two. Threshold is
     * length * loadFactor, e.g. 16 * 0.75 = 12.
     */
    public ObjectHashSet(int expectedSize, float loadFactor) {
        int m = Pow2.roundToPowerOfTwo(expectedSize);
        mask = m - 1;
        threshold = (int) (m * loadFactor);
        @SuppressWarnings("unchecked")
        T[] t = (T[]) new Object[m];
        table = t;
    }

    public boolean add(T key) {
        // The starting point.
        int mask = this.mask;
        // Keys must be non-null, since hashCode is called on them.
        int pos = hash(key.hashCode()) & mask;
        T curr = table[pos];
        // There's always an unused entry.
        if (curr != null) {
            // We have to look for identical keys!
            if (curr.equals(key)) {
                return false;
            }
            // Linear probing steps forward and wraps with the mask until it finds an empty slot or
            // an equal key.
            while (true) {
                pos = (pos + 1) & mask;
                curr = table[pos];
                if (curr == null) {
                    break;
                }

                if (curr.equals(key)) {
                    return false;
                }
            }
        }

        table[pos] = key;
        int sz = size + 1;
        size = sz;
        // The table grows once size reaches threshold, which keeps empty slots for probes to stop
        // on.
        if (sz >= threshold) {
            rehash(sz);
        }
        return true;
    }

    void rehash(int sz) {
        T[] newkeys = table;
        int newlen = newkeys.length;
        // The length doubles, e.g. 16 becomes 32 with mask 31 and threshold 24. Later thresholds
        // use 0.75, not the constructor's loadFactor.
        int newt = newlen << 1;
        int newmask = newt - 1;
        @SuppressWarnings("unchecked")
        T[] t = (T[]) new Object[newt];
        T[] data = t;
        // Moves exactly sz keys, scanning the old table from its end and skipping empty slots. sz
        // must equal the stored count.
        for (int i = sz; i-- != 0; ) {
            for (; newkeys[--newlen] == null; ) ;
            T k = newkeys[newlen];
            int pos = hash(k.hashCode()) & newmask;
            if (data[pos] != null) for (; data[pos = pos + 1 & newmask] != null; ) ;
            data[pos] = k;
        }

        mask = newmask;
        threshold = (int) (newt * 0.75f);
        table = data;
    }

    /**
     * Shifts left entries with the specified hash code, starting at the specified position, and empties
     * the resulting free entry.
     *
     * @param pos         a starting position.
     */
    public boolean shiftKeys(int pos, T[] tab, int mask) {
        // Shift entries with the same hash.
        int last;
        // tab and mask should belong to this set, because this set's size is decremented.
        int slot;
        T curr;
        size--; // The entry is not needed anymore - remove it.
        for (; ; ) {
            last = pos;
            pos = (last + 1) & mask;
            for (; ; ) {
                curr = tab[pos];
                if (curr == null) {
                    // An empty slot ends the chain, so the slot vacated last is cleared.
                    tab[last] = null;
                    return true;
                }
                slot = hash(curr.hashCode()) & mask;
                // Breaks on an entry whose home slot lies outside the cyclic range (last, pos].
                // Moving it into last keeps its probe chain intact. The two branches cover
                // wrap-around.
                if (last <= pos ? last >= slot || slot > pos : last >= slot && slot > pos) {
                    break;
                }
                pos = (pos + 1) & mask;
            }
            tab[last] = curr;
        }
    }

    /**
     * Spreads the bits of a hash code: a golden-ratio multiplication followed by an xor-shift.
     *
     * @param x object's hashcode
     * @return      The improved hashcode.
     */
    public static  int hash(int x) {
        // The xor-shift folds the high bits into the low bits that the mask keeps.
        int h = x * -1640531527;
        return h ^ (h >>> 16);
    }
}
