/*
 * Bundles a request executor and a preferences helper with a TaskDebouncer, and passes 1 to the
 * IndexedLambda constructor.
 */
package app.attribute;

import com.instabug.library.internal.utils.PreferencesUtils;
import com.instabug.library.util.TaskDebouncer;

import java.util.concurrent.TimeUnit;

import app.eval.IndexedLambda;
import app.network.RequestExecutor;

public class AttributeSyncDebouncer extends IndexedLambda {
    /**
     * Two seconds converted to milliseconds, so the debouncer is built with 2000.
     */
    public final TaskDebouncer debouncer = new TaskDebouncer(TimeUnit.SECONDS.toMillis(2));
    public final PreferencesUtils preferences;
    public final RequestExecutor attributeCache;

    public AttributeSyncDebouncer(RequestExecutor requestExecutor, PreferencesUtils preferencesUtils) {
        super(1);
        this.preferences = preferencesUtils;
        this.attributeCache = requestExecutor;
    }
}
