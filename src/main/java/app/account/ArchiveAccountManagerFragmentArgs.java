/*
 * Holds one required account name argument for the archive account screen. fromBundle passes the
 * Bundle to the nested factory. The factory returns an instance only when NavArgsChecker finds the
 * accountName key and the stored string is non-null. Either failure throws
 * IllegalArgumentException with its own message. equals, hashCode and toString are all derived
 * from the name.
 */
package app.account;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;
import navargs.NavArgsChecker;
import textutil.StringConcatHelper;

public final class ArchiveAccountManagerFragmentArgs implements NavArgs {
    public final String accountName;

    public static final class ArchiveAccountManagerFragmentArgsFactory {
        public static final ArchiveAccountManagerFragmentArgs parseBundle(Bundle bundle) {
            // The missing-key case is tested first, so a bundle without accountName never reaches
            // getString.
            if (NavArgsChecker.hasArgument(bundle, "bundle", ArchiveAccountManagerFragmentArgs.class, "accountName")) {
                String string = bundle.getString("accountName");
                if (string != null) {
                    return new ArchiveAccountManagerFragmentArgs(string);
                }
                throw new IllegalArgumentException("Argument \"accountName\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"accountName\" is missing and does not have an android:defaultValue");
        }
    }

    /**
     * No null check is made here; the factory is the only path that rejects null.
     */
    public ArchiveAccountManagerFragmentArgs(String str) {
        this.accountName = str;
    }

    public static final ArchiveAccountManagerFragmentArgs fromBundle(Bundle bundle) {
        return ArchiveAccountManagerFragmentArgsFactory.parseBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchiveAccountManagerFragmentArgs)) {
            return false;
        }
        // instanceof rejects null and other classes, so only another instance with the same name
        // compares equal.
        return Intrinsics.areEqual(this.accountName, ((ArchiveAccountManagerFragmentArgs) obj).accountName);
    }

    @Override
    public int hashCode() {
        String str = this.accountName;
        // A null name hashes to 0, which keeps hashing in line with equals.
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        // For the name savings this produces
        // ArchiveAccountManagerFragmentArgs(accountName=savings).
        return StringConcatHelper.concat(new StringBuilder("ArchiveAccountManagerFragmentArgs(accountName="), this.accountName, ")");
    }
}
