/*
 * Builds the app's Room database, stored under the name "data", and registers it with Koin along
 * with one singleton per DAO. The Moshi-backed address converter is resolved first, because the
 * database builder asks for it. Each DAO binding then asks Koin for the same database singleton,
 * so every DAO comes from one shared database instance.
 */
package org.calnedor.database

import android.content.Context
import androidx.room.Room
import com.squareup.moshi.Moshi
import converter.AddressConverter
import dao.TransactionDao
import dao.TransactionHdDao
import dao.TransactionImportedDao
import dao.TransactionInsertDao
import dao.TransactionSyncDao
import org.koin.dsl.module
import org.calnedor.database.dao.AccountDao

val databaseModule = module {
    single<AddressConverter> {
        AddressConverter(get<Moshi>())
    }

    single<StealthDatabase> {
        // Room applies migrations by their declared start and end versions, not by the order they
        // are added here, so putting the type converter between them has no effect on the upgrade
        // path.
        Room.databaseBuilder(
            get<Context>(),
            StealthDatabase::class.java,
            "data"
        )
            .addMigrations(StealthMigrations.FIRST)
            .addMigrations(StealthMigrations.SECOND)
            .addTypeConverter(get<AddressConverter>())
            .addMigrations(StealthMigrations.THIRD)
            .addMigrations(StealthMigrations.FOURTH)
            .build()
    }

    single<AccountDao> {
        get<StealthDatabase>().accountDao()
    }

    single<TransactionDao> {
        get<StealthDatabase>().transactionDao()
    }

    single<TransactionSyncDao> {
        get<StealthDatabase>().transactionSyncDao()
    }

    single<TransactionHdDao> {
        get<StealthDatabase>().transactionHdDao()
    }

    single<TransactionImportedDao> {
        get<StealthDatabase>().transactionImportedDao()
    }

    single<TransactionInsertDao> {
        get<StealthDatabase>().transactionInsertDao()
    }
}
