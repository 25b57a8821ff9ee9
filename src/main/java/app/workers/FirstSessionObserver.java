/*
 * Observer that clears the stored first-session flag when its source completes, and logs the
 * error's simple class name together with the throwable when it fails; SessionsSyncTask sets that
 * flag back to true after an app version change.
 */
package app.workers;

import com.instabug.library.q_2;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;

public class FirstSessionObserver extends ph.a_2 {
    public final q_2 sessionManager;

    public FirstSessionObserver(q_2 sessionManager) {
        this.sessionManager = sessionManager;
    }

    @Override
    public void onComplete() {
        SettingsManager.getInstance().setIsFirstSession(false);
    }

    @Override
    public void onError(Throwable e) {
        InstabugSDKLogger.e("SessionManager", e.getClass().getSimpleName(), e);
    }

}
