/*
 * Wraps a TransactionDetails navigation argument for the details screen and reads it back from a
 * Bundle. fromBundle requires the key, requires TransactionDetails to be Parcelable or
 * Serializable, and rejects a null value, so parsed instances always hold an object. Equality and
 * hashing defer to the equals and hashCode of TransactionDetails, so two wrappers compare equal
 * exactly when their transactions do.
 */
package app.account;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.teltavel.wallet.model.TransactionDetails;

import java.io.Serializable;

import navargs.NavArgsChecker;

public final class TransactionDetailsFragmentArgs implements NavArgs {
    public final TransactionDetails transaction;

    public static final TransactionDetailsFragmentArgs fromBundle(Bundle bundle) {
        if (!NavArgsChecker.containsArgument(bundle, "bundle", TransactionDetailsFragmentArgs.class, "transaction")) {
            throw new IllegalArgumentException("Required argument \"transaction\" is missing and does not have an android:defaultValue");
        }
        // TransactionDetailsNavigationObserver runs the same check on the writing side and packs
        // the value under the same "transaction" key.
        if (!Parcelable.class.isAssignableFrom(TransactionDetails.class)
                && !Serializable.class.isAssignableFrom(TransactionDetails.class)) {
            throw new UnsupportedOperationException(TransactionDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // bundle.get accepts either storage form, Parcelable or Serializable, so this one read
        // serves both branches used when writing.
        TransactionDetails transactionDetails = (TransactionDetails) bundle.get("transaction");
        if (transactionDetails != null) {
            return new TransactionDetailsFragmentArgs(transactionDetails);
        }
        throw new IllegalArgumentException("Argument \"transaction\" is marked as non-null but was passed a null value.");
    }

    @Override
    public boolean equals(Object object) {
        boolean z = true;
        if (this == object) {
            return true;
        }

        if (!(object instanceof TransactionDetailsFragmentArgs)
                || !kotlin.jvm.internal.Intrinsics.areEqual(transaction, ((TransactionDetailsFragmentArgs) object).transaction)) {
            z = false;
        }

        return z;
    }

    @Override
    public int hashCode() {
        TransactionDetails transactionDetails = this.transaction;
        if (transactionDetails != null) {
            return transactionDetails.hashCode();
        } else {
            return 0;
        }
    }

    @Override
    public String toString() {
        // The transaction is appended through String.valueOf, so the text shows whatever
        // TransactionDetails.toString returns.
        return new StringBuilder("TransactionDetailsFragmentArgs(transaction=").append(transaction).append(")")
                .toString();
    }

    public TransactionDetailsFragmentArgs(TransactionDetails TransactionDetails) {
        this.transaction = TransactionDetails;
    }
}
