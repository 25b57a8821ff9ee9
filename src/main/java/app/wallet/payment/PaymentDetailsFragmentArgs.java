/*
 * Holds the navigation arguments of the payment details screen: one transaction data value read
 * from a Bundle. fromBundle hands off to ArgsFactory.parse, which checks that the key is present,
 * that the type can be stored in a bundle and that the value is non-null before wrapping it.
 * Equality, hashing and toString depend only on that value.
 */
package app.wallet.payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import navargs.NavArgsChecker;

import com.teltavel.wallet.send_transaction.CurrentTransactionData;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentDetailsFragmentArgs implements NavArgs {
   public final CurrentTransactionData data;

   public PaymentDetailsFragmentArgs(CurrentTransactionData data) {
      this.data = data;
   }

   public static final PaymentDetailsFragmentArgs fromBundle(Bundle bundle) {
      return ArgsFactory.parse(bundle);
   }

   @Override
   public boolean equals(Object other) {
      // The same reference is equal at once; otherwise the other object must be a
      // PaymentDetailsFragmentArgs with equal data, and two null data values count as equal.
      if (this != other) {
         if (other instanceof PaymentDetailsFragmentArgs) {
            PaymentDetailsFragmentArgs that = (PaymentDetailsFragmentArgs)other;
            if (Intrinsics.areEqual(this.data, that.data)) {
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
      CurrentTransactionData current = this.data;
      int hash;
      // Null data hashes to 0, which matches equals treating two null values as equal.
      if (current != null) {
         hash = current.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("PaymentDetailsFragmentArgs(data=");
      builder.append(this.data);
      builder.append(")");
      return builder.toString();
   }

   public static final class ArgsFactory {
      public static final PaymentDetailsFragmentArgs parse(Bundle bundle) {
         if (!NavArgsChecker.containsArgument(bundle, "bundle", PaymentDetailsFragmentArgs.class, "data")) {
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
         }
         // This check is on the class, not the value, so it gives the same result for every
         // bundle.
         if (!Parcelable.class.isAssignableFrom(CurrentTransactionData.class)
                 && !Serializable.class.isAssignableFrom(CurrentTransactionData.class)) {
            throw new UnsupportedOperationException(CurrentTransactionData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }
         CurrentTransactionData data = (CurrentTransactionData)bundle.get("data");
         // A key that is present but mapped to null is rejected, because the argument is required.
         if (data == null) {
            throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
         } else {
            return new PaymentDetailsFragmentArgs(data);
         }
      }
   }
}
