/*
 * Holds the arguments of the account-picker screen, a requestKey string and a removeFavorites
 * flag, and rebuilds them from a Bundle. Both are optional and fall back to the same defaults as
 * the no-argument constructor. A requestKey that is present but null is still rejected with
 * IllegalArgumentException.
 */
package app.account;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import navargs.NavArgsChecker;
import textutil.StringConcatHelper;

public final class SelectAccountFragmentArgs implements NavArgs {
  public final String requestKey;

  public final boolean removeFavorites;

  public SelectAccountFragmentArgs(String requestKey, boolean removeFavorites) {
    this.requestKey = requestKey;
    this.removeFavorites = removeFavorites;
  }

  public SelectAccountFragmentArgs() {
    this.requestKey = "";
    this.removeFavorites = false;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    SelectAccountFragmentArgs that = (SelectAccountFragmentArgs) object;
    if (requestKey != null ? !requestKey.equals(that.requestKey) : that.requestKey != null) {
      return false;
    }
    if (removeFavorites != that.removeFavorites) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the usual 31-multiplier combination. For example, a null requestKey with
    // removeFavorites true gives 31 * 0 + 1 = 1.
    int result = requestKey != null ? requestKey.hashCode() : 0;
    result = 31 * result + (removeFavorites ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringConcatHelper.append(
        new StringBuilder("SelectAccountFragmentArgs(requestKey=").append(requestKey)
            .append(", removeFavorites="), removeFavorites, ")");
  }

  public static final SelectAccountFragmentArgs fromBundle(Bundle bundle) {
    String requestKey;
    if (NavArgsChecker.hasArgument(bundle, "bundle", SelectAccountFragmentArgs.class, "requestKey")) {
      requestKey = bundle.getString("requestKey");
      // A key that is present but null is treated as an error, not as a reason to use the default.
      if (requestKey == null) {
        throw new IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.");
      }
    } else { 
      requestKey = "";
    }
    boolean removeFavorites;
    // This flag is looked up with Bundle.containsKey directly rather than through NavArgsChecker.
    // An absent key means false.
    if (bundle.containsKey("removeFavorites")) {
      removeFavorites = bundle.getBoolean("removeFavorites");
    } else {
      removeFavorites = false;
    }
    return new SelectAccountFragmentArgs(requestKey, removeFavorites);
  }
}
