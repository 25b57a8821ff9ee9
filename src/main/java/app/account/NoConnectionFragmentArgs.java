/*
 * Holds one required, non-null errorType argument for the no-connection screen. fromBundle sends
 * the Bundle to the nested factory. The factory returns an instance only when NavArgsChecker finds
 * the key and its string is non-null. An absent key and a null value each throw
 * IllegalArgumentException with a different message. equals, hashCode and toString depend only on
 * errorType.
 */
package app.account;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;
import navargs.NavArgsChecker;
import textutil.StringConcatHelper;

public final class NoConnectionFragmentArgs implements NavArgs {
    public final String errorType;

    public static final class NoConnectionFragmentArgsFactory {
        public static final NoConnectionFragmentArgs parseBundle(Bundle bundle) {
            // The presence test comes first, so getString runs only when the key exists.
            if (NavArgsChecker.hasArgument(bundle, "bundle", NoConnectionFragmentArgs.class, "errorType")) {
                String string = bundle.getString("errorType");
                if (string != null) {
                    return new NoConnectionFragmentArgs(string);
                }
                throw new IllegalArgumentException("Argument \"errorType\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"errorType\" is missing and does not have an android:defaultValue");
        }
    }

    /**
     * The constructor does not validate its argument; callers bypassing the factory can store any
     * string.
     */
    public NoConnectionFragmentArgs(String str) {
        this.errorType = str;
    }

    public static final NoConnectionFragmentArgs fromBundle(Bundle bundle) {
        return NoConnectionFragmentArgsFactory.parseBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoConnectionFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.errorType, ((NoConnectionFragmentArgs) obj).errorType);
    }

    @Override
    public int hashCode() {
        String str = this.errorType;
        // A null errorType maps to 0, consistent with equals treating two nulls as equal.
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        // For the type timeout this renders NoConnectionFragmentArgs(errorType=timeout).
        return StringConcatHelper.concat(new StringBuilder("NoConnectionFragmentArgs(errorType="), this.errorType, ")");
    }
}
