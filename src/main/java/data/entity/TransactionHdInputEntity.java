/*
 * Immutable record of one transaction input. It holds a previous transaction id and output index,
 * its own input index, an address, an owning transaction id and a BigDecimal amount. Each instance
 * carries a uuid string that the constructor can generate randomly when the defaults bitmask asks
 * for it; all other fields are nullable. equals and hashCode cover all seven fields, uuid
 * included, so two inputs with identical data but different uuids are unequal.
 */
package data.entity;

import java.math.BigDecimal;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionHdInputEntity {
    
    public final String uuid;
    
    public final String prevTransactionId;
    
    public final Integer prevVOut;
    
    public final Integer vIn;
    
    public final String address;
    
    public final String transactionId;
    
    /**
     * BigDecimal equality depends on scale, so amounts of 1.0 and 1.00 make otherwise identical
     * entities unequal and usually give different hashes.
     */
    public final BigDecimal amount;
    
    /**
     * With bit 0 of defaults clear, the given uuid is kept and must be non-null. With it set, the
     * argument is ignored even if null. For example, defaults 1 or 3 generate a uuid, while 0 or 2
     * keep the argument.
     */
    public TransactionHdInputEntity(String uuid, String prevTransactionId, Integer prevVOut, Integer vIn, String address, String transactionId, BigDecimal amount, int defaults) {
        super();
        String id;
        // bit 0 of defaults asks for a freshly generated uuid
        if ((defaults & 1) != 0) {
            id = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(id, "UUID.randomUUID().toString()");
        } else {
            id = uuid;
        }
        // The check runs after the choice, so a null uuid fails only when no uuid was generated.
        Intrinsics.checkNotNullParameter(id, "uuid");
        this.uuid = id;
        this.prevTransactionId = prevTransactionId;
        this.prevVOut = prevVOut;
        this.vIn = vIn;
        this.address = address;
        this.transactionId = transactionId;
        this.amount = amount;
    }
    
    public String toString() {
        return "TransactionHdInputEntity(uuid=" + this.uuid + ", prevTransactionId=" + this.prevTransactionId + ", prevVOut=" + this.prevVOut + ", vIn=" + this.vIn + ", address=" + this.address + ", transactionId=" + this.transactionId + ", amount=" + this.amount + ")";
    }
    
    public int hashCode() {
        String value = this.uuid;
        // Folds each field as (result + hash) * 31 in declaration order, with 0 for null; uuid is
        // never null here, since the constructor checked it.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.prevTransactionId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        Integer index = this.prevVOut;
        result = (result + (index != null ? index.hashCode() : 0)) * 31;
        index = this.vIn;
        result = (result + (index != null ? index.hashCode() : 0)) * 31;
        value = this.address;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.transactionId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        BigDecimal amount = this.amount;
        return result + (amount != null ? amount.hashCode() : 0);
    }
    
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TransactionHdInputEntity) {
                TransactionHdInputEntity entity = (TransactionHdInputEntity)other;
                if (Intrinsics.areEqual(this.uuid, entity.uuid) && Intrinsics.areEqual(this.prevTransactionId, entity.prevTransactionId) && Intrinsics.areEqual(this.prevVOut, entity.prevVOut) && Intrinsics.areEqual(this.vIn, entity.vIn) && Intrinsics.areEqual(this.address, entity.address) && Intrinsics.areEqual(this.transactionId, entity.transactionId) && Intrinsics.areEqual(this.amount, entity.amount)) {
                    return true;
                }
            }
            
            return false;
        } else {
            return true;
        }
    }
    
    
}
