/*
 * Holds either a label or a transaction: each constructor sets one field and leaves the other
 * null.
 */
package app.wallet;

import valle.btc.Transaction;

public final class TransactionResult {
    public final String label;
    public final Transaction transaction;

    public TransactionResult(String label, int mask) {
        this.transaction = null;
        this.label = label;
    }

    public TransactionResult(Transaction transaction, long extra) {
        this.transaction = transaction;
        this.label = null;
    }
}
