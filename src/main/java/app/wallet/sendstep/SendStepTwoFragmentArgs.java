/*
 * Carries the required step-one data argument into the send-step-two fragment. fromBundle hands
 * off to Builder.fromBundle2, which throws unless the bundle has a stepOneData key, StepOneData is
 * Parcelable or Serializable, and the stored value is non-null. Equality, hash and string form
 * depend only on that single field.
 */
package app.wallet.sendstep;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import android.os.Parcelable;


import navargs.NavArgsChecker;

import com.teltavel.wallet.send_transaction.StepOneData;

import java.io.Serializable;

public final class SendStepTwoFragmentArgs implements NavArgs {
    public final StepOneData stepOneData;

    public SendStepTwoFragmentArgs(StepOneData stepOneData) {
        this.stepOneData = stepOneData;
    }

    public static SendStepTwoFragmentArgs fromBundle(Bundle bundle) {
        return Builder.fromBundle2(bundle);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise equality needs the other object to be
        // this type with equal stepOneData, and two nulls count as equal.
        if (this != other) {
            if (other instanceof SendStepTwoFragmentArgs) {
                SendStepTwoFragmentArgs args = (SendStepTwoFragmentArgs) other;
                if (kotlin.jvm.internal.Intrinsics.areEqual(stepOneData, args.stepOneData)) {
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
        StepOneData data = stepOneData;
        // Null data hashes to 0, which stays consistent with equals treating two nulls as equal.
        return data != null ? data.hashCode() : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("SendStepTwoFragmentArgs(stepOneData=").append(stepOneData).append(")").toString();
    }

    public static final class Builder {
        public static final SendStepTwoFragmentArgs fromBundle2(Bundle bundle) {
            // A missing key fails before any type check, since the argument has no fallback value.
            if (!NavArgsChecker.hasArgument(bundle, "bundle", SendStepTwoFragmentArgs.class, "stepOneData")) {
                throw new IllegalArgumentException("Required argument \"stepOneData\" is missing and does not have an android:defaultValue");
            } else {
                StepOneData value;
                // This check depends only on the class, so it gives the same outcome on every
                // call.
                if (!Parcelable.class.isAssignableFrom(StepOneData.class) && !Serializable.class.isAssignableFrom(StepOneData.class)) {
                    throw new UnsupportedOperationException(StepOneData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                } else {
                    // A key that is present but holds null still fails below, because the argument
                    // must be non-null.
                    value = (StepOneData) bundle.get("stepOneData");
                    if (value != null) {
                        StepOneData stepOneData = value;
                        return new SendStepTwoFragmentArgs(stepOneData);
                    } else {
                        throw new IllegalArgumentException("Argument \"stepOneData\" is marked as non-null but was passed a null value.");
                    }
                }
            }
        }
    }
}
