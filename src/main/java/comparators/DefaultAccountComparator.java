package comparators;

import com.teltavel.wallet.model.AccountManagerItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Puts favourites first, the order the account queries use; the tie-breakers wrapped around it
 * decide the rest. Elements must be AccountManagerItem.
 */
public final class DefaultAccountComparator<T> implements Comparator<T> {
    @Override
    public final int compare(final T o1, final T o2) {
        return ComparisonsKt.compareValues(Boolean.valueOf(((AccountManagerItem) o2).getFavorite()), Boolean.valueOf(((AccountManagerItem) o1).getFavorite()));
    }
}
