/*
 * Immutable pair of an account type and a transaction type with value equality and hashing, so two
 * instances built from the same pair behave as the same key in maps and sets.
 */
package app.wallet;

import com.teltavel.wallet.utility.TransactionType;

import org.calnedor.database.entity.AccountType;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionDetailsType {
    public final AccountType accountType;
    public final TransactionType transactionType;

    public TransactionDetailsType(AccountType accountType2, TransactionType transactionType2) {
        this.accountType = accountType2;
        this.transactionType = transactionType2;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this != other) {
            // Both fields must be equal, with null matching only null.
            if ((other instanceof TransactionDetailsType) && Intrinsics.areEqual(this.accountType, ((TransactionDetailsType) other).accountType) && Intrinsics.areEqual(this.transactionType, ((TransactionDetailsType) other).transactionType)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        AccountType accountType2 = this.accountType;
        int i10 = 0;
        // The hash is 31 * hash(accountType) + hash(transactionType), with 0 for null. For
        // example, both fields null gives 0, and only transactionType set gives just its hash.
        int hashCode = (accountType2 != null ? accountType2.hashCode() : 0) * 31;
        TransactionType transactionType2 = this.transactionType;
        if (transactionType2 != null) {
            i10 = transactionType2.hashCode();
        }
        return hashCode + i10;
    }

    @Override
    public String toString() {
        return "TransactionDetailsType(accountType=" + this.accountType + ", transactionType=" + this.transactionType + ")";
    }
}
