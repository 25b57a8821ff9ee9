/*
 * Shuts the SDK down in an order that mirrors SdkStartTask. It hands the context to j_2 when one
 * is present, calls the plugin a_2.e() and stops LifecycleComponent. It then unregisters the
 * delegate's receiver, disposes the core event subscription, and puts the invocation listeners to
 * sleep.
 */
package app.workers;

import android.content.Context;

import com.instabug.library.Instabug;
import com.instabug.library.d_2;
import com.instabug.library.invocation.InvocationManager;
import com.instabug.library.util.InstabugSDKLogger;

import lifecycle.LifecycleComponent;

public class SdkStopTask implements Runnable {

    public final d_2 delegate;


    public SdkStopTask(d_2 delegate) {
        this.delegate = delegate;
    }


    @Override
    public void run() {
        Context applicationContext = Instabug.getApplicationContext();
        if (applicationContext != null) {
            com.instabug.library.j_2.j().k(applicationContext);
        }
        com.instabug.library.core.plugin.a_2.e();
        LifecycleComponent.getInstance().stop();

        // Unregister the delegate's receiver
        if (delegate.d() != null) {
            // Skipped when delegate.d() returns null.
            u0.a_2.a(delegate.d()).d(delegate.c);
        }

        if (delegate.J != null) {
            delegate.J.dispose();
            // Nulling after dispose means a second stop skips the dispose, and a later start
            // stores a new subscription.
            delegate.J = null;
        }

        InstabugSDKLogger.d("InstabugDelegate", "Stopping Instabug SDK invocation listeners");
        // Unlike start, this part runs even when the application context is null.
        InvocationManager.getInstance().sleep();
    }

}
