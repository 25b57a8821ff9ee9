/*
 * Holds an optional requestKey navigation argument for the address book screen, defaulting to the
 * empty string. The nested factory uses the stored value when NavArgsChecker reports the key
 * present, and the default otherwise. It throws only when the key is present but holds null.
 * equals and hashCode compare the key alone.
 */
package app.account;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;
import navargs.NavArgsChecker;
import textutil.StringConcatHelper;

public final class AddressBookFragmentArgs implements NavArgs {
    public final String requestKey;

    public static final class AddressBookFragmentArgsFactory {
        public static final AddressBookFragmentArgs parseBundle(Bundle bundle) {
            // An absent key falls back to the default rather than throwing, unlike the
            // required-argument classes here.
            String string = NavArgsChecker.hasArgument(bundle, "bundle", AddressBookFragmentArgs.class, "requestKey") ? bundle.getString("requestKey") : "";
            if (string != null) {
                return new AddressBookFragmentArgs(string);
            }
            throw new IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.");
        }
    }

    /**
     * The no-argument form yields the same default as parsing a bundle that lacks requestKey.
     */
    public AddressBookFragmentArgs() {
        Intrinsics.checkNotNullParameter("", "requestKey");
        this.requestKey = "";
    }

    /**
     * This constructor stores whatever it is given; the non-null rule is applied only in the
     * factory.
     */
    public AddressBookFragmentArgs(String str) {
        this.requestKey = str;
    }

    public static final AddressBookFragmentArgs fromBundle(Bundle bundle) {
        return AddressBookFragmentArgsFactory.parseBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressBookFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.requestKey, ((AddressBookFragmentArgs) obj).requestKey);
    }

    @Override
    public int hashCode() {
        String str = this.requestKey;
        // Equal keys give equal hashes, and a null key maps to 0.
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        return StringConcatHelper.concat(new StringBuilder("AddressBookFragmentArgs(requestKey="), this.requestKey, ")");
    }
}
