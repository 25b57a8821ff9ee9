/*
 * Holds the screenType navigation argument for its destination screen and parses it from a Bundle.
 * fromBundle goes through the nested parser. The parser throws IllegalArgumentException for a
 * missing key or a null value, so parsed instances always carry a string. equals, hashCode and
 * toString are based on that string alone.
 */
package app.account;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import navargs.NavArgsChecker;
import textutil.StringConcatHelper;

public final class TermsPrivacyGeneralFragmentArgs implements NavArgs {
    public final String screenType;

    public static final TermsPrivacyGeneralFragmentArgs fromBundle(Bundle bundle) {
        return TermsPrivacyGeneralFragmentArgsParser.parse(bundle);
    }

    @Override
    public boolean equals(Object object) {
        boolean z = true;
        if (this == object) {
            return true;
        }
        // Two instances are equal only when both are of this type and their screenType strings
        // match. areEqual counts two nulls as equal.
        if (!(object instanceof TermsPrivacyGeneralFragmentArgs)
                || !kotlin.jvm.internal.Intrinsics.areEqual(screenType, ((TermsPrivacyGeneralFragmentArgs) object).screenType)) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        String str = this.screenType;
        // Null maps to 0, and only the public constructor can produce a null here.
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        return StringConcatHelper.concat(new StringBuilder("TermsPrivacyGeneralFragmentArgs(screenType="),
                this.screenType, ")");
    }

    public TermsPrivacyGeneralFragmentArgs(String screenType) {
        this.screenType = screenType;
    }

    public static final class TermsPrivacyGeneralFragmentArgsParser {
        public static final TermsPrivacyGeneralFragmentArgs parse(Bundle bundle) {
            if (!NavArgsChecker.containsArgument(bundle, "bundle", TermsPrivacyGeneralFragmentArgs.class, "screenType")) {
                throw new IllegalArgumentException("Required argument \"screenType\" is missing and does not have an android:defaultValue");
            }
            // Any string passes this check, and only absence and null are rejected. The value is
            // not compared against a set of known screen types.
            String screenType = bundle.getString("screenType");
            if (screenType == null) {
                throw new IllegalArgumentException("Argument \"screenType\" is marked as non-null but was passed a null value.");
            }
            return new TermsPrivacyGeneralFragmentArgs(screenType);
        }
    }
}
