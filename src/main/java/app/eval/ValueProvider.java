/*
 * Same arrangement for Flags: FlagsSource is wrapped in zzie and passed through Providers.memoize,
 * and get returns that provider's result.
 */
package app.eval;

import com.google.android.gms.internal.measurement.zzie;

public final class ValueProvider implements Provider<Flags> {
  public final Provider<Flags> provider;

  public ValueProvider() {
    this.provider = Providers.memoize(new zzie<>(new FlagsSource()));
  }

  @Override
  public final Flags get() {
    return provider.get();
  }

  public static final ValueProvider INSTANCE = new ValueProvider();
}
