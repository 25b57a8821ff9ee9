/*
 * Declares a factory that opens a key-value store for a given namespace.
 */
package app.preferences;

public interface StoreProvider {
    KeyValueStore open(String namespace);
}
