/*
 * Holds the single navigation argument for the account screen and builds it from a Bundle.
 * fromBundle hands the bundle to the nested parser. The parser rejects a bundle that lacks the
 * "accountName" key or holds null under it, so any instance built that way carries a non-null
 * name. equals, hashCode and toString give value semantics over that one field, so two instances
 * with the same name compare equal and hash alike.
 */
package app.account;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import navargs.NavArgsChecker;
import textutil.StringConcatHelper;

public final class AccountFragmentArgs implements NavArgs {
    public final String accountName;

    public static final AccountFragmentArgs fromBundle(Bundle bundle) {
        return AccountFragmentArgsParser.parse(bundle);
    }

    @Override
    public boolean equals(Object object) {
        boolean z = true;
        if (this == object) {
            return true;
        }

        // Any other type, or a differing accountName, makes the result false. areEqual treats two
        // nulls as equal, which matches hashCode returning 0 for null.
        if (!(object instanceof AccountFragmentArgs)
                || !kotlin.jvm.internal.Intrinsics.areEqual(accountName, ((AccountFragmentArgs) object).accountName)) {
            z = false;
        }

        return z;
    }

    @Override
    public int hashCode() {
        String str = this.accountName;
        // Only the public constructor can reach the null branch, because the parser never passes
        // null.
        if (str != null) {
            return str.hashCode();
        } else {
            return 0;
        }
    }

    @Override
    public String toString() {
        return StringConcatHelper.concat(new StringBuilder("AccountFragmentArgs(accountName="),
                accountName, ")");
    }

    public AccountFragmentArgs(String str) {
        this.accountName = str;
    }

    public static final class AccountFragmentArgsParser {
        public static final AccountFragmentArgs parse(Bundle bundle) {
            // The key is checked before it is read because getString returns null both for a
            // missing key and for an explicit null, and the two cases get different messages.
            if (!NavArgsChecker.containsArgument(bundle, "bundle", AccountFragmentArgs.class, "accountName")) {
                throw new IllegalArgumentException("Required argument \"accountName\" is missing and does not have an android:defaultValue");
            }
            String accountName = bundle.getString("accountName");
            if (accountName == null) {
                throw new IllegalArgumentException("Argument \"accountName\" is marked as non-null but was passed a null value.");
            }
            return new AccountFragmentArgs(accountName);
        }
    }
}
