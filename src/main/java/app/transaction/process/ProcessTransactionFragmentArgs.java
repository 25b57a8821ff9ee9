/*
 * Carries the one required navigation argument of the transaction-processing fragment and rebuilds
 * it from a Bundle. fromBundle delegates to Factory.create, which checks in order that the key is
 * present, that the argument type is Parcelable or Serializable, and that the stored value is
 * non-null. Each failed check throws. equals and hashCode look only at the data field.
 */
package app.transaction.process;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import navargs.NavArgsChecker;

import com.teltavel.wallet.send_transaction.CurrentTransactionData;

import java.io.Serializable;

public final class ProcessTransactionFragmentArgs implements NavArgs {
   public final CurrentTransactionData data;

   public ProcessTransactionFragmentArgs(CurrentTransactionData data) {
      this.data = data;
   }

   public static final ProcessTransactionFragmentArgs fromBundle(Bundle bundle) {
      return Factory.create(bundle);
   }

   public static final class Factory {
      public static final ProcessTransactionFragmentArgs create(Bundle bundle) {
         if(!NavArgsChecker.hasArgument(bundle, "bundle", ProcessTransactionFragmentArgs.class, "data")) {
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
         }
         // The check tests the class itself, not the stored value, so its outcome is the same for
         // every bundle.
         if(!Parcelable.class.isAssignableFrom(CurrentTransactionData.class)
               && !Serializable.class.isAssignableFrom(CurrentTransactionData.class)) {
            throw new UnsupportedOperationException(CurrentTransactionData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }
         // bundle.get returns Object, so a value of another type under this key throws
         // ClassCastException here.
         CurrentTransactionData data = (CurrentTransactionData) bundle.get("data");
         if(data == null) {
            throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
         }
         return new ProcessTransactionFragmentArgs(data);
      }
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ProcessTransactionFragmentArgs) {
            ProcessTransactionFragmentArgs otherArgs = (ProcessTransactionFragmentArgs)other;
            if(kotlin.jvm.internal.Intrinsics.areEqual(this.data, otherArgs.data)) {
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
      CurrentTransactionData data = this.data;
      // A null field hashes to 0, matching equals, which treats two null data fields as equal.
      return data != null ? data.hashCode() : 0;
   }

   @Override
   public String toString() {
      return new StringBuilder("ProcessTransactionFragmentArgs(data=").append(this.data).append(")").toString();
   }
}
