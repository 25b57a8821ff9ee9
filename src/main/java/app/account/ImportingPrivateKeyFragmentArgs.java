/*
 * Carries the two navigation arguments for the private-key import screen, an account name and a
 * private key, and rebuilds them from a Bundle. The nested parser checks each key in turn, the
 * name first. It throws IllegalArgumentException if a key is absent or maps to null, so parsed
 * instances never hold nulls. equals, hashCode and toString are value-based over both fields in
 * the order they are declared.
 */
package app.account;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import navargs.NavArgsChecker;
import textutil.StringConcatHelper;

public final class ImportingPrivateKeyFragmentArgs implements NavArgs {
    public final String accountName;
    public final String privateKey;

    public static final ImportingPrivateKeyFragmentArgs fromBundle(Bundle bundle) {
        return ImportingPrivateKeyFragmentArgsParser.parse(bundle);
    }

    @Override
    public boolean equals(Object object) {
        boolean z = true;
        if (this == object) {
            return true;
        }
        // Both fields must match, and the check stops at the first mismatch.
        if (!(object instanceof ImportingPrivateKeyFragmentArgs)
                || !kotlin.jvm.internal.Intrinsics.areEqual(this.accountName, ((ImportingPrivateKeyFragmentArgs) object).accountName)
                || !kotlin.jvm.internal.Intrinsics.areEqual(this.privateKey, ((ImportingPrivateKeyFragmentArgs) object).privateKey)) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        String accountName = this.accountName;
        // Combines the two hashes as 31*a + b, with null counting as 0. Because the first hash is
        // weighted, swapping the two strings generally changes the result.
        int result = (accountName != null ? accountName.hashCode() : 0) * 31;
        String privateKey = this.privateKey;
        return result + (privateKey != null ? privateKey.hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringConcatHelper.concat(new StringBuilder("ImportingPrivateKeyFragmentArgs(accountName=")
                .append(this.accountName).append(", privateKey="), this.privateKey, ")");
    }

    public ImportingPrivateKeyFragmentArgs(String accountName, String privateKey) {
        this.accountName = accountName;
        this.privateKey = privateKey;
    }

    public static final class ImportingPrivateKeyFragmentArgsParser {
        public static final ImportingPrivateKeyFragmentArgs parse(Bundle bundle) {
            // The name key is checked through NavArgsChecker, while privateKey below is checked
            // with containsKey directly. Both raise the same kind of error when the key is absent.
            if (!NavArgsChecker.containsArgument(bundle, "bundle", ImportingPrivateKeyFragmentArgs.class, "accountName")) {
                throw new IllegalArgumentException("Required argument \"accountName\" is missing and does not have an android:defaultValue");
            }
            String accountName = bundle.getString("accountName");
            if (accountName == null) {
                throw new IllegalArgumentException("Argument \"accountName\" is marked as non-null but was passed a null value.");
            }
            // This is reached only after the name has passed, so a bundle missing both keys
            // reports the name.
            if (!bundle.containsKey("privateKey")) {
                throw new IllegalArgumentException("Required argument \"privateKey\" is missing and does not have an android:defaultValue");
            }
            String privateKey = bundle.getString("privateKey");
            if (privateKey == null) {
                throw new IllegalArgumentException("Argument \"privateKey\" is marked as non-null but was passed a null value.");
            }
            return new ImportingPrivateKeyFragmentArgs(accountName, privateKey);
        }
    }
}
