/*
 * Supplies the ThreeTenBP time zone rules from a named app asset. When the library asks for
 * providers, the asset is read into a TzdbZoneRulesProvider and the stream is closed, and only
 * then is the provider registered.
 */
package app.wallet.storage;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

// Reads zone rules from an asset file and registers them as a provider.
public final class AssetStreamTask extends ZoneRulesInitializer {
    public final Context context;
    public final String assetName;

    public AssetStreamTask(Context context, String assetName) {
        this.context = context;
        this.assetName = assetName;
    }

    @Override protected void initializeProviders() {
        InputStream in = null;
        TzdbZoneRulesProvider provider;
        try {
            in = context.getAssets().open(assetName);

            provider = new TzdbZoneRulesProvider(in);
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked error naming the asset, and no
            // provider is registered.
            throw new IllegalStateException(assetName + " missing from assets", e);
        } finally {
            // The stream is closed even when parsing fails; failures while closing are ignored.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }

        ZoneRulesProvider.registerProvider(provider);
    }
}
