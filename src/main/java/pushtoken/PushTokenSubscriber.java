/*
 * Records whether sending the push token worked: completion marks it sent, an error marks it
 * unsent and logs the error class name with the throwable.
 */
package pushtoken;

import com.instabug.library.core.InstabugCore;
import com.instabug.library.util.InstabugSDKLogger;

import observers.DisposableCompletableObserver;

public class PushTokenSubscriber extends DisposableCompletableObserver {
    @Override
    public void onComplete() {
        InstabugCore.setPushNotificationTokenSent(true);
    }

    @Override
    public void onError(Throwable th) {
        InstabugCore.setPushNotificationTokenSent(false);
        InstabugSDKLogger.e("InstabugPushNotificationTokenService", th.getClass().getSimpleName(), th);
    }
}
