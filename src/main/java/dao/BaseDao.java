/*
 * Generic data-access contract for entities extending TransactionEntity. Methods that take a
 * Continuation follow Kotlin's suspend calling convention, and the typed result is delivered
 * through it. getFlowByAddress instead returns a Flow of matching entities directly.
 */
package dao;

import kotlin.coroutines.Continuation;

import java.util.List;

import model.TransactionEntity;

import org.calnedor.database.dto.UnspentTransactionDto;

import flow.Flow;

public interface BaseDao<T extends TransactionEntity> {
    /**
     * Completes with a list of Long values, one per inserted entity.
     */
    Object insertAll(List<? extends T> $this$insertAll$receiver, Continuation<? super List<Long>> $completion);

    /**
     * Completes with an Integer count.
     */
    Object updateAll(List<? extends T> $this$updateAll$receiver, Continuation<? super Integer> $completion);

    Object getUnspentByAddress(String str, Continuation<? super List<? extends UnspentTransactionDto<T>>> $completion);

    Object getByAddress(String str, Continuation<? super List<T>> $completion);

    Flow<T> getFlowByAddress(String str);
}
