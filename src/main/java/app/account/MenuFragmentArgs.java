/*
 * Holds a selectedItemTag navigation argument for the menu screen. The key must be present, but
 * its value may be null. fromBundle delegates to the nested factory, which throws
 * IllegalArgumentException only when NavArgsChecker reports the key absent. equals and hashCode
 * compare the tag with null treated as a value.
 */
package app.account;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;
import navargs.NavArgsChecker;
import textutil.StringConcatHelper;

public final class MenuFragmentArgs implements NavArgs {
    public final String selectedItemTag;

    public static final class MenuFragmentArgsFactory {
        public static final MenuFragmentArgs parseBundle(Bundle bundle) {
            if (NavArgsChecker.hasArgument(bundle, "bundle", MenuFragmentArgs.class, "selectedItemTag")) {
                // There is no null check on the value, so a present key holding null gives
                // selectedItemTag null. Only an absent key throws.
                return new MenuFragmentArgs(bundle.getString("selectedItemTag"));
            }
            throw new IllegalArgumentException("Required argument \"selectedItemTag\" is missing and does not have an android:defaultValue");
        }
    }

    public MenuFragmentArgs(String str) {
        this.selectedItemTag = str;
    }

    public static final MenuFragmentArgs fromBundle(Bundle bundle) {
        return MenuFragmentArgsFactory.parseBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.selectedItemTag, ((MenuFragmentArgs) obj).selectedItemTag);
    }

    @Override
    public int hashCode() {
        String str = this.selectedItemTag;
        // A null tag hashes to 0; two instances with null tags are equal and hash alike.
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        // For the tag home this gives MenuFragmentArgs(selectedItemTag=home).
        return StringConcatHelper.concat(new StringBuilder("MenuFragmentArgs(selectedItemTag="), this.selectedItemTag, ")");
    }
}
