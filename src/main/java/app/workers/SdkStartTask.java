/*
 * Brings the SDK up when an application context exists. It passes the context to j_2 and to the
 * plugin a_2, starts LifecycleComponent, calls delegate.e() and subscribes to core SDK events. It
 * then starts the invocation listeners last. SdkStopTask makes the matching calls in a similar
 * order.
 */
package app.workers;

import android.content.Context;

import com.instabug.library.Instabug;
import com.instabug.library.core.eventbus.coreeventbus.SDKCoreEventSubscriber;
import com.instabug.library.d_2;
import com.instabug.library.invocation.InvocationManager;
import com.instabug.library.util.InstabugSDKLogger;

import lifecycle.LifecycleComponent;

public class SdkStartTask implements Runnable {

    public final d_2 delegate;


    public SdkStartTask(d_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void run() {
        // Without an application context the task ends before any start step runs.
        if (Instabug.getApplicationContext() == null) {
            return;
        }

        final Context context = Instabug.getApplicationContext();
        if (context != null) {
            com.instabug.library.j_2.j().k(context);
        }
        com.instabug.library.core.plugin.a_2.c(Instabug.getApplicationContext());
        LifecycleComponent.getInstance().start();

        delegate.e();
        // The subscription returned here is kept in delegate.J; SdkStopTask disposes it and resets
        // the field to null.
        delegate.J = SDKCoreEventSubscriber.subscribe(new com.instabug.library.g_2(delegate));

        // Start SDK invocation listeners
        InstabugSDKLogger.d("InstabugDelegate", "Starting Instabug SDK invocation listeners");
        // Listening begins only after the lifecycle component and the event subscription are in
        // place.
        InvocationManager.getInstance().listen();
    }

}
