/*
 * Reads all cached user attributes from UserAttributeCacheManager afresh on each run and passes
 * them through CachedAttributesFilter and then CachedAttributesAction.
 */
package app.workers;

import com.instabug.library.internal.storage.cache.db.userAttribute.UserAttributeCacheManager;
import com.instabug.library.util.filters.Filters;

import attributefilters.CachedAttributesAction;
import attributefilters.CachedAttributesFilter;

public class UserAttributeFilterTask implements Runnable {

    public UserAttributeFilterTask() {
    }

    @Override
    public void run() {
        Filters.applyOn(UserAttributeCacheManager.retrieveAll())
                .apply(new CachedAttributesFilter())
                .thenDo(new CachedAttributesAction());
    }
}
