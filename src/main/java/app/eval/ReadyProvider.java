/*
 * Supplies Readiness from ReadinessSource wrapped in zzie and passed through Providers.memoize;
 * INSTANCE is created at class load.
 */
package app.eval;

import com.google.android.gms.internal.measurement.zzie;

public final class ReadyProvider implements Provider<Readiness> {
  public final Provider<Readiness> provider;

  public ReadyProvider() {
    this.provider = Providers.memoize(new zzie<>(new ReadinessSource()));
  }

  @Override
  public final Readiness get() {
    return provider.get();
  }

  public static final ReadyProvider INSTANCE = new ReadyProvider();
}
