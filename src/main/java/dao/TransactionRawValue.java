/*
 * Immutable pair of a transaction id and its raw value, with value-based equality, hashing and
 * text form over both fields.
 */
package dao;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionRawValue {
    public final String rawValue;
    public final String transactionId;

    public TransactionRawValue(String transactionId, String rawValue) {
        this.transactionId = transactionId;
        this.rawValue = rawValue;
    }

    /**
     * Produces text such as TransactionRawValue(transactionId=a1, rawValue=ff), with null fields
     * printed as null.
     */
    public String toString() {
        return "TransactionRawValue(transactionId=" + this.transactionId + ", rawValue=" + this.rawValue + ")";
    }

    /**
     * Combines the fields as 31 * hash(transactionId) + hash(rawValue), counting a null field as
     * 0; with both fields null the result is 0. Equal objects get equal hashes because equals
     * compares the same two fields.
     */
    public int hashCode() {
        String str = this.transactionId;
        int i = 0;
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.rawValue;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return result + i;
    }

    /**
     * The same instance is equal at once; otherwise both fields must match through areEqual, which
     * treats two nulls as equal. Any non-TransactionRawValue, including null, is unequal.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TransactionRawValue) {
                TransactionRawValue transactionRawValue = (TransactionRawValue) other;
                if (Intrinsics.areEqual(this.transactionId, transactionRawValue.transactionId) && Intrinsics.areEqual(this.rawValue, transactionRawValue.rawValue)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
