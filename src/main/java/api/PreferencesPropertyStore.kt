package api

import android.content.Context
import app.data.provider.DataProviderHolder
import com.squareup.moshi.Moshi
import org.calnedor.restapi.RestApiClient as HttpRestApiClient

/**
 * Reads a service's base URL from "<key>_<apiUrlKey>" and its token from "<key>_token" in the
 * "rest_api" preferences. Without a stored URL the service is looked for on this machine, at
 * the path named by its key on the stand-in server's default port.
 */
class PreferencesPropertyStore(
    private val context: Context,
    private val holder: DataProviderHolder,
    private val moshi: Moshi,
    private val apiUrlKey: String
) : PropertyStore {

    override fun get(key: String): RestApiClient {
        val store = holder.dataProvider
        val url = store.getString("${key}_$apiUrlKey", null) ?: "http://localhost:$DEFAULT_PORT/$key/"
        return HttpRestApiClient(context, url, store.getString("${key}_token", null), moshi)
    }

    companion object {
        const val DEFAULT_PORT = 18380
    }
}
