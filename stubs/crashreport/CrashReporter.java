package crashreport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the hosted crash-reporting service (Crashlytics-like) the network layer reports
 * failures to. The service itself isn't rebuilt: this keeps what it is given (custom keys and
 * recorded exceptions) in memory and sends nothing anywhere.
 */
public final class CrashReporter {

    private static final CrashReporter INSTANCE = new CrashReporter();

    public final Core core = new Core();

    public final List<Throwable> exceptions = Collections.synchronizedList(new ArrayList<>());

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        exceptions.add(throwable);
    }

    /** The custom keys attached to the next reports; a key set again keeps its last value. */
    public static final class Core {
        public final Map<String, String> keys = new ConcurrentHashMap<>();

        public void setCustomKey(String key, String value) {
            keys.put(key, value);
        }
    }
}
