/*
 * Holds the one argument of the single account details destination. fromBundle checks in two
 * steps, key present and then value non-null, and each failure throws IllegalArgumentException
 * rather than yielding an object without a name; the constructor itself checks nothing.
 */
package accountdetails;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import navargs.NavArgsChecker;

/**
 * Navigation arguments for the single account details screen; accountName is required and
 * non-null. fromBundle is what `by navArgs()` calls.
 */
public final class SingleAccountDetailsFragmentArgs implements NavArgs {
    public final String accountName;

    public SingleAccountDetailsFragmentArgs(String accountName) {
        this.accountName = accountName;
    }

    public static SingleAccountDetailsFragmentArgs fromBundle(Bundle bundle) {
        if (!NavArgsChecker.hasArgument(bundle, "bundle", SingleAccountDetailsFragmentArgs.class, "accountName")) {
            throw new IllegalArgumentException("Required argument \"accountName\" is missing and does not have an android:defaultValue");
        }
        // Reached only when the key exists, so null here means the stored value is null or not a
        // String.
        String accountName = bundle.getString("accountName");
        if (accountName == null) {
            throw new IllegalArgumentException("Argument \"accountName\" is marked as non-null but was passed a null value.");
        }
        return new SingleAccountDetailsFragmentArgs(accountName);
    }
}
