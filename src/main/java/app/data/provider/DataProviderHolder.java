/*
 * Wraps a KeyValueStore in an immutable holder, and the Kotlin null check rejects a null store at
 * construction.
 */
package app.data.provider;

import app.preferences.KeyValueStore;

import kotlin.jvm.internal.Intrinsics;

public final class DataProviderHolder {
   public final KeyValueStore dataProvider;

   public DataProviderHolder(KeyValueStore dataProvider) {
      Intrinsics.checkNotNull(dataProvider, "dataProvider");
      this.dataProvider = dataProvider;
   }
}
