/*
 * Constructs an InitTask for the given Context only when NetworkManager reports the device online;
 * when offline, the run does nothing.
 */
package app.workers;

import android.content.Context;

import app.tasks.InitTask;

import com.instabug.library.network.NetworkManager;

public class NetworkCheckTask implements Runnable {
    public final Context context;


    public NetworkCheckTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        if (NetworkManager.isOnline(context)) {
            new InitTask(context);
        }
    }
}
