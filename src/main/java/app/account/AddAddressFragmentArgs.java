/*
 * Holds two required navigation arguments for the add-address screen: an AddressItem and a
 * startInEditMode flag. fromBundle delegates to the nested factory, which reads the address first
 * and then the flag. It throws IllegalArgumentException when either key is absent. A present
 * address key holding null is accepted, so address may be null. equals and hashCode combine both
 * fields.
 */
package app.account;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;
import navargs.NavArgsChecker;
import com.teltavel.wallet.model.AddressItem;
import textutil.StringConcatHelper;

import java.io.Serializable;

public final class AddAddressFragmentArgs implements NavArgs {
    public final AddressItem address;
    public final boolean startInEditMode;

    public static final class AddAddressFragmentArgsFactory {
        public static final AddAddressFragmentArgs parseBundle(Bundle bundle) {
            AddressItem addressItem;
            if (NavArgsChecker.hasArgument(bundle, "bundle", AddAddressFragmentArgs.class, "address")) {
                // The check is made against the declared class, so it gives the same answer on
                // every call. If AddressItem implements neither interface, every parse throws
                // UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(AddressItem.class) || Serializable.class.isAssignableFrom(AddressItem.class)) {
                    // Bundle.get returns the stored value untyped, and the cast fails if another
                    // type was stored under address.
                    addressItem = (AddressItem) bundle.get("address");
                } else {
                    throw new UnsupportedOperationException(AddressItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");
            }
            // The flag's presence is tested with containsKey directly, not through NavArgsChecker.
            // Its stored boolean is then read with getBoolean.
            if (bundle.containsKey("startInEditMode")) {
                return new AddAddressFragmentArgs(addressItem, bundle.getBoolean("startInEditMode"));
            }
            throw new IllegalArgumentException("Required argument \"startInEditMode\" is missing and does not have an android:defaultValue");
        }
    }

    public AddAddressFragmentArgs(AddressItem addressItem, boolean z) {
        this.address = addressItem;
        this.startInEditMode = z;
    }

    public static final AddAddressFragmentArgs fromBundle(Bundle bundle) {
        return AddAddressFragmentArgsFactory.parseBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddAddressFragmentArgs)) {
            return false;
        }
        AddAddressFragmentArgs addAddressFragmentArgs = (AddAddressFragmentArgs) obj;
        return Intrinsics.areEqual(this.address, addAddressFragmentArgs.address) && this.startInEditMode == addAddressFragmentArgs.startInEditMode;
    }

    @Override
    public int hashCode() {
        AddressItem addressItem = this.address;
        // The hash is the address hash times 31, plus 1 for true or 0 for false. An address hash
        // of 10 with startInEditMode true gives 10 * 31 + 1 = 311; a null address with false gives
        // 0.
        int hashCode = (addressItem != null ? addressItem.hashCode() : 0) * 31;
        boolean z = this.startInEditMode;
        if (z) {
            z = true;
        }
        return hashCode + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        // This prints AddAddressFragmentArgs(address=..., startInEditMode=true), using the
        // address's own toString.
        return StringConcatHelper.append(new StringBuilder("AddAddressFragmentArgs(address=").append(this.address).append(", startInEditMode="), this.startInEditMode, ")");
    }
}
