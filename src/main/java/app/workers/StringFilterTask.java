/*
 * Runs the stored string through StringFilter and then StringAction using the Filters chain.
 */
package app.workers;

import com.instabug.library.util.filters.Filters;

import attributefilters.StringAction;
import attributefilters.StringFilter;

public class StringFilterTask implements Runnable {
    public final String value;

    public StringFilterTask(String value) {
        this.value = value;
    }

    @Override
    public void run() {
        Filters.applyOn(value)
                .apply(new StringFilter())
                .thenDo(new StringAction());
    }

}
