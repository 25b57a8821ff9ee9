/*
 * Carries the name of the account being renamed as a navigation argument and rebuilds it from a
 * Bundle. fromBundle needs the "accountName" key with a non-null String and throws
 * IllegalArgumentException otherwise. The constructor makes no such check.
 */
package app.account;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import navargs.NavArgsChecker;
import textutil.StringConcatHelper;

public final class EditAccountNameFragmentArgs implements NavArgs {
  public final String accountName;

  public EditAccountNameFragmentArgs(String accountName) {
    this.accountName = accountName;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    EditAccountNameFragmentArgs that = (EditAccountNameFragmentArgs) object;
    // Names are compared with equals, and two null names count as equal.
    if (accountName != null ? !accountName.equals(that.accountName) : that.accountName != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A null name hashes to 0, so equal objects always share a hash.
    int result = accountName != null ? accountName.hashCode() : 0;
    return result;
  }

  @Override
  public String toString() {
    return StringConcatHelper.append(
        new StringBuilder("EditAccountNameFragmentArgs(accountName="), accountName, ")");
  }

  public static final EditAccountNameFragmentArgs fromBundle(Bundle bundle) {
    String accountName;
    if (NavArgsChecker.hasArgument(bundle, "bundle", EditAccountNameFragmentArgs.class, "accountName")) {
      // A value under the key that is not a String also comes back as null and fails the check
      // below.
      accountName = bundle.getString("accountName");
      if (accountName == null) {
        throw new IllegalArgumentException("Argument \"accountName\" is marked as non-null but was passed a null value.");
      }
    } else { 
      throw new IllegalArgumentException("Required argument \"accountName\" is missing and does not have an android:defaultValue");
    }
    return new EditAccountNameFragmentArgs(accountName);
  }
}
