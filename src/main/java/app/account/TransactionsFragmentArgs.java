/*
 * Holds an optional, nullable accountName argument for the transactions screen. The factory reads
 * the string when NavArgsChecker reports the key present and otherwise uses null, so parsing never
 * throws for this argument. The no-argument constructor gives the same null default. equals and
 * hashCode compare the name, with null as a valid value.
 */
package app.account;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;
import navargs.NavArgsChecker;
import textutil.StringConcatHelper;

public final class TransactionsFragmentArgs implements NavArgs {
    public final String accountName;

    public static final class TransactionsFragmentArgsFactory {
        public static final TransactionsFragmentArgs parseBundle(Bundle bundle) {
            String str = null;
            if (NavArgsChecker.hasArgument(bundle, "bundle", TransactionsFragmentArgs.class, "accountName")) {
                str = bundle.getString("accountName");
            }
            // Both an absent key and a stored null produce accountName null, and the two results
            // are equal.
            return new TransactionsFragmentArgs(str);
        }
    }

    public TransactionsFragmentArgs() {
        this(null);
    }

    public TransactionsFragmentArgs(String str) {
        this.accountName = str;
    }

    public static final TransactionsFragmentArgs fromBundle(Bundle bundle) {
        return TransactionsFragmentArgsFactory.parseBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionsFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.accountName, ((TransactionsFragmentArgs) obj).accountName);
    }

    @Override
    public int hashCode() {
        String str = this.accountName;
        // A null name hashes to 0, so default and absent-key instances hash the same.
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        return StringConcatHelper.concat(new StringBuilder("TransactionsFragmentArgs(accountName="), this.accountName, ")");
    }
}
