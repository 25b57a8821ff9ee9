/*
 * Specializes BaseDao for TransactionImportedEntity with the same two extra queries as the HD
 * variant: raw values and per-address count.
 */
package dao;

import kotlin.coroutines.Continuation;

import java.util.List;

import org.calnedor.database.entity.TransactionImportedEntity;

public interface TransactionImportedDao extends BaseDao<TransactionImportedEntity> {
    List<TransactionRawValue> getRawValues(String str);

    Object countByAddress(String str, Continuation<? super Integer> $completion);
}
