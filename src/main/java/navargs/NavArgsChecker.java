package navargs;

import android.os.Bundle;

/**
 * The check every navigation-arguments class makes before reading a key: the bundle gets the
 * arguments class's class loader (so Parcelable values can be read) and the key must be present.
 */
public final class NavArgsChecker {
    public static boolean hasArgument(Bundle bundle, String paramName, Class<?> argsClass, String key) {
        if (bundle == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    public static boolean containsArgument(Bundle bundle, String paramName, Class<?> argsClass, String key) {
        return hasArgument(bundle, paramName, argsClass, key);
    }
}
