/*
 * Suspending bulk insert of TransactionHdOutputEntity rows that completes with a list of Long
 * values.
 */
package dao;

import kotlin.coroutines.Continuation;

import data.entity.TransactionHdOutputEntity;

import java.util.List;

public interface TransactionInsertDao {
    Object insertAll(List<TransactionHdOutputEntity> list, Continuation<? super List<Long>> $completion);
}
