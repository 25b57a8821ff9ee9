/*
 * Keeps one process-wide EventBus of Boolean values, built on the first getInstance call under the
 * class lock and returned on every later call.
 */
package eventbus;

import com.instabug.library.core.eventbus.EventBus;

public class BooleanEventBus extends EventBus<Boolean> {

    public static BooleanEventBus instance;

    public static synchronized BooleanEventBus getInstance() {
        BooleanEventBus booleanEventBus;
        synchronized (BooleanEventBus.class) {
            if (instance == null) {
                instance = new BooleanEventBus();
            }
            booleanEventBus = instance;
        }
        return booleanEventBus;
    }
}
