/*
 * Runnable that queues the Instabug analytics uploader service work, but only when stored
 * analytics exist, the device is online and Instabug has an application context.
 */
package eventbus;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.InstabugBackgroundService;

import com.instabug.library.Instabug;
import com.instabug.library.analytics.network.InstabugAnalyticsUploaderService;
import com.instabug.library.network.NetworkManager;
import com.instabug.library.util.InstabugSDKLogger;

import org.json.JSONException;

public final class UploaderServiceLauncher implements Runnable {
    public final Context context;

    public UploaderServiceLauncher(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        try {
            // The checks short-circuit left to right, so the online and context checks are skipped
            // when no analytics are pending.
            if (!com.instabug.library.analytics.util.a_2.d().isEmpty() && NetworkManager.isOnline(this.context) && Instabug.getApplicationContext() != null) {
                Context applicationContext = Instabug.getApplicationContext();
                InstabugBackgroundService.enqueueInstabugWork(applicationContext, InstabugAnalyticsUploaderService.class, 2592, new Intent(Instabug.getApplicationContext(), InstabugAnalyticsUploaderService.class));
            }
        } catch (JSONException e) {
            // A JSON failure is logged and not rethrown, so run ends without queueing anything.
            InstabugSDKLogger.e("UploaderServiceLauncher", "Error occurred during Analytics retrieval from DB: " + e.getMessage());
        }
    }
}
