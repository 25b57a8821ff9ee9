/*
 * Wraps the PinParameters navigation argument for the PIN screen and extracts it from a Bundle.
 * fromBundle checks that the key exists and that PinParameters is Parcelable or Serializable. It
 * then casts the stored value and throws on null. equals and hashCode delegate to the equality of
 * PinParameters itself.
 */
package app.account;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.teltavel.wallet.model.PinParameters;

import java.io.Serializable;

import navargs.NavArgsChecker;

public final class MainPinFragmentArgs implements NavArgs {
    public final PinParameters pinParameters;

    public static final MainPinFragmentArgs fromBundle(Bundle bundle) {
        if (!NavArgsChecker.containsArgument(bundle, "bundle", MainPinFragmentArgs.class, "pinParameters")) {
            throw new IllegalArgumentException("Required argument \"pinParameters\" is missing and does not have an android:defaultValue");
        }
        // The test looks at the class, not the stored value. If PinParameters is neither
        // Parcelable nor Serializable, it fails the same way for every bundle, even one that holds
        // the key.
        if (!Parcelable.class.isAssignableFrom(PinParameters.class)
                && !Serializable.class.isAssignableFrom(PinParameters.class)) {
            throw new UnsupportedOperationException(PinParameters.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // bundle.get returns Object, so the cast throws ClassCastException before the null check
        // if the key holds some other type.
        PinParameters pinParameters = (PinParameters) bundle.get("pinParameters");
        if (pinParameters != null) {
            return new MainPinFragmentArgs(pinParameters);
        }
        throw new IllegalArgumentException("Argument \"pinParameters\" is marked as non-null but was passed a null value.");
    }

    @Override
    public boolean equals(Object object) {
        boolean z = true;
        if (this == object) {
            return true;
        }

        if (!(object instanceof MainPinFragmentArgs)
                || !kotlin.jvm.internal.Intrinsics.areEqual(pinParameters, ((MainPinFragmentArgs) object).pinParameters)) {
            z = false;
        }

        return z;
    }

    @Override
    public int hashCode() {
        PinParameters pinParameters = this.pinParameters;
        if (pinParameters != null) {
            return pinParameters.hashCode();
        } else {
            return 0;
        }
    }

    @Override
    public String toString() {
        // Unlike the string-argument classes, this builds the text with StringBuilder directly.
        // append uses String.valueOf, so a null field prints as "null".
        return new StringBuilder("MainPinFragmentArgs(pinParameters=").append(pinParameters).append(")").toString();
    }

    public MainPinFragmentArgs(PinParameters PinParameters) {
        this.pinParameters = PinParameters;
    }
}
