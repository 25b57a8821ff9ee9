/*
 * Immutable holder of fee, address and amount strings, together with a transaction details object
 * and its TransactionDetailsType, compared, hashed and printed by all five fields.
 */
package app.wallet;

import com.teltavel.wallet.model.TransactionDetails;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionDetailsScreenData {
    public final String fee;
    public final String address;
    public final String amount;
    public final TransactionDetails transactionDetails;
    public final TransactionDetailsType transactionDetailsType;

    public TransactionDetailsScreenData(String fee2, String address2, String amount2, TransactionDetails transactionDetails2, TransactionDetailsType transactionDetailsType2) {
        this.fee = fee2;
        this.address = address2;
        this.amount = amount2;
        this.transactionDetails = transactionDetails2;
        this.transactionDetailsType = transactionDetailsType2;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this != other) {
            // Fields are compared in declaration order with null-safe equality, so a null field
            // matches only null. TransactionDetailsType's own equals makes that nested field
            // compare by value.
            if ((other instanceof TransactionDetailsScreenData) && Intrinsics.areEqual(this.fee, ((TransactionDetailsScreenData) other).fee) && Intrinsics.areEqual(this.address, ((TransactionDetailsScreenData) other).address) && Intrinsics.areEqual(this.amount, ((TransactionDetailsScreenData) other).amount) && Intrinsics.areEqual(this.transactionDetails, ((TransactionDetailsScreenData) other).transactionDetails) && Intrinsics.areEqual(this.transactionDetailsType, ((TransactionDetailsScreenData) other).transactionDetailsType)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.fee;
        int i10 = 0;
        // Each step multiplies the running hash by 31 before adding the next field, with 0 for
        // null. Example: fee "a" (hash 97) with every other field null gives 97 * 31^4 =
        // 89,581,537; longer strings wrap around in int arithmetic.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.address;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.amount;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        TransactionDetails transactionDetails2 = this.transactionDetails;
        int hashCode4 = (hashCode3 + (transactionDetails2 != null ? transactionDetails2.hashCode() : 0)) * 31;
        TransactionDetailsType transactionDetailsType2 = this.transactionDetailsType;
        if (transactionDetailsType2 != null) {
            i10 = transactionDetailsType2.hashCode();
        }
        return hashCode4 + i10;
    }

    @Override
    public String toString() {
        return "TransactionDetailsScreenData(fee=" + this.fee + ", address=" + this.address + ", amount=" + this.amount + ", transactionDetails=" + this.transactionDetails + ", transactionDetailsType=" + this.transactionDetailsType + ")";
    }
}
