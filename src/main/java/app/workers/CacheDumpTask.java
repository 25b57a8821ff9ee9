/*
 * Clears the on-disk asset cache through AssetsCacheManager, using the Context that the delegate
 * holds weakly, after logging that caches are being dumped.
 */
package app.workers;

import android.content.Context;

import com.instabug.library.d_2;
import com.instabug.library.internal.storage.cache.AssetsCacheManager;
import com.instabug.library.util.InstabugSDKLogger;

import java.lang.ref.WeakReference;

public class CacheDumpTask implements Runnable {
    public final d_2 delegate;


    public CacheDumpTask(d_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void run() {
        InstabugSDKLogger.d("InstabugDelegate", "Dumping caches");
        //clear AssetEntity cache dir if exist.
        WeakReference<Context> wrContext = delegate.I;
        // The reference field may be null, or its Context may already be garbage-collected; in
        // either case the task ends without touching the cache.
        if (wrContext != null) {
            Context appContext = wrContext.get();
            if (appContext != null)
                AssetsCacheManager.cleanUpCache(appContext);
        }
    }

}
