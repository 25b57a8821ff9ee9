/*
 * Declares a typed key-value store with string, int, long and boolean getters that each take a
 * fallback value, matching setters, and a clear operation.
 */
package app.preferences;

public interface KeyValueStore {
    void clear();

    String getString(String key, String defaultValue);

    int getInt(String key, int defaultValue);

    long getLong(String key, long defaultValue);

    void putString(String key, String value);

    void putInt(String key, int value);

    void putLong(String key, long value);

    void putBoolean(String key, boolean value);

    boolean getBoolean(String key, boolean defaultValue);
}
