/*
 * Carries the name of the account to delete as a navigation argument and reads it back from a
 * Bundle. The name is required: fromBundle throws IllegalArgumentException when the key is missing
 * or holds null. The public constructor accepts any value, including null.
 */
package app.account;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import navargs.NavArgsChecker;
import textutil.StringConcatHelper;

public final class DeleteAccountFragmentArgs implements NavArgs {
  public final String accountName;

  public DeleteAccountFragmentArgs(String accountName) {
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
    DeleteAccountFragmentArgs that = (DeleteAccountFragmentArgs) object;
    // The comparison handles null: two null names are equal, and a null never equals a non-null
    // name.
    if (accountName != null ? !accountName.equals(that.accountName) : that.accountName != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = accountName != null ? accountName.hashCode() : 0;
    return result;
  }

  @Override
  public String toString() {
    return StringConcatHelper.append(
        new StringBuilder("DeleteAccountFragmentArgs(accountName="), accountName, ")");
  }

  public static final DeleteAccountFragmentArgs fromBundle(Bundle bundle) {
    String accountName;
    if (NavArgsChecker.hasArgument(bundle, "bundle", DeleteAccountFragmentArgs.class, "accountName")) {
      // getString returns null both for a stored null and for a non-String value under this key,
      // and both cases reach the throw below.
      accountName = bundle.getString("accountName");
      if (accountName == null) {
        throw new IllegalArgumentException("Argument \"accountName\" is marked as non-null but was passed a null value.");
      }
    } else { 
      throw new IllegalArgumentException("Required argument \"accountName\" is missing and does not have an android:defaultValue");
    }
    return new DeleteAccountFragmentArgs(accountName);
  }
}
