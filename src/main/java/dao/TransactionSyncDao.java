/*
 * Stores MarketInfoEntity arrays and fetches the latest entry, both through suspend-style
 * Continuation methods.
 */
package dao;

import kotlin.coroutines.Continuation;

import data.entity.MarketInfoEntity;

public interface TransactionSyncDao {
    Object insertAll(MarketInfoEntity[] infos, Continuation $completion);

    Object getLatest(Continuation<? super MarketInfoEntity> $completion);
}
