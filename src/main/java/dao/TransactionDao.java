/*
 * Data access for AddressEntity rows: two queries return LiveData lists to observe, and the others
 * use Kotlin's suspend convention through a Continuation.
 */
package dao;

import androidx.lifecycle.LiveData;

import kotlin.coroutines.Continuation;

import data.entity.AddressEntity;

import java.util.List;

import kotlin.Unit;

public interface TransactionDao {
    LiveData<List<AddressEntity>> getAllRecentLive();

    /**
     * Takes an array of entities rather than a List, unlike BaseDao.
     */
    Object insertAll(AddressEntity[] addresses, Continuation $completion);

    Object updateAll(AddressEntity[] addresses, Continuation $completion);

    LiveData<List<AddressEntity>> getAllLive();

    Object getById(int transactionId, Continuation<? super AddressEntity> $completion);

    /**
     * Completes with Unit, so no summary value is returned to the caller.
     */
    Object getSummaryById(int transactionId, Continuation<? super Unit> $completion);
}
