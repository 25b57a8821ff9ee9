/*
 * Holds one required navigation argument, an account name, read from a Bundle. fromBundle hands
 * off to the nested factory. The factory accepts the bundle only when NavArgsChecker reports the
 * key present and the stored string is non-null. Otherwise it throws IllegalArgumentException with
 * a message naming the key. equals and hashCode look only at the name, so two instances built from
 * the same string compare equal.
 */
package app.account;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;
import navargs.NavArgsChecker;
import textutil.StringConcatHelper;

public final class ActivateAccountManagerFragmentArgs implements NavArgs {
    public final String accountName;

    public static final class ActivateAccountManagerFragmentArgsFactory {
        public static final ActivateAccountManagerFragmentArgs parseBundle(Bundle bundle) {
            // An absent key and a present key holding null throw different messages, so a caller
            // can tell a missing argument from an explicit null.
            if (NavArgsChecker.hasArgument(bundle, "bundle", ActivateAccountManagerFragmentArgs.class, "accountName")) {
                String string = bundle.getString("accountName");
                if (string != null) {
                    return new ActivateAccountManagerFragmentArgs(string);
                }
                throw new IllegalArgumentException("Argument \"accountName\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"accountName\" is missing and does not have an android:defaultValue");
        }
    }

    /**
     * The constructor stores the string without checking it; only the factory path enforces
     * non-null.
     */
    public ActivateAccountManagerFragmentArgs(String str) {
        this.accountName = str;
    }

    public static final ActivateAccountManagerFragmentArgs fromBundle(Bundle bundle) {
        return ActivateAccountManagerFragmentArgsFactory.parseBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivateAccountManagerFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.accountName, ((ActivateAccountManagerFragmentArgs) obj).accountName);
    }

    @Override
    public int hashCode() {
        String str = this.accountName;
        // A null name hashes to 0, which keeps hashCode consistent with the null-tolerant equals.
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        // For the name main this gives ActivateAccountManagerFragmentArgs(accountName=main).
        return StringConcatHelper.concat(new StringBuilder("ActivateAccountManagerFragmentArgs(accountName="), this.accountName, ")");
    }
}
