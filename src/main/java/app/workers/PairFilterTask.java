/*
 * Pairs the stored key and value in an android.util.Pair and passes it through PairFilter and then
 * PairAction using the Filters chain.
 */
package app.workers;

import android.util.Pair;

import com.instabug.library.util.filters.Filters;

import attributefilters.PairAction;
import attributefilters.PairFilter;

public class PairFilterTask implements Runnable {

    public final String key;
    public final String value;

    public PairFilterTask(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        Filters.applyOn(new Pair<>(key, value))
                .apply(new PairFilter())
                .thenDo(new PairAction());
    }
}
