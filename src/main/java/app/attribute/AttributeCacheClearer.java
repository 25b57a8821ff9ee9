/*
 * When subscribed, calls the user attribute cache manager's deleteAll with 1, then calls a() on
 * the emitter cast to RxJava's CompletableCreate.Emitter.
 */
package app.attribute;

import com.instabug.library.internal.storage.cache.db.userAttribute.UserAttributeCacheManager;

import io.reactivex.internal.operators.completable.CompletableCreate;

import app.rx.CompletableSink;
import app.rx.CompletableTask;

public class AttributeCacheClearer implements CompletableTask {
    @Override
    public void subscribe(CompletableSink emitter) {
        UserAttributeCacheManager.deleteAll(1);
        ((CompletableCreate.Emitter) emitter).a();
    }
}
