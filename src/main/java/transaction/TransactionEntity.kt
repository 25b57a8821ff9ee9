package transaction

import java.math.BigDecimal

/**
 * A stored transaction of one account, HD (TransactionHdEntity) or imported
 * (TransactionImportedEntity). Both tables key it by txid and tie it to an account name.
 */
interface TransactionEntity {
    val id: String
    val amount: BigDecimal?
    val accountName: String
    val rawValue: String?
    val addresses: List<String>
    val blockHash: String?
    val blockTime: Int?
    val confirmations: Int?

    /**
     * A null amount counts as zero, so it never reads as negative.
     */
    val isNegative: Boolean
        get() = (amount ?: BigDecimal.ZERO) < BigDecimal.ZERO

    /**
     * Only imported transactions carry a spent flag of their own.
     */
    val isSpent: Boolean
        get() = false
}
