/*
 * Lazily builds one holder of the private "instabug_crash" shared preferences from Instabug's
 * application context on the first getInstance call. If that context is still null, getInstance
 * returns null and tries again on later calls.
 */
package app.crash;

import android.content.Context;
import android.content.SharedPreferences;

import com.instabug.library.Instabug;

public class CrashPreferences {
    public static CrashPreferences instance = null;
    public SharedPreferences preferences = null;

    public CrashPreferences(Context context) {
        preferences = context.getSharedPreferences("instabug_crash", Context.MODE_PRIVATE);
    }

    public static CrashPreferences getInstance() {
        if (instance == null) {
            if (Instabug.getApplicationContext() != null) {
                Context context = Instabug.getApplicationContext();
                instance = new CrashPreferences(context);
            }
        }
        return instance;
    }
}
