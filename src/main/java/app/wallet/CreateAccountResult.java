/*
 * Immutable pair of a created account entity and its mnemonic string, compared, hashed and printed
 * by both fields.
 */
package app.wallet;

import org.calnedor.database.entity.AccountEntity;

import kotlin.jvm.internal.Intrinsics;

public final class CreateAccountResult {
    public final AccountEntity account;
    public final String mnemonic;

    public CreateAccountResult(AccountEntity accountEntity, String str) {
        this.account = accountEntity;
        this.mnemonic = str;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this != other) {
            // Intrinsics.areEqual is null-safe, so two results whose fields are both null compare
            // equal.
            if ((other instanceof CreateAccountResult) && Intrinsics.areEqual(this.account, ((CreateAccountResult) other).account) && Intrinsics.areEqual(this.mnemonic, ((CreateAccountResult) other).mnemonic)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        AccountEntity accountEntity = this.account;
        int i10 = 0;
        // Combines as 31 * hash(account) + hash(mnemonic), using 0 for a null field; with both
        // fields null the hash is 0.
        int hashCode = (accountEntity != null ? accountEntity.hashCode() : 0) * 31;
        String str = this.mnemonic;
        if (str != null) {
            i10 = str.hashCode();
        }
        return hashCode + i10;
    }

    @Override
    public String toString() {
        return "CreateAccountResult(account=" + this.account + ", mnemonic=" + this.mnemonic + ")";
    }
}
