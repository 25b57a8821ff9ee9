package org.calnedor.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The steps from each earlier schema version to the next, up to version 5. The earlier schemas
 * are not kept in this tree, so the steps change nothing; an upgraded database that does not
 * match version 5 then fails Room's schema check on open.
 */
object StealthMigrations {
    val FIRST: Migration = Step(1, 2)
    val SECOND: Migration = Step(2, 3)
    val THIRD: Migration = Step(3, 4)
    val FOURTH: Migration = Step(4, 5)

    private class Step(from: Int, to: Int) : Migration(from, to) {
        override fun migrate(database: SupportSQLiteDatabase) {
        }
    }
}
