/*
 * Runs camera work on one lazily created background HandlerThread. post and startHandler share the
 * lock, so the thread and handler are created only while openCount is positive. Posting before
 * that throws IllegalStateException.
 */
package app.camera;

import android.os.Handler;
import android.os.HandlerThread;

public class CameraThread {
    public static CameraThread instance;
    public HandlerThread thread;
    public Handler handler;
    public int openCount = 0;
    public final Object lock = new Object();

    public void post(Runnable runnable) {
        synchronized (lock) {
            startHandler();

            handler.post(runnable);
        }
    }

    public final void startHandler() {
        synchronized (lock) {
            // Once created, the handler is reused, and openCount is checked only at creation.
            if (handler == null) {
                if (openCount > 0) {
                    thread = new HandlerThread("CameraThread");
                    thread.start();

                    handler = new Handler(thread.getLooper());
                } else {
                    throw new IllegalStateException("CameraThread is not open");
                }
            }
        }
    }
}
