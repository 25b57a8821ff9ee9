/*
 * An in-memory cache of asset entities keyed by string whose invalidation first deletes each
 * entity's file from disk, logs the outcome, and only then lets the base cache clear itself.
 */
package app.assets;


import com.instabug.library.internal.storage.cache.AssetsCacheManager;
import com.instabug.library.internal.storage.cache.InMemoryCache;
import com.instabug.library.model.AssetEntity;
import com.instabug.library.util.InstabugSDKLogger;

public class AssetsCache extends InMemoryCache<String, AssetEntity> {

    public AssetsCache(String filePath) {
        super(filePath);
    }

    @Override
    public void invalidate() {

        for (AssetEntity assetEntity : getValues()) {
            // The logged text is the file path, a comma, then the boolean File.delete() returned,
            // for example ",true" when the file was removed.
            StringBuilder message = new StringBuilder("Delete file: ").append(assetEntity.getFile().getPath()).append(",")
                    .append(assetEntity.getFile().delete());
            InstabugSDKLogger.d(AssetsCacheManager.class, message.toString());
        }
        super.invalidate();
    }
}
