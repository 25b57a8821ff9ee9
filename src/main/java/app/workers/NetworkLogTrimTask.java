/*
 * Caps the network_logs table at its 100 newest rows by date, and then trims the general SDK logs
 * through InstabugLog.
 */
package app.workers;

import android.database.sqlite.SQLiteFullException;

import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;
import com.instabug.library.logging.InstabugLog;
import com.instabug.library.util.InstabugSDKLogger;

import networklog.NetworkLogDbHelper;

public class NetworkLogTrimTask implements Runnable {

    @Override
    public void run() {
        // This is the most rows kept; for example, with 130 rows the 30 with the oldest dates are
        // selected for removal.
        int numOfEntries = 100;
        // Holds the NetworkLogDbHelper class lock, so the count and the delete don't interleave
        // with other code synchronized on that class.
        synchronized (NetworkLogDbHelper.class) {
            InstabugSDKLogger.d("InstabugNetworkLogDbHelper", "trim");
            SQLiteDatabaseWrapper db = DatabaseManager.getInstance().openDatabase();

            try {
                long count = db.queryNumEntries("network_logs");
                if (count > numOfEntries) {
                    // In SQLite, LIMIT -1 means no limit, so the subquery returns every date after
                    // the first 100 in newest-first order.
                    db.execSQL("DELETE FROM " + "network_logs" + " WHERE " + "date" + " IN (" + "SELECT " + "date" + " FROM " + "network_logs" + " ORDER BY " + "date" + " DESC" + " LIMIT " + -1 + " OFFSET " + numOfEntries + ")");
                }
            } catch (SQLiteFullException exception) {
                // When the database is full, the table is dropped and recreated with the same
                // columns, which discards all stored network logs and frees their space.
                db.execSQL("DROP TABLE IF EXISTS network_logs");
                db.execSQL("CREATE TABLE IF NOT EXISTS network_logs (_id INTEGER PRIMARY KEY,url TEXT,request TEXT,method TEXT,response TEXT,status INTEGER,headers TEXT,response_headers TEXT,date TEXT,response_time INTEGER )");
                InstabugSDKLogger.e(NetworkLogDbHelper.class, exception.getMessage(), exception);
            } finally {
                // Closing in finally also runs on the full-disk path and when any other exception
                // escapes.
                db.close();
            }
        }

        // Runs outside the lock, only after the table trim has finished.
        InstabugLog.trimLogs();
    }
}
