/*
 * Implements KeyValueStore over an Android SharedPreferences file named by the namespace, opened
 * in private mode. Reads return the stored value or the given default. Every write opens a new
 * editor and commits with apply, which updates memory at once and persists asynchronously, so no
 * write reports failure to the caller.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesStore implements KeyValueStore {

    public final SharedPreferences prefs;

    public SharedPreferencesStore(Context context, String namespace) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Opening through the application context keeps the store from retaining a shorter-lived
        // caller context such as an activity.
        Context appContext = context.getApplicationContext();
        this.prefs = appContext.getSharedPreferences(namespace, Context.MODE_PRIVATE);
    }

    @Override
    public String getString(String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return prefs.getString(key, defaultValue);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    @Override
    public void putString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        prefs.edit().putString(key, value).apply();
    }

    @Override
    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    @Override
    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    @Override
    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    @Override
    public void clear() {
        // Removes every key in this namespace's file only; other preference files are untouched.
        prefs.edit().clear().apply();
    }
}
