/*
 * Holds the transaction search screen's two optional navigation arguments, account name and
 * address, and rebuilds them from a Bundle through Factory. equals, hashCode and toString cover
 * both fields, and each field may be null.
 */
package app.searchtransactions;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTransactionFragmentArgs implements NavArgs {
    public final String accountName;
    public final String address;

    /**
     * The no-argument form leaves both fields null, the same result as reading a bundle that has
     * neither key.
     */
    public SearchTransactionFragmentArgs() {
        this.accountName = null;
        this.address = null;
    }

    public SearchTransactionFragmentArgs(String accountName, String address) {
        this.accountName = accountName;
        this.address = address;
    }

    public static final SearchTransactionFragmentArgs fromBundle(Bundle bundle) {
        return Factory.create(bundle);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise the other object must be of this type,
        // and both fields must match under null-tolerant equality.
        if (this != other) {
            if (other instanceof SearchTransactionFragmentArgs) {
                SearchTransactionFragmentArgs args = (SearchTransactionFragmentArgs) other;
                if (Intrinsics.areEqual(this.accountName, args.accountName) && Intrinsics.areEqual(this.address, args.address)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.accountName;
        // A null field counts as 0, so two null fields hash to 0, and an account name alone gives
        // its hash times 31.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.address;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SearchTransactionFragmentArgs(accountName=" + this.accountName + ", address=" + this.address + ")";
    }

    public static final class Factory {
        public static final SearchTransactionFragmentArgs create(Bundle bundle) {
            // The class loader is set before any read so that the bundle unparcels with this
            // class's loader; a null bundle throws NullPointerException here.
            bundle.setClassLoader(SearchTransactionFragmentArgs.class.getClassLoader());
            String accountName;
            // A missing key and a key mapped to null both give null, so callers cannot tell the
            // two cases apart.
            if (bundle.containsKey("accountName")) {
                accountName = bundle.getString("accountName");
            } else {
                accountName = null;
            }

            String address;
            if (bundle.containsKey("address")) {
                address = bundle.getString("address");
            } else {
                address = null;
            }

            return new SearchTransactionFragmentArgs(accountName, address);
        }
    }
}
