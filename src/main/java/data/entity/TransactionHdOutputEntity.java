/*
 * Immutable record of one transaction output. It holds a next transaction id and input index, its
 * own output index, a spent flag, an address, an owning transaction id and a BigDecimal amount.
 * The uuid key is either passed in or generated randomly when bit 0 of the defaults bitmask is
 * set; all other reference fields are nullable. equals and hashCode cover all eight fields, uuid
 * included, so changing isSpent or any other field produces a distinct, unequal value.
 */
package data.entity;

import java.math.BigDecimal;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionHdOutputEntity {
    
    public final String uuid;
    
    public final String nextTransactionId;
    
    public final Integer nextVIn;
    
    public final Integer vOut;
    
    /**
     * Primitive flag that must always be passed. It takes part in both equals and hashCode, so
     * marking an output spent yields an unequal entity.
     */
    public final boolean isSpent;
    
    public final String address;
    
    public final String transactionId;
    
    public final BigDecimal amount;
    
    
    /**
     * Bit 0 of defaults decides whether the uuid argument is used or replaced, so with that bit
     * set a null uuid is allowed.
     */
    public TransactionHdOutputEntity(String uuid, String nextTransactionId, Integer nextVIn, Integer vOut, boolean isSpent, String address, String transactionId, BigDecimal amount, int defaults) {
        super();
        String id;
        // bit 0 of defaults asks for a freshly generated uuid
        if ((defaults & 1) != 0) {
            id = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(id, "UUID.randomUUID().toString()");
        } else {
            id = uuid;
        }
        // The check runs after the choice, so it can fail only when the caller's own uuid was kept
        // and was null.
        Intrinsics.checkNotNullParameter(id, "uuid");
        this.uuid = id;
        this.nextTransactionId = nextTransactionId;
        this.nextVIn = nextVIn;
        this.vOut = vOut;
        this.isSpent = isSpent;
        this.address = address;
        this.transactionId = transactionId;
        this.amount = amount;
    }
    
    public String toString() {
        return "TransactionHdOutputEntity(uuid=" + this.uuid + ", nextTransactionId=" + this.nextTransactionId + ", nextVIn=" + this.nextVIn + ", vOut=" + this.vOut + ", isSpent=" + this.isSpent + ", address=" + this.address + ", transactionId=" + this.transactionId + ", amount=" + this.amount + ")";
    }
    
    public int hashCode() {
        String value = this.uuid;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.nextTransactionId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        Integer index = this.nextVIn;
        result = (result + (index != null ? index.hashCode() : 0)) * 31;
        index = this.vOut;
        result = (result + (index != null ? index.hashCode() : 0)) * 31;
        // isSpent adds 1 or 0, and three more multiplies by 31 follow, so flipping only this flag
        // moves the hash by 31^3 = 29791, modulo int overflow.
        result = (result + (this.isSpent ? 1 : 0)) * 31;
        value = this.address;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.transactionId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        BigDecimal amount = this.amount;
        return result + (amount != null ? amount.hashCode() : 0);
    }
    
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TransactionHdOutputEntity) {
                TransactionHdOutputEntity entity = (TransactionHdOutputEntity)other;
                // amount goes through BigDecimal.equals, which is scale-sensitive, so 2.5 and 2.50
                // count as different outputs.
                if (Intrinsics.areEqual(this.uuid, entity.uuid) && Intrinsics.areEqual(this.nextTransactionId, entity.nextTransactionId) && Intrinsics.areEqual(this.nextVIn, entity.nextVIn) && Intrinsics.areEqual(this.vOut, entity.vOut) && this.isSpent == entity.isSpent && Intrinsics.areEqual(this.address, entity.address) && Intrinsics.areEqual(this.transactionId, entity.transactionId) && Intrinsics.areEqual(this.amount, entity.amount)) {
                    return true;
                }
            }
            
            return false;
        } else {
            return true;
        }
    }
    
    
}
