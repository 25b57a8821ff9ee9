/*
 * Holds one required, non-null account name argument for the public key screen. fromBundle passes
 * the Bundle to the nested factory. The factory builds an instance only when NavArgsChecker
 * reports accountName present and the stored string is non-null. A missing key or a null value
 * throws IllegalArgumentException with distinct messages. Equality, hashing and toString are based
 * solely on the name.
 */
package app.account;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;
import navargs.NavArgsChecker;
import textutil.StringConcatHelper;

public final class PublicKeyFragmentArgs implements NavArgs {
    public final String accountName;

    public static final class PublicKeyFragmentArgsFactory {
        public static final PublicKeyFragmentArgs parseBundle(Bundle bundle) {
            // Absence is tested before the value is read, so getString is reached only for a
            // present key.
            if (NavArgsChecker.hasArgument(bundle, "bundle", PublicKeyFragmentArgs.class, "accountName")) {
                String string = bundle.getString("accountName");
                if (string != null) {
                    return new PublicKeyFragmentArgs(string);
                }
                throw new IllegalArgumentException("Argument \"accountName\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"accountName\" is missing and does not have an android:defaultValue");
        }
    }

    /**
     * Direct construction skips the non-null rule that the factory enforces.
     */
    public PublicKeyFragmentArgs(String str) {
        this.accountName = str;
    }

    public static final PublicKeyFragmentArgs fromBundle(Bundle bundle) {
        return PublicKeyFragmentArgsFactory.parseBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublicKeyFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.accountName, ((PublicKeyFragmentArgs) obj).accountName);
    }

    @Override
    public int hashCode() {
        String str = this.accountName;
        // A null name yields 0, keeping hashCode consistent with equals treating two nulls as
        // equal.
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        // For the name main this produces PublicKeyFragmentArgs(accountName=main).
        return StringConcatHelper.concat(new StringBuilder("PublicKeyFragmentArgs(accountName="), this.accountName, ")");
    }
}
