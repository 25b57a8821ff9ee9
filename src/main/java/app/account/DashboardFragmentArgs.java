/*
 * Holds the one navigation argument of the dashboard screen, a forceRefresh flag, and rebuilds it
 * from a Bundle. Both the no-argument constructor and fromBundle fall back to true, so a caller
 * that omits the flag gets a refresh.
 */
package app.account;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import navargs.NavArgsChecker;
import textutil.StringConcatHelper;

public final class DashboardFragmentArgs implements NavArgs {
  public final boolean forceRefresh;

  public DashboardFragmentArgs(boolean forceRefresh) {
    this.forceRefresh = forceRefresh;
  }

  public DashboardFragmentArgs() {
    this.forceRefresh = true;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    DashboardFragmentArgs that = (DashboardFragmentArgs) object;
    if (forceRefresh != that.forceRefresh) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Maps true to 1 and false to 0, which matches equals, since equals compares only this flag.
    int result = (forceRefresh ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringConcatHelper.append(
        new StringBuilder("DashboardFragmentArgs(forceRefresh="), forceRefresh, ")");
  }

  public static final DashboardFragmentArgs fromBundle(Bundle bundle) {
    boolean forceRefresh;
    // When the key is absent, the default of true is used instead of the false that
    // Bundle.getBoolean would give.
    if (NavArgsChecker.hasArgument(bundle, "bundle", DashboardFragmentArgs.class, "forceRefresh")) {
      forceRefresh = bundle.getBoolean("forceRefresh");
    } else {
      forceRefresh = true;
    }
    return new DashboardFragmentArgs(forceRefresh);
  }
}
