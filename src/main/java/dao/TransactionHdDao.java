/*
 * Specializes BaseDao for TransactionHdEntity, adding a direct raw-value lookup and a suspending
 * per-address count.
 */
package dao;

import kotlin.coroutines.Continuation;

import java.util.List;

import org.calnedor.database.entity.TransactionHdEntity;

public interface TransactionHdDao extends BaseDao<TransactionHdEntity> {
    /**
     * Returns its list directly, with no Continuation, unlike the suspending methods.
     */
    List<TransactionRawValue> getRawValues(String str);

    Object countByAddress(String str, Continuation<? super Integer> $completion);
}
