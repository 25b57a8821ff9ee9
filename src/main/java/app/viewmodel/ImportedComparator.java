/*
 * Orders items by a wrapped comparator and, when that comparator ties, by the imported flag.
 */
package app.viewmodel;

import com.teltavel.wallet.model.AccountManagerItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ImportedComparator<T> implements Comparator<T> {
    public final Comparator<T> delegate;

    @Override
    public final int compare(final T o1, final T o2) {
        int difference = this.delegate.compare(o1, o2);
        // Boolean comparison puts false before true, so on a tie a non-imported account sorts
        // ahead of an imported one in ascending order.
        return difference != 0 ? difference : ComparisonsKt.compareValues(Boolean.valueOf(((AccountManagerItem) o1).getImported()), Boolean.valueOf(((AccountManagerItem) o2).getImported()));
    }

    public ImportedComparator(final Comparator delegate) {
        this.delegate = delegate;
    }
}
