/*
 * Builds a SharedPreferencesStore for each requested namespace from a held context; each open call
 * creates a new store object, while the same namespace names the same preference file.
 */
package app.preferences;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesStoreProvider implements StoreProvider {

  public final Context context;

  public SharedPreferencesStoreProvider(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
  }

  @Override
  public KeyValueStore open(String namespace) {
    return new SharedPreferencesStore(context, namespace);
  }
}
