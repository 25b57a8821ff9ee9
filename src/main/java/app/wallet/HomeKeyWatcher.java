/*
 * Turns system-dialog-closing broadcasts into home-press callbacks. The constructor builds the
 * matching intent filter and an inner receiver. On each broadcast the receiver reads the reason
 * extra and calls the watcher's current listener when the reason is the home key or recent apps.
 */
package app.wallet;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

public final class HomeKeyWatcher {
    public final android.content.Context context;
    public final IntentFilter filter;
    /**
     * Read at the moment each broadcast arrives, so replacing or clearing this field changes who
     * gets later callbacks; while it is null, events are dropped.
     */
    public HomeKeyListener listener;
    public HomeKeyReceiver receiver;

    public HomeKeyWatcher(android.content.Context context2, HomeKeyListener listener2) {
        this.context = context2;
        this.listener = listener2;
        this.filter = new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS");
        this.receiver = new HomeKeyReceiver();
    }

    public final class HomeKeyReceiver extends BroadcastReceiver {
        public final String reasonKey = "reason";
        public final String recentAppsValue = "recentapps";
        public final String homeKeyValue = "homekey";

        public HomeKeyReceiver() {
        }

        @Override // android.content.BroadcastReceiver
        public void onReceive(android.content.Context context, Intent intent) {
            HomeKeyListener homeKeyListener;
            // Ignores intents with no action or a different action, and broadcasts that carry no
            // reason extra.
            if (intent.getAction() != null && intent.getAction().equals("android.intent.action.CLOSE_SYSTEM_DIALOGS")) {
                String stringExtra = intent.getStringExtra(this.reasonKey);
                if (stringExtra != null) {
                    // The recent-apps and home-key reasons both call the same onHomePressed
                    // callback; any other reason is ignored.
                    if (stringExtra.equals(this.recentAppsValue)) {
                        HomeKeyListener homeKeyListener2 = HomeKeyWatcher.this.listener;
                        if (homeKeyListener2 != null) {
                            homeKeyListener2.onHomePressed();
                        }
                    } else if (stringExtra.equals(this.homeKeyValue) && (homeKeyListener = HomeKeyWatcher.this.listener) != null) {
                        homeKeyListener.onHomePressed();
                    }
                }
            }
        }
    }
}
