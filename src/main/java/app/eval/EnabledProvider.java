/*
 * Supplies a Toggle from ToggleSource wrapped in zzie and passed through Providers.memoize; get
 * casts and returns it.
 */
package app.eval;

import com.google.android.gms.internal.measurement.zzie;

public final class EnabledProvider implements Provider {
  public final Provider<Toggle> provider;

  public EnabledProvider() {
    this.provider = Providers.memoize(new zzie<>(new ToggleSource()));
  }

  @Override
  public final Object get() {
    return (Toggle) provider.get();
  }

  public static final EnabledProvider INSTANCE = new EnabledProvider();
}
