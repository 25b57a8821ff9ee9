/*
 * Orders items by a wrapped comparator and breaks its ties by ascending favorite index, so it can
 * serve as one link in a chained multi-key sort.
 */
package app.viewmodel;

import com.teltavel.wallet.model.AccountManagerItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FavoriteIndexComparator<T> implements Comparator<T> {
    public final Comparator<T> delegate;

    @Override
    public final int compare(final T o1, final T o2) {
        int difference = this.delegate.compare(o1, o2);
        // Items are cast to AccountManagerItem only on a tie; for example, favorite indexes 4 and
        // 1 then give a positive result.
        return difference != 0 ? difference : ComparisonsKt.compareValues(Integer.valueOf(((AccountManagerItem) o1).getFavoriteIndex()), Integer.valueOf(((AccountManagerItem) o2).getFavoriteIndex()));
    }

    public FavoriteIndexComparator(final Comparator delegate) {
        this.delegate = delegate;
    }
}
