/*
 * Orders items by a wrapped comparator and breaks its ties by ascending account index, so several
 * such wrappers can be nested into a multi-key sort.
 */
package app.viewmodel;

import com.teltavel.wallet.model.AccountManagerItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class AccountIndexComparator<T> implements Comparator<T> {
    public final Comparator<T> delegate;

    @Override
    public final int compare(final T o1, final T o2) {
        int difference = this.delegate.compare(o1, o2);
        // The AccountManagerItem cast runs only on a tie; for example, a tie with account indexes
        // 2 and 5 returns a negative value.
        return difference != 0 ? difference : ComparisonsKt.compareValues(Integer.valueOf(((AccountManagerItem) o1).getAccountIndex()), Integer.valueOf(((AccountManagerItem) o2).getAccountIndex()));
    }

    public AccountIndexComparator(final Comparator delegate) {
        this.delegate = delegate;
    }
}
