/*
 * Immutable value holding a converted number, its input type and an optional amount prefix, with
 * value-based equality, hashing and text form.
 */
package app.wallet;

import com.teltavel.wallet.utility.InputType;

import kotlin.jvm.internal.Intrinsics;

public final class ConvertResult {
    public final double newValue;
    public final InputType newInputType;
    public final String amountPrefix;

    // The prefix argument is ignored; amountPrefix stays null.
    public ConvertResult(double newValue, InputType newInputType, String ignoredPrefix, int mask) {
        this.newValue = newValue;
        this.newInputType = newInputType;
        this.amountPrefix = null;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this != other) {
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
            // That keeps equals in step with the bit-based hashCode.
            if ((other instanceof ConvertResult) && Double.compare(this.newValue, ((ConvertResult) other).newValue) == 0 && Intrinsics.areEqual(this.newInputType, ((ConvertResult) other).newInputType) && Intrinsics.areEqual(this.amountPrefix, ((ConvertResult) other).amountPrefix)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long bits = Double.doubleToLongBits(this.newValue);
        InputType inputType = this.newInputType;
        // Hashes the double through its raw bits folded to 32 bits, then folds in each later field
        // as 31 * hash + next, using 0 for null.
        int i10 = (((int) (bits ^ (bits >>> 32))) * 31 + (inputType != null ? inputType.hashCode() : 0)) * 31;
        String str = this.amountPrefix;
        return i10 + (str != null ? str.hashCode() : 0);
    }

    /**
     * Keeps the given prefix, unlike the four-argument constructor.
     */
    public ConvertResult(double newValue, InputType newInputType, String amountPrefix) {
        this.newValue = newValue;
        this.newInputType = newInputType;
        this.amountPrefix = amountPrefix;
    }

    @Override
    public String toString() {
        return "ConvertResult(newValue=" + this.newValue + ", newInputType=" + this.newInputType + ", amountPrefix=" + this.amountPrefix + ")";
    }
}
