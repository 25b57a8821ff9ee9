/*
 * Holds one required AddressItem navigation argument for the contact details screen. fromBundle
 * delegates to the nested factory. The factory throws IllegalArgumentException when NavArgsChecker
 * reports the key absent. It throws UnsupportedOperationException when AddressItem implements
 * neither Parcelable nor Serializable. A key that is present but maps to null yields a null
 * address, which equals, hashCode and toString all tolerate.
 */
package app.account;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;
import navargs.NavArgsChecker;
import com.teltavel.wallet.model.AddressItem;

import java.io.Serializable;

public final class AddressContactDetailsFragmentArgs implements NavArgs {
    public final AddressItem address;

    public static final class AddressContactDetailsFragmentArgsFactory {
        public static final AddressContactDetailsFragmentArgs parseBundle(Bundle bundle) {
            if (NavArgsChecker.hasArgument(bundle, "bundle", AddressContactDetailsFragmentArgs.class, "address")) {
                AddressItem addressItem;
                // The check is against the declared class, so every call either passes it or
                // throws.
                if (Parcelable.class.isAssignableFrom(AddressItem.class) || Serializable.class.isAssignableFrom(AddressItem.class)) {
                    // Bundle.get returns the stored value untyped; if something other than an
                    // AddressItem was stored, the cast throws ClassCastException.
                    addressItem = (AddressItem) bundle.get("address");
                } else {
                    throw new UnsupportedOperationException(AddressItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                // There is no non-null check here, so a stored null passes straight into the
                // instance.
                return new AddressContactDetailsFragmentArgs(addressItem);
            }
            throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");
        }
    }

    public AddressContactDetailsFragmentArgs(AddressItem addressItem) {
        this.address = addressItem;
    }

    public static final AddressContactDetailsFragmentArgs fromBundle(Bundle bundle) {
        return AddressContactDetailsFragmentArgsFactory.parseBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressContactDetailsFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.address, ((AddressContactDetailsFragmentArgs) obj).address);
    }

    @Override
    public int hashCode() {
        AddressItem addressItem = this.address;
        // A null address hashes to 0, matching the null-tolerant Intrinsics.areEqual used in
        // equals.
        if (addressItem != null) {
            return addressItem.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        // This builds AddressContactDetailsFragmentArgs(address=...) from the address's own
        // toString, or address=null.
        StringBuilder sb = new StringBuilder("AddressContactDetailsFragmentArgs(address=");
        sb.append(this.address);
        sb.append(")");
        return sb.toString();
    }
}
