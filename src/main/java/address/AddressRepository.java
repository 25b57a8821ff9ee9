/*
 * Inserts one address through the DAO's updateAll as a one-element array, using the Kotlin suspend
 * convention with the given Continuation.
 */
package address;

import kotlin.coroutines.Continuation;

import dao.TransactionDao;

import data.entity.AddressEntity;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class AddressRepository {
    public final TransactionDao addressDao;

    public AddressRepository(TransactionDao transactionDao) {
        this.addressDao = transactionDao;
    }

    public final Object insertAddress(AddressEntity addressEntity, Continuation<? super Unit> continuation) {
        Object updateAll = this.addressDao.updateAll(new AddressEntity[]{addressEntity}, continuation);
        // The suspension marker must pass through unchanged so the caller suspends too; any other
        // value means the insert finished.
        if (updateAll == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return updateAll;
        }
        return Unit.INSTANCE;
    }
}
